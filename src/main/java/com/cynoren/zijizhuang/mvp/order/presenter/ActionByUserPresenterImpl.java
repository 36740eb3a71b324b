/*
 * Turns customer-side order actions into asynchronous model calls and routes each outcome back to
 * the view. Each public method hands the order id to the matching ActionByUserModelImpl method
 * along with an anonymous RestAPIObserver. Success passes the returned CommOrder to the view, or
 * sends a bare success signal for delete and rating. API errors and other errors are both turned
 * into a message resolved from the exception's error enum against the application context. The
 * view is supplied at construction and the model is created there, so each presenter owns one
 * model for its whole life. The start, finish and unauthorized callbacks do no view work.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByUserContract;
import com.cynoren.zijizhuang.mvp.order.model.ActionByUserModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.PostWorkRate;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ActionByUserPresenterImpl implements ActionByUserContract.Presenter {

    /**
     * Receives every result and message; it is set once in the constructor and is not cleared
     * anywhere in this class, onDestroy included.
     */
    private ActionByUserContract.View mView;
    private ActionByUserContract.Model mModel;


    /**
     * Builds its own model instead of taking one in, so callers only supply the view.
     */
    public ActionByUserPresenterImpl(ActionByUserContract.View view) {
        this.mView = view;
        mModel = new ActionByUserModelImpl();
    }

    @Override
    public void onDestroy() {

    }


    /**
     * Cancels the order with this id. On success the view gets the CommOrder from the server
     * through ationSuccessByUser, the same callback used by refund, finish and sign. The view
     * therefore gets no indication of which of those actions produced the result.
     */
    @Override
    public void cancel(int id) {
        mModel.cancel(id, new RestAPIObserver<CommOrder>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommOrder commOrder) {
                mView.ationSuccessByUser(commOrder);
            }

            @Override
            public void onApiError(ApiException e) {
                // The text comes from the exception's error enum, resolved with the application
                // context rather than any view context.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorized response makes no view call from this presenter.
            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as cancel, but through the model's refund call; the updated CommOrder goes to
     * ationSuccessByUser.
     */
    @Override
    public void refund(int id) {
        mModel.refund(id, new RestAPIObserver<CommOrder>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommOrder commOrder) {
                mView.ationSuccessByUser(commOrder);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as cancel, through the model's finish call.
     */
    @Override
    public void finish(int id) {
        mModel.finish(id, new RestAPIObserver<CommOrder>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommOrder commOrder) {
                mView.ationSuccessByUser(commOrder);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as cancel, through the model's sign call.
     */
    @Override
    public void sign(int id) {
        mModel.sign(id, new RestAPIObserver<CommOrder>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommOrder commOrder) {
                mView.ationSuccessByUser(commOrder);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Delete uses the CommOrder observer type but never reads the body; the view only learns that
     * deletion succeeded, via deleteSuccessByUser.
     */
    @Override
    public void delete(int id) {
        mModel.delete(id, new RestAPIObserver<CommOrder>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommOrder commOrder) {
                mView.deleteSuccessByUser();
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Submits three ratings for the order after checking that each one is non-null. The checks run
     * in the order match, quality, attitude, so only the first missing rating is reported. For
     * example, match_rate=5 with quality_rate and attitude_rate both null shows the quality
     * message and sends nothing. Only when all three are present is a PostWorkRate built and sent.
     * The values are not range-checked here.
     */
    @Override
    public void postWorkRate(int id, Integer match_rate, Integer quality_rate, Integer attitude_rate) {
        if (match_rate != null) {
            if (quality_rate != null) {
                if (attitude_rate != null) {
                    PostWorkRate rate = new PostWorkRate(match_rate, quality_rate, attitude_rate);
                    mModel.postWorkRate(id, rate, new RestAPIObserver<CommonResponse>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(CommonResponse commonResponse) {
                            // The CommonResponse body is not read; rateSuccess carries no data.
                            mView.rateSuccess();
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                        }

                        @Override
                        public void onUnAuth(UnauthException e) {

                        }

                        @Override
                        public void onOtherError(OtherException e) {
                            mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                } else {
                    mView.showMsg("服务态度不能为空");
                }
            } else {
                mView.showMsg("服务质量不能为空");
            }
        } else {
            // Reached whenever match_rate is null, whatever the other two values are.
            mView.showMsg("服务相符不能为空");
        }

    }
}

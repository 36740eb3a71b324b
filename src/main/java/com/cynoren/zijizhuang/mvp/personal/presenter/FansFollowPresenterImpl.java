/*
 * Loads a page of fans or followed users, and follows or unfollows a user, through a
 * FansFollowModelImpl. The list result is annotated in place before it reaches the view: each
 * entry gets a fresh ThisTome on whichever side of the relation is present. Follow and unfollow
 * share one success call, optSuccess, which gets back the status and customer id the caller passed
 * in, so the view can update the right row. Errors from any request show the error enum's
 * localized message.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.FansFollowContract;
import com.cynoren.zijizhuang.mvp.personal.model.FansFollowModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.ThisTome;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.ui.personal.adapter.FansFollowAdapter;

import java.util.HashMap;

public class FansFollowPresenterImpl implements FansFollowContract.Presenter {
    private FansFollowContract.View mView;
    private FansFollowContract.Model mModel;

    public FansFollowPresenterImpl(FansFollowContract.View mView) {
        this.mView = mView;
        mModel = new FansFollowModelImpl();
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void getFansFollow(final HashMap<String, Integer> params) {
        // The parameter map is passed to the model unchanged; this presenter adds no keys.
        mModel.getFansFollow(params, new RestAPIObserver<CommData<CustomerData>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommData<CustomerData> customer) {
                // Iterates the response's data list in place. A null data list throws
                // NullPointerException before the view is called.
                for (CustomerData e : customer.getData()){
                    // Only one side is marked per entry. If to_customer exists it gets
                    // follow_to_this_from_me, and from_customer is left alone even when present.
                    // If both are null, the entry is left unchanged.
                    if (e.getTo_customer()!=null){
                        // Each entry gets a new ThisTome, so entries never share one instance.
                        ThisTome thisTome=new ThisTome();
                        e.getTo_customer().setFollow_to_this_from_me(thisTome);
                    }else if (e.getFrom_customer()!=null){
                        ThisTome fansTheir=new ThisTome();
                        e.getFrom_customer().setFollow_from_this_to_me(fansTheir);
                    }
                }
                // The same CommData object, now annotated, is passed on rather than a copy.
                mView.setFansFollow(customer);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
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

    @Override
    public void followUser(final FansFollowAdapter.Status status, final int customerID) {
        // status and customerID are final so the observer can capture them; only the id is sent to
        // the model.
        mModel.followUser(customerID, new RestAPIObserver<CommonResponse>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Echoes the caller's status and id back, since the response itself carries
                // nothing the view uses.
                mView.optSuccess(status,customerID);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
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

    @Override
    public void unFollowUser(final FansFollowAdapter.Status status,final int customerID) {
        mModel.unFollowUser(customerID, new RestAPIObserver<CommonResponse>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Makes the same view call as following, so the view relies on the status it
                // passed to know which action succeeded.
                mView.optSuccess(status,customerID);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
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
}

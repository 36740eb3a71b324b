/*
 * Drives worker-side order actions: editing the price, taking the order, signing, starting and
 * finishing service, and deleting. Each one passes the order id to the matching
 * ActionByWorkerModelImpl call with an anonymous RestAPIObserver. Every action except delete
 * reports the returned WorkOrderInfo through one shared view callback, ationSuccessByWorker;
 * delete reports only that it succeeded. API errors and other errors become a view message built
 * from the exception's error enum and the application context. The start, finish and unauthorized
 * callbacks update nothing. The model is created in the constructor and kept, together with the
 * view, for the presenter's lifetime.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByWorkerContract;
import com.cynoren.zijizhuang.mvp.order.model.ActionByWorkerModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ActionByWorkerPresenterImpl implements ActionByWorkerContract.Presenter {

    /**
     * Target of every result and error message; it is assigned only in the constructor.
     */
    private ActionByWorkerContract.View mView;
    private ActionByWorkerContract.Model mModel;

    /**
     * Creates the model itself, so the view is the only dependency callers provide.
     */
    public ActionByWorkerPresenterImpl(ActionByWorkerContract.View mView) {
        this.mView = mView;
        mModel = new ActionByWorkerModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Passes the price on unchanged, with no range check in this method. The updated WorkOrderInfo
     * comes back through ationSuccessByWorker, like the other state-changing actions.
     */
    @Override
    public void editPrice(int id, double price) {
        mModel.editPrice(id, price, new RestAPIObserver<WorkOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkOrderInfo workOrderInfo) {
                mView.ationSuccessByWorker(workOrderInfo);
            }

            @Override
            public void onApiError(ApiException e) {
                // Message text is looked up from the exception's error enum using the application
                // context.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // No view call happens for an unauthorized response.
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
     * Takes the order with this id; on success the view receives the refreshed WorkOrderInfo.
     */
    @Override
    public void takeOrder(int id) {
        mModel.takeOrder(id, new RestAPIObserver<WorkOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkOrderInfo workOrderInfo) {
                // Shares its callback with editPrice, sign, startServe and finishServe, so the
                // view cannot tell from the call which action completed.
                mView.ationSuccessByWorker(workOrderInfo);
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
     * Uses the worker model's sign call, not the customer-side one, and so returns a WorkOrderInfo
     * rather than a CommOrder.
     */
    @Override
    public void sign(int id) {
        mModel.sign(id, new RestAPIObserver<WorkOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkOrderInfo workOrderInfo) {
                mView.ationSuccessByWorker(workOrderInfo);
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
     * Same flow as takeOrder, through the model's startServe call.
     */
    @Override
    public void startServe(int id) {
        mModel.startServe(id, new RestAPIObserver<WorkOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkOrderInfo workOrderInfo) {
                mView.ationSuccessByWorker(workOrderInfo);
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
     * Same flow as takeOrder, through the model's finishServe call.
     */
    @Override
    public void finishServe(int id) {
        mModel.finishServe(id, new RestAPIObserver<WorkOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkOrderInfo workOrderInfo) {
                mView.ationSuccessByWorker(workOrderInfo);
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
     * The only worker action typed to CommonResponse; its body is ignored.
     */
    @Override
    public void deleteOrder(int id) {
        mModel.deleteOrder(id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Signals deletion without data, since no order info is returned to show.
                mView.deleteSuccessByWorker();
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
}

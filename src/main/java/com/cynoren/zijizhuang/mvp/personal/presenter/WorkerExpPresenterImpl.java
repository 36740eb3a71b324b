/*
 * Adds and deletes worker experience entries through WorkerExpModelImpl and reports each result to
 * the view. delWorkerExp sends only an id and signals completion with no data. addWorkerExp sends
 * a WorkerExpBody and passes back the WorkerExpsBean the server returns. Both observers show a
 * message resolved from the exception's error enum with the application context on API or other
 * errors, and they ignore unauthorised and lifecycle callbacks.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerExpContract;
import com.cynoren.zijizhuang.mvp.personal.model.WorkerExpModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.WorkerExpBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class WorkerExpPresenterImpl implements WorkerExpContract.Presenter {
    private WorkerExpContract.View mView;
    private WorkerExpContract.Model mModel;

    public WorkerExpPresenterImpl(WorkerExpContract.View mView) {
        this.mView = mView;
        mModel = new WorkerExpModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void delWorkerExp(int id) {
        // The id is forwarded unchanged. The presenter keeps no list of entries, so updating what
        // is on screen is left to the view's delWorkerExpBack.
        mModel.delWorkerExp(id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.delWorkerExpBack();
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

    @Override
    public void addWorkerExp(WorkerExpBody workerExpBody) {
        // The caller builds workerExpBody; this method adds no fields and makes no checks.
        mModel.addWorkerExp(workerExpBody, new RestAPIObserver<WorkerExpsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkerExpsBean workerExpsBean) {
                // The returned bean reaches the view, not the submitted body, so any fields filled
                // by the server are what the view receives.
                mView.addWorkerExpBack(workerExpsBean);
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

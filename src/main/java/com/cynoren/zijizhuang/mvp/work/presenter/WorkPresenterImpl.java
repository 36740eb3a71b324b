/*
 * Lists workers for a skill, district, keyword and page, and loads one worker's info, by handing
 * each request to a WorkModelImpl with a RestAPIObserver that passes the answer to the view. API
 * and other errors are shown on the view as a message built from the exception's error enum. A
 * counter shared by all workers requests lets only the newest request's answer reach the view.
 */
package com.cynoren.zijizhuang.mvp.work.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.work.contract.WorkContract;
import com.cynoren.zijizhuang.mvp.work.model.WorkModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class WorkPresenterImpl implements WorkContract.Presenter {
    private WorkContract.View mView;
    private WorkContract.Model mModel;
    /** The number of the latest workers request; an answer to an earlier one is dropped. */
    private int latest;

    public WorkPresenterImpl(WorkContract.View view) {
        this.mView = view;
        this.mModel = new WorkModelImpl();
    }

    @Override
    public void getWorkersBySkillId(Integer skillId, int districtId, String keyword, int page) {
        // The counter is raised before the request, so each callback keeps its own number.
        // Example: pages 1 and 2 asked in turn get 1 and 2; if page 1's answer comes after page
        // 2's, 1 != 2 and it is dropped.
        final int request = ++latest;
        mModel.getWorkersBySkillId(skillId, districtId, keyword, page, new RestAPIObserver<WorkerData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkerData data) {
                // Only the answer to the latest request is shown, so an older, slower answer
                // cannot replace a newer list.
                if (request == latest) {
                    mView.setWorkers(data);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                // The message text comes from the application context, so it can be built without
                // an activity at hand.
                mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException unAuthException) {

            }

            @Override
            public void onOtherError(OtherException otherException) {
                mView.showMsg(otherException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getWorkInfo(int workerId) {
        // No request number is kept here; each worker-info answer is passed to the view as it
        // arrives.
        mModel.getWorkInfo(workerId, new RestAPIObserver<WorkInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkInfo workInfo) {
                mView.setWorkInfo(workInfo);
            }

            @Override
            public void onApiError(ApiException apiException) {
                mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException unAuthException) {

            }

            @Override
            public void onOtherError(OtherException otherException) {
                mView.showMsg(otherException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Connects the worker-service screen to its model. Each public method hands a request to a
 * WorkerServiceModelImpl, passing an anonymous RestAPIObserver whose callbacks send the result, or
 * an error message, back to the same view. Add and update check their three text inputs locally
 * before any request is made, and they send the same body shape. Loads only forward the data they
 * receive. Delete trims the caller's list in place once the server confirms. In every request the
 * unauthorized callback is empty, and onDestroy does nothing.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerServiceContract;
import com.cynoren.zijizhuang.mvp.personal.model.WorkerServiceModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AddServiceBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class WorkerServicePresenterImpl implements WorkerServiceContract.Presenter {
    /**
     * The view passed to the constructor is the target of every callback for the presenter's whole
     * lifetime.
     */
    private WorkerServiceContract.View mView;
    /**
     * The model is created in the constructor, not supplied by the caller, so every presenter
     * instance talks to its own WorkerServiceModelImpl.
     */
    private WorkerServiceContract.Model mModel;

    public WorkerServicePresenterImpl(WorkerServiceContract.View view) {
        this.mView = view;
        this.mModel = new WorkerServiceModelImpl();
    }

    @Override
    public void GetWorkerItemService(int worker_id) {
        // The view receives the list only through onSuccess; the start and finish callbacks leave
        // the screen unchanged, so this load shows no progress indicator.
        mModel.GetWorkerItemService(worker_id, new RestAPIObserver<List<WorkerServiceResponse>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<WorkerServiceResponse> workerServiceResponses) {
                mView.workerService(workerServiceResponses);
            }

            @Override
            public void onApiError(ApiException apiException) {
                // Error text comes from the exception's error enum and is resolved with the
                // application context rather than the view's.
                mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException unauthException) {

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
    public void getServiceInfoById(int serviceID) {
        mModel.getServiceInfoById(serviceID, new RestAPIObserver<WorkerServiceResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkerServiceResponse workerServiceResponse) {
                mView.serviceInfo(workerServiceResponse);
            }

            @Override
            public void onApiError(ApiException apiException) {
                mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException unauthException) {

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
    public void AddService(String title, String unit_price, String image) {
        // The checks run in a fixed order: title, then price, then image. The first empty value
        // shows its string resource, and nothing is sent. TextUtils.isEmpty treats both null and
        // "" as empty.
        if (TextUtils.isEmpty(title)) {
            mView.showMsg(R.string.edit_service_title);
        } else if (TextUtils.isEmpty(unit_price)) {
            mView.showMsg(R.string.hint_project_money);
        } else if (TextUtils.isEmpty(image)) {
            mView.showMsg(R.string.select_service_pic);
        } else {
            AddServiceBody.CoverImageBean coverImageBean = new AddServiceBody.CoverImageBean(image);
            // A price string such as "12.5" becomes 12.5. Text that is not a number makes
            // Double.parseDouble throw NumberFormatException out of this method before the model
            // is called.
            AddServiceBody addServiceBody = new AddServiceBody(title, Double.parseDouble(unit_price), coverImageBean);
            mModel.AddService(addServiceBody, new RestAPIObserver<WorkerServiceResponse>() {
                @Override
                public void onStart() {
                    // The progress bar appears when the request starts. It is hidden in each error
                    // callback and again in onFinish; onSuccess hides nothing itself and hands
                    // control to serviceManageBack.
                    mView.showProgressBar();
                }

                @Override
                public void onSuccess(WorkerServiceResponse workerServiceResponse) {
                    mView.serviceManageBack();
                }

                @Override
                public void onApiError(ApiException apiException) {
                    mView.hideProgressBar();
                    mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException unauthException) {

                }

                @Override
                public void onOtherError(OtherException otherException) {
                    mView.hideProgressBar();
                    mView.showMsg(otherException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    mView.hideProgressBar();
                }
            });
        }
    }

    @Override
    public void UpdateService(int serviceId, String title, String unit_price, String image) {
        // Uses the same validation order and messages as AddService, so both screens reject empty
        // input identically.
        if (TextUtils.isEmpty(title)) {
            mView.showMsg(R.string.edit_service_title);
        } else if (TextUtils.isEmpty(unit_price)) {
            mView.showMsg(R.string.hint_project_money);
        } else if (TextUtils.isEmpty(image)) {
            mView.showMsg(R.string.select_service_pic);
        } else {
            AddServiceBody.CoverImageBean coverImageBean = new AddServiceBody.CoverImageBean(image);
            // The update body is built exactly like the add body; only the model call differs, by
            // also passing serviceId.
            AddServiceBody addServiceBody = new AddServiceBody(title, Double.parseDouble(unit_price), coverImageBean);
            mModel.UpdateService(serviceId, addServiceBody, new RestAPIObserver<WorkerServiceResponse>() {
                @Override
                public void onStart() {
                    mView.showProgressBar();
                }

                @Override
                public void onSuccess(WorkerServiceResponse workerServiceResponse) {
                    mView.serviceManageBack();
                }

                @Override
                public void onApiError(ApiException apiException) {
                    mView.hideProgressBar();
                    mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException unauthException) {

                }

                @Override
                public void onOtherError(OtherException otherException) {
                    mView.hideProgressBar();
                    mView.showMsg(otherException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    mView.hideProgressBar();
                }
            });
        }
    }

    @Override
    public void DeleteService(int serviceId, List<WorkerServiceResponse> serviceList) {
        mModel.DeleteService(serviceId, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // After the server confirms, entries whose id equals serviceId are removed from
                // the caller's own list. That same list object is then handed back, so the caller
                // sees the change. For example, ids [3, 7, 9] with serviceId 7 leave [3, 9].
                for (int i = 0; i < serviceList.size(); i++) {
                    if (serviceList.get(i).getId() == serviceId) {
                        serviceList.remove(i);
                    }
                }
                mView.deleteBack(serviceList);
            }

            @Override
            public void onApiError(ApiException apiException) {
                mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException unauthException) {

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

    /**
     * Nothing is released here and mView stays set, so a response arriving after this call still
     * reaches the view.
     */
    @Override
    public void onDestroy() {

    }
}

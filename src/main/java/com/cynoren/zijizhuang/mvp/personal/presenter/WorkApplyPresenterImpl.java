/*
 * Submits a work application, made of an ID number, an ID name and two image URLs, through
 * WorkApplyModelImpl, and tells the view when the server accepts it. vorkApply builds the request.
 * The observer calls commitSuccess on success. On API or other errors it shows a message resolved
 * from the error enum with the application context.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkApplyContract;
import com.cynoren.zijizhuang.mvp.personal.model.WorkApplyModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.user.BaseImage;
import com.cynoren.zijizhuang.net.entity.requestBody.User.user.WorkApply;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class WorkApplyPresenterImpl implements WorkApplyContract.Presenter {

    private WorkApplyContract.View mView;
    private WorkApplyContract.Model mModel;

    public WorkApplyPresenterImpl(WorkApplyContract.View workApplyView) {
        this.mView = workApplyView;
        mModel = new WorkApplyModelImpl();

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void vorkApply(String id_no, String id_name, String coverurl, String backurl) {
        // Each URL is wrapped in its own BaseImage, with coverurl first and backurl second,
        // following the WorkApply constructor's argument order. The strings are not checked for
        // emptiness here.
        WorkApply workApply = new WorkApply(id_no, id_name, new BaseImage(coverurl), new BaseImage(backurl));
        mModel.workApply(workApply, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The CommonResponse body is not read; reaching onSuccess is the only signal
                // passed on.
                mView.commitSuccess();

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

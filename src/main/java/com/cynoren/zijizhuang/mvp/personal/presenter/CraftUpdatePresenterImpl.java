/*
 * Sends a trade-update request body to a CraftUpdateModelImpl and reports the outcome to the view.
 * The body is passed through without checks. Success calls craftUpdateBack with no message, while
 * API and other errors show the error enum's localized message using the application context.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUpdateContract;
import com.cynoren.zijizhuang.mvp.personal.model.CraftUpdateModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CraftUpdatePresenterImpl implements CraftUpdateContract.Presenter {

    private CraftUpdateContract.View mView;
    private CraftUpdateContract.Model mModel;

    public CraftUpdatePresenterImpl(CraftUpdateContract.View view) {
        this.mView=view;
        mModel=new CraftUpdateModelImpl();
    }

    @Override
    public void craftUpdate(CraftUpdateBody craftUpdateBody) {
        // The caller builds the whole CraftUpdateBody; nothing here inspects it or shows progress.
        mModel.craftUpdate(craftUpdateBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The response body is discarded, so only the fact of success reaches the view.
                mView.craftUpdateBack();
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
    public void onDestroy() {

    }
}

/*
 * Loads one effect by id and hands the result to the view's EffectDetail callback. If the request
 * fails with an API or other error, it shows a localized message instead.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.EffectDetailContract;
import com.cynoren.zijizhuang.mvp.community.model.EffectDetailModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class EffectDetailPresenterImpl implements EffectDetailContract.Presenter {
    private EffectDetailContract.View mView;
    private EffectDetailContract.Model mModel;

    public EffectDetailPresenterImpl(EffectDetailContract.View mView) {
        this.mView = mView;
        this.mModel = new EffectDetailModelImpl();
    }

    @Override
    public void GetEffectDetail(int id) {
        // The observer receives EffectData itself and passes it on whole, unlike the list
        // presenters, which unwrap getData() first.
        mModel.GetEffectDetail(id, new RestAPIObserver<EffectData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(EffectData effectData) {
                mView.EffectDetail(effectData);
            }

            // Unauthorized results produce neither a callback nor a message, so the view is left
            // as it was.
            @Override
            public void onUnAuth(UnauthException exception) {

            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * No cleanup is done; the view reference is kept for the presenter's lifetime.
     */
    @Override
    public void onDestroy() {

    }
}

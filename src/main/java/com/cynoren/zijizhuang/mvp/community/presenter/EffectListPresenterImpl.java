/*
 * Requests one page of effects, filtered and ordered by the caller's arguments, and passes the
 * page's data to the view's EffectList callback. API and other errors surface through showMsg;
 * unauthorized results are ignored.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.EffectListContract;
import com.cynoren.zijizhuang.mvp.community.model.EffectListModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectListResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class EffectListPresenterImpl implements EffectListContract.Presenter {
    private EffectListContract.View mView;
    private EffectListContract.Model mModel;

    public EffectListPresenterImpl(EffectListContract.View mView) {
        this.mView = mView;
        this.mModel = new EffectListModelImpl();
    }

    /**
     * The boxed Integer and Boolean arguments and the Strings may be null and go to the model
     * exactly as received. This presenter adds no defaults or checks.
     */
    @Override
    public void GetEffectList(String created_at_order, Integer house_style_id, Integer house_space_id, Integer house_layout_id, String keyword, int page, Boolean recommend) {
        mModel.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id,
                keyword, page, recommend, new RestAPIObserver<EffectListResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(EffectListResponse effectListResponse) {
                // Only getData() is forwarded. The presenter keeps no record of earlier pages, so
                // combining pages is left to the view.
                mView.EffectList(effectListResponse.getData());
            }

            @Override
            public void onUnAuth(UnauthException exception) {

            }

            // The message text comes from the exception's error enum, resolved with
            // BaseApplication's context.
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
     * Empty; pending requests can still reach mView after it runs.
     */
    @Override
    public void onDestroy() {

    }
}

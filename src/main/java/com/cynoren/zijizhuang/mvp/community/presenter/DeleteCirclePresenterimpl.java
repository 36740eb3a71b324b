/*
 * Sends a delete request for one circle through DeleteCircleModelImpl. Failures other than
 * unauthorized ones become a localized message via showMsg.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.DeleteCircleContract;
import com.cynoren.zijizhuang.mvp.community.model.DeleteCircleModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * Presenter for deleting a circle; the view hears of it through deleteBack.
 */
public class DeleteCirclePresenterimpl implements DeleteCircleContract.Presenter {
    private DeleteCircleContract.View mView;
    private DeleteCircleContract.Model mModel;

    public DeleteCirclePresenterimpl(DeleteCircleContract.View mView) {
        this.mView = mView;
        this.mModel = new DeleteCircleModelImpl();
    }

    /**
     * Fires the request and returns at once; the outcome arrives only through the observer below.
     */
    @Override
    public void DeleteCircle(int circleId) {
        mModel.DeleteCircle(circleId, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The CommonResponse is ignored. The id comes from the method parameter captured
                // by the observer, so DeleteCircle(42) ends in deleteBack(42) whatever the body
                // holds.
                mView.deleteBack(circleId);
            }

            // Unauthorized results produce no callback and no message.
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
     * Releases nothing, so callbacks from a pending delete still reach mView.
     */
    @Override
    public void onDestroy() {

    }
}

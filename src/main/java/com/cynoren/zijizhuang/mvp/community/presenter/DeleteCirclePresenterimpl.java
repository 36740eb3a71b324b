package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.DeleteCircleContract;
import com.cynoren.zijizhuang.mvp.community.model.DeleteCircleModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * Presenter for deleting one's own circle; the view is told which circle went.
 */
public class DeleteCirclePresenterimpl implements DeleteCircleContract.Presenter {
    private DeleteCircleContract.View mView;
    private DeleteCircleContract.Model mModel;

    public DeleteCirclePresenterimpl(DeleteCircleContract.View mView) {
        this.mView = mView;
        mModel = new DeleteCircleModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void DeleteCircle(final int circleId) {
        mModel.DeleteCircle(circleId, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.showMsg(R.string.delete_success);
                mView.deleteSuccess(circleId);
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

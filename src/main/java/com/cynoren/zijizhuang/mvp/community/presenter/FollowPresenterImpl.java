/*
 * Follows or unfollows a user through FollowModelImpl and reports both outcomes through the single
 * followBack callback. A follow passes on the FollowToThisFromMeBean returned by the model, and an
 * unfollow passes null in its place. The view can therefore read the new state from the second
 * argument alone. API and other errors become a localized message, and unauthorized results do
 * nothing.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.FollowContract;
import com.cynoren.zijizhuang.mvp.community.model.FollowModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class FollowPresenterImpl implements FollowContract.Presenter {
    private FollowContract.View mView;
    private FollowContract.Model mModel;

    public FollowPresenterImpl(FollowContract.View mView) {
        this.mView = mView;
        this.mModel = new FollowModelImpl();
    }

    /**
     * Returns at once; the result arrives later through the observer.
     */
    @Override
    public void Follow(int user_id) {
        mModel.Follow(user_id, new RestAPIObserver<FollowToThisFromMeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(FollowToThisFromMeBean followToThisFromMeBean) {
                // user_id is the parameter captured by the observer, so the view learns which user
                // changed without the presenter inspecting the bean.
                mView.followBack(user_id, followToThisFromMeBean);
            }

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

    @Override
    public void UnFollow(int user_id) {
        mModel.UnFollow(user_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // null stands for the unfollowed state: UnFollow(7) succeeding yields
                // followBack(7, null), while Follow(7) yields followBack(7, bean).
                mView.followBack(user_id, null);
            }

            // An unauthorized reply leaves the view without any callback or message for this user.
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
     * Empty; mView stays referenced after this call.
     */
    @Override
    public void onDestroy() {

    }
}

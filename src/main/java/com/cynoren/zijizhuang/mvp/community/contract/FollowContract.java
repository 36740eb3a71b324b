/*
 * Declares the contract for following and unfollowing a user by id. The model returns a
 * FollowToThisFromMeBean for Follow and a CommonResponse for UnFollow, each through a
 * RestAPIObserver. The view has one callback for both actions.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class FollowContract {

    public interface Model extends IBaseModel {

        void Follow(int id, RestAPIObserver<FollowToThisFromMeBean> apiObserver);

        void UnFollow(int id, RestAPIObserver<CommonResponse> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void Follow(int id);

        void UnFollow(int id);

    }

    public interface View extends IBaseView {

        /**
         * Takes the customer id along with the follow bean, so the caller can tell which user
         * changed.
         */
        void followBack(int customerId, FollowToThisFromMeBean followToThisFromMeBean);

    }

}

/*
 * Defines the roles for loading one user's profile by numeric id: the presenter takes the id, the
 * model fetches a UserInfo through an observer, and the view receives the result.
 */
package com.cynoren.zijizhuang.mvp.User.user_info.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class UserInfoContract {

    public interface Model extends IBaseModel {
        void userInfo(int userId,RestAPIObserver<UserInfo> userInfoRestAPIObserver);
    }

    public interface View extends IBaseView {

        void userInfo(UserInfo userInfo);
    }

    public interface Presenter extends IBasePresenter {
        void userInfo(int userId);
    }

}

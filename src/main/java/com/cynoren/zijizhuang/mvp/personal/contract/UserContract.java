/*
 * Loads profile data in one of two ways. getUserInfo and getCraftInfo both yield a UserInfo
 * through a RestAPIObserver, and both feed the same setUserInfo view callback, so the view cannot
 * tell which request produced the data.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class UserContract {

    public interface Model extends IBaseModel {
        void getUserInfo(RestAPIObserver<UserInfo> observer);

        void getCraftInfo(RestAPIObserver<UserInfo> observer);
    }

    public interface View extends IBaseView {
        void setUserInfo(UserInfo userInfo);
    }

    public interface Presenter extends IBasePresenter {
        void getUserInfo();
        void getCraftInfo();
    }
}

/*
 * Declares updating user info and an AuthPassword call. UpdateInfo passes a ready UpdateInfoBody
 * straight through to the model. AuthPassword takes phone, Psw, newPsw and rPsw as strings, which
 * the presenter must turn into a PasswordAuthBody. The model reports UpdateInfo through a
 * CommonResponse and AuthPassword through an AuthenticateResponse.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class UpdateInfoContract {
    public interface Model extends IBaseModel {
        void UpdateInfo(UpdateInfoBody body, RestAPIObserver<CommonResponse> observer);
        void AuthPassword(PasswordAuthBody body, RestAPIObserver<AuthenticateResponse> observer);

    }

    public interface View extends IBaseView {
        /**
         * This single success hook serves both presenter operations, so the view cannot tell them
         * apart from it.
         */
        void UpdateSuccess();

    }

    public interface Presenter extends IBasePresenter {
        void UpdateInfo(UpdateInfoBody body);
        void AuthPassword(String phone, String Psw, String newPsw, String rPsw);

    }
}

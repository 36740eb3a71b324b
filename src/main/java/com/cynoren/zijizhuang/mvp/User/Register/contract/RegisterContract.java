/*
 * Declares the model, view and presenter roles for registration and password reset. The presenter
 * takes raw phone, code and password strings. The model sends request bodies together with an
 * observer for the reply. The view receives one success callback per operation, and it also gets
 * message and progress methods from the base view.
 */
package com.cynoren.zijizhuang.mvp.User.Register.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.RegisterBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.ResetPasswordBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.RegisterResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.ResetPasswordResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class RegisterContract {

    public interface Model extends IBaseModel {
        void Register(RegisterBody body, RestAPIObserver<RegisterResponse> observer);
        void ResetPassword(ResetPasswordBody body, RestAPIObserver<ResetPasswordResponse> observer);
    }

    public interface View extends IBaseView {
        void RegisterSuccess();
        void ResetPasswordSuccess();
    }

    public interface Presenter extends IBasePresenter {
        void Register(String phone,String code,String psw);
        void ResetPassword(String phone,String code,String psw);
    }

}

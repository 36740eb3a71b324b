/*
 * Declares the password-reset flow. The presenter takes phone, smsCode, Psw and rPsw as four
 * strings. The model sends one ForgetPswBody and gets a CommonResponse reply. The view is told
 * through updateSuccess.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ForgetPswBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ForgetPswContract {
    public interface Model extends IBaseModel {
        void ForgetPsw(ForgetPswBody body, RestAPIObserver<CommonResponse> observer);

    }

    public interface View extends IBaseView {
        void updateSuccess();


    }

    public interface Presenter extends IBasePresenter {
        void ForgetPsw(String phone, String smsCode, String Psw, String rPsw);

    }
}

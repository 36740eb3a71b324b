/*
 * Declares the three roles for requesting an SMS check code. The presenter takes a raw phone
 * number. The model sends a GetSmsCheckCodeBody and reports the CommonResponse through a
 * RestAPIObserver. The view is told when sending succeeded.
 */
package com.cynoren.zijizhuang.mvp.SmsCheckCode.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.GetSmsCheckCodeBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class SmsContract {
    public interface Model extends IBaseModel {
        void GetSmsCheckCode(GetSmsCheckCodeBody body, RestAPIObserver<CommonResponse> observer);
    }
    public interface View extends IBaseView {
        void GetSmsCheckCodeSuccess();
    }

    public interface Presenter extends IBasePresenter {
        void GetSmsCheckCode(String phone);

    }
}

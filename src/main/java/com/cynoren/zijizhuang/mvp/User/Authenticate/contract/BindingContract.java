/*
 * Declares binding a phone number with its SMS code, and binding or unbinding a WeChat identity.
 * The presenter takes the phone and code as strings, or a ThirdAuthBody. The model sends request
 * bodies whose replies are plain CommonResponse objects. The view hears about bind success and
 * unbind success separately.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class BindingContract {
    public interface Model extends IBaseModel {
         /**
          * Phone binding reuses SmsCheckCodeAuthBody, the same body type the SMS-code sign-in
          * uses.
          */
         void bindPhone(SmsCheckCodeAuthBody body, RestAPIObserver<CommonResponse> observer);
         void bindWechat(ThirdAuthBody body, RestAPIObserver<CommonResponse> observer);
         void unBindWechat(ThirdAuthBody body, RestAPIObserver<CommonResponse> observer);

    }

    public interface View extends IBaseView {
         void  bindSuccess();
         void  unbindSuccess();
    }

    public interface Presenter extends IBasePresenter {
         void bindPhone(String phone,String smsCode);
         void bindWechat(ThirdAuthBody body);
         void unBindWechat(ThirdAuthBody body);

    }
}

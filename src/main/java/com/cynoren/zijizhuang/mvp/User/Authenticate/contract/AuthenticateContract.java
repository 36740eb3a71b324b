/*
 * Declares four ways to sign in: by password, by phone plus SMS code, through a third-party
 * platform, and by registering with a WeChat identity. The presenter takes raw strings, or a
 * ThirdAuthBody with a SHARE_MEDIA platform. The model works with request bodies and reports each
 * AuthenticateResponse through a RestAPIObserver.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.contract;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class AuthenticateContract {
    public interface Model extends IBaseModel {
         void AuthPassword(PasswordAuthBody body, RestAPIObserver<AuthenticateResponse> observer);
         void AuthSmsCheck(SmsCheckCodeAuthBody body, RestAPIObserver<AuthenticateResponse> observer);
         /**
          * The model takes the third-party platform as a plain String type, while the presenter
          * receives it as a SHARE_MEDIA value.
          */
         void AuthThird(ThirdAuthBody body, String type, RestAPIObserver<AuthenticateResponse> observer);
         void  registerByWechat(ThirdAuthBody body,RestAPIObserver<AuthenticateResponse> observer);
         /**
          * Unlike the other model calls, this takes only a token string and no observer.
          */
         void resetLocalUserToken(String token);

    }

    public interface View extends IBaseView {
         void  authSuccess();
         /**
          * The view has two outcomes to handle: authSuccess or goToBind.
          */
         void  goToBind();
    }

    public interface Presenter extends IBasePresenter {
         void AuthPassword(String loginName,String password);
         void AuthSmsCheck(String phone,String smsCode);
         void AuthThird(ThirdAuthBody body, SHARE_MEDIA share_media);
         void  registerByWechat(ThirdAuthBody body);

    }
}

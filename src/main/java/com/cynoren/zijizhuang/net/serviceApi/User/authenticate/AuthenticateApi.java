/*
 * Authentication client wrapper: each method takes a RestAPIObserver and usually a request body,
 * gets the matching Observable from one AuthenticateService field, and hands both to
 * RetrofitFactory.subscribe. The methods return nothing, so results reach the caller through the
 * observer's callbacks. Argument order varies: the first three methods and GetSmsCheckCode take
 * the observer first, while registerByWechat and the bind and unbind methods take it last.
 */
package com.cynoren.zijizhuang.net.serviceApi.User.authenticate;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.GetSmsCheckCodeBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.User.authenticate.AuthenticateService;

public class AuthenticateApi {

    /**
     * The field initializer calls RetrofitFactory.create once for each AuthenticateApi instance.
     */
    private AuthenticateService service = RetrofitFactory.create(AuthenticateService.class);

    public void AuthPassword(RestAPIObserver<AuthenticateResponse> observer, PasswordAuthBody passwordAuthBody) {
        RetrofitFactory.subscribe(service.AuthPassword(passwordAuthBody), observer);
    }

    public void AuthSmsCheckCode(RestAPIObserver<AuthenticateResponse> observer, SmsCheckCodeAuthBody smsCheckCodeAuthBody) {
        RetrofitFactory.subscribe(service.AuthSmsCheckCode(smsCheckCodeAuthBody), observer);
    }

    /**
     * type is forwarded unchanged to AuthThird along with the body.
     */
    public void AuthThird(RestAPIObserver<AuthenticateResponse> observer, String type, ThirdAuthBody thirdAuthBody) {
        RetrofitFactory.subscribe(service.AuthThird(type, thirdAuthBody), observer);
    }

    public void registerByWechat(ThirdAuthBody thirdAuthBody, RestAPIObserver<AuthenticateResponse> observer) {
        RetrofitFactory.subscribe(service.registerByWechat(thirdAuthBody), observer);
    }

    public void GetSmsCheckCode(RestAPIObserver<CommonResponse> observer, GetSmsCheckCodeBody body) {
        RetrofitFactory.subscribe(service.GetSmsCheckCode(body), observer);
    }

    /**
     * Reuses the SMS check code body type from code login to bind a phone number.
     */
    public void bindTel(SmsCheckCodeAuthBody body, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.bindTel(body), observer);
    }

    public void bindWechat(ThirdAuthBody body, RestAPIObserver<CommonResponse> observer) {
        // Calls the service method named bingWechat.
        RetrofitFactory.subscribe(service.bingWechat(body), observer);
    }

    public void unBindWechat(ThirdAuthBody body, RestAPIObserver<CommonResponse> observer) {
        // Sends the same ThirdAuthBody type as binding, forwarded unchanged to unBindWechat.
        RetrofitFactory.subscribe(service.unBindWechat(body), observer);
    }
}

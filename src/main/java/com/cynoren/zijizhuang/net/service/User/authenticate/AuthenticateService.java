/*
 * Declares the Retrofit endpoints for signing in, for linking a phone, WeChat account or invite
 * code to the current user, and for refreshing the token. Each method maps to one HTTP request,
 * and a fixed type query in the path selects the login or bind variant. All methods but one return
 * an RxJava Observable that sends its request only when subscribed. The token refresh returns a
 * plain Call instead. Every login-style call, including anonymous WeChat registration and Alipay
 * login, yields an AuthenticateResponse. The other Observable calls yield a CommonResponse.
 */
package com.cynoren.zijizhuang.net.service.User.authenticate;

import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.AliPayAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.BindInviteBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.GetSmsCheckCodeBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations. Each relative path resolves against
 * the base URL of the Retrofit instance, which is why none of them begins with a slash.
 */
public interface AuthenticateService {

    /**
     * 账号密码登录
     * @param passwordAuthBody
     * @return
     */
    @POST("user/auth/login?type=PASSWORD")
    Observable<AuthenticateResponse> AuthPassword(
            @Body PasswordAuthBody passwordAuthBody
    );

    /**
     * Uses the same login endpoint as password login, and only the fixed type query differs. It
     * yields the same AuthenticateResponse, and its SmsCheckCodeAuthBody is the body type that
     * bindTel also sends.
     */
    @POST("user/auth/login?type=SMS_CHECK_CODE")
    Observable<AuthenticateResponse> AuthSmsCheckCode(
            @Body SmsCheckCodeAuthBody smsCheckCodeAuthBody
    );


    /**
     * 使用微信登录等三方平台登录
     * @param type 三方平台类型，如 WECHAT_APP
     * @param thirdAuthBody
     * @return
     */
    @POST("user/auth/login?")
    Observable<AuthenticateResponse> AuthThird(
            @Query("type") String type,
            @Body ThirdAuthBody thirdAuthBody
    );
    
    /**
     * Unlike the other methods, this returns a retrofit2 Call. The Call does nothing until the
     * caller runs execute on the current thread or enqueue with a callback, and each Call instance
     * can run only once. The request is a PUT with no body and no parameters.
     */
    @PUT("user/auth/refreshToken")
    Call<AuthResponse> call_refreshToken();


    /**
     * 获取手机短信验证码
     * @param smsCheckCodeAuthBody
     * @return
     */
    @POST("smsCheckCode")
    Observable<CommonResponse> GetSmsCheckCode(
            @Body GetSmsCheckCodeBody smsCheckCodeAuthBody
    );

    /**
     * 匿名用户进行 微信SDK登录
     * @param thirdAuthBody /user/me/register?type=WECHAT_APP
     * @return
     */
    @POST("user/me/register?type=WECHAT_APP")
    Observable<AuthenticateResponse> registerByWechat(
            @Body ThirdAuthBody thirdAuthBody
    );

    /**
     * 用户绑定邀请码 /user/me/customerInvite
     * @param bindInviteBody
     * @return
     */
    @POST("user/me/customerInvite")
    Observable<CommonResponse> bindInvite(
        @Body BindInviteBody bindInviteBody
    );

    /**
     * 绑定手机号
     * @param smsCheckCodeAuthBody
     * @return
     */
    @PUT("user/me/bind?type=TELEPHONE")
    Observable<CommonResponse> bindTel(
            @Body SmsCheckCodeAuthBody smsCheckCodeAuthBody
    );



    /**
     * 绑定微信
     * @param thirdAuthBody
     * @return
     */
    @PUT("user/me/bind?type=WECHAT_APP")
    Observable<CommonResponse> bingWechat(
            @Body ThirdAuthBody thirdAuthBody
    );

    /**
     * 解绑微信
     * @param thirdAuthBody
     * @return
     */
    @PUT("user/me/unbind?type=WECHAT_APP")
    Observable<CommonResponse> unBindWechat(
            @Body ThirdAuthBody thirdAuthBody
    );

    /**
     * 支付宝登录
     * @param aliPayAuthBody
     * @return
     */
    @POST("user/auth/loginViaAlipay")
    Observable<AuthenticateResponse> loginViaAlipay(
            @Body AliPayAuthBody aliPayAuthBody
    );

}

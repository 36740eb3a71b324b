/*
 * Carries a phone number and its SMS code together; both are set once in the constructor and have
 * no getters or setters.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

/**
 * 手机号+短信验证码登录（或绑定手机号）的参数
 */
public class SmsCheckCodeAuthBody {

    private String telephone;
    private String sms;

    public SmsCheckCodeAuthBody(String telephone, String sms) {
        this.telephone = telephone;
        this.sms = sms;
    }
}

/*
 * Wraps the single phone number for which an SMS verification code is requested.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Register;

/**
 * 获取短信验证码的参数
 */
public class GetSmsCheckCodeBody {

    private String telephone;

    public GetSmsCheckCodeBody(String telephone) {
        this.telephone = telephone;
    }
}

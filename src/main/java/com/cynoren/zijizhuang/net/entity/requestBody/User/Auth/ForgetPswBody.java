/*
 * Request body holding a telephone number, SMS code and new password, all set once in the
 * constructor; it has no getters.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

/**
 * 忘记密码（重置密码）的参数
 */
public class ForgetPswBody {

    private String telephone;
    private String sms;
    private String password;

    public ForgetPswBody(String telephone, String sms, String password) {
        this.telephone = telephone;
        this.sms = sms;
        this.password = password;
    }
}

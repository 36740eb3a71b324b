/*
 * Password reset payload: the phone, its SMS code and the new password, set once through the
 * constructor.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Register;

/**
 * 重置密码的参数
 */
public class ResetPasswordBody {

    private String telephone;
    private String sms;
    private String password;

    public ResetPasswordBody(String telephone, String sms, String password) {
        this.telephone = telephone;
        this.sms = sms;
        this.password = password;
    }
}

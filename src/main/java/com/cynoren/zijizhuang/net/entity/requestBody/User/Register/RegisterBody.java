/*
 * Phone registration payload: number, SMS code, password and nickname, all fixed in the
 * constructor with no way to read or change them afterwards.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Register;

/**
 * 手机号注册的参数
 */
public class RegisterBody {

    private String telephone;
    private String sms;
    private String password;
    private String nick_name;

    public RegisterBody(String telephone, String sms, String password, String nick_name) {
        this.telephone = telephone;
        this.sms = sms;
        this.password = password;
        this.nick_name = nick_name;
    }
}

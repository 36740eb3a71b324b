/*
 * Holds a phone number and password for a login request; the constructor fills both fields and
 * there are no getters or setters.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

/**
 * 账号密码登录的参数
 */
public class PasswordAuthBody {

    private String telephone;
    private String password;

    public PasswordAuthBody(String telephone, String password) {
        this.telephone = telephone;
        this.password = password;
    }
}

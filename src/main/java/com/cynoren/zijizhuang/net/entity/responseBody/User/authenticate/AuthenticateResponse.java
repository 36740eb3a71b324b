/*
 * Exposes the token returned by a successful login; it has no setter.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate;

/**
 * 登录的结果
 */
public class AuthenticateResponse {

    private String token;

    public String getToken() {
        return token;
    }
}

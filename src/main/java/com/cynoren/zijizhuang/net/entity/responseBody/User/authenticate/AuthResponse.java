package com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate;

/**
 * 刷新token的结果
 */
public class AuthResponse {
}

package com.cynoren.zijizhuang.net.entity.responseBody.User.Register;

/**
 * 注册的结果
 */
public class RegisterResponse {
}

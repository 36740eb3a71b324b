package com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate;

public class AuthResponse {
}

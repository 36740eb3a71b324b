package com.cynoren.zijizhuang.net.entity.responseBody.User.Register;

public class RegisterResponse {
}

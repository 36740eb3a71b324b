package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

/**
 * 支付宝登录的参数
 */
public class AliPayAuthBody {
}

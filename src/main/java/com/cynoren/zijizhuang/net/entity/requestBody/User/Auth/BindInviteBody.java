package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

/**
 * 绑定邀请码的参数
 */
public class BindInviteBody {
}

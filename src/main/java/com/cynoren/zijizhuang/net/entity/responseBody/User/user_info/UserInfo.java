package com.cynoren.zijizhuang.net.entity.responseBody.User.user_info;

public class UserInfo {
}

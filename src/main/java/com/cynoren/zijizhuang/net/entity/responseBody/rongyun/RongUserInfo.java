package com.cynoren.zijizhuang.net.entity.responseBody.rongyun;

public class RongUserInfo {
}

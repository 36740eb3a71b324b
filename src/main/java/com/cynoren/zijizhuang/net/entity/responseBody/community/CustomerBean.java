package com.cynoren.zijizhuang.net.entity.responseBody.community;

public class CustomerBean {
}

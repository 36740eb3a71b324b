package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

public class VipOrderBean {
}

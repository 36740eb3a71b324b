package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

public class OrderAssResponse {
}

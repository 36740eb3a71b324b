package com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow;

public class ThisTome {
}

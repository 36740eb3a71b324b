package com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow;

/**
 * 关注记录，为空表示没有关注
 */
public class ThisTome {
}

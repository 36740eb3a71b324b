package com.cynoren.zijizhuang.net.entity.responseBody.community;

/**
 * 发布动态的结果
 */
public class ReleaseCircleResponse {
}

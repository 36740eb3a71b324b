package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 余额支付的结果
 */
public class AccountPayResponse {
}

/*
 * Keeps only resultStatus from the raw map given to the constructor and drops every other key.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

import java.util.Map;

/**
 * 支付宝支付的结果（payV2返回的Map），resultStatus为"9000"表示支付成功
 */
public class PayResult {

    private String resultStatus;

    /**
     * Map.get returns null for a missing key, and a null map throws NullPointerException here.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}

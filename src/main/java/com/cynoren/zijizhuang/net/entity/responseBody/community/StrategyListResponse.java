/*
 * Holds one page of StrategyData items in data, without a total count.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.util.List;

/**
 * 攻略列表（分页）
 */
public class StrategyListResponse {

    private List<StrategyData> data;

    public List<StrategyData> getData() {
        return data;
    }
}

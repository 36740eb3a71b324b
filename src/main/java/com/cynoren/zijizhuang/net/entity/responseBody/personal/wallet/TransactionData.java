package com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet;

import java.util.List;

/**
 * 钱包流水（分页）
 */
public class TransactionData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条流水
     */
    public static class DataBean {
    }
}

/*
 * One page of wallet transactions; each DataBean holds a description, a signed amount string and a
 * creation time, all read-only.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet;

import java.util.List;

/**
 * 钱包流水（分页）
 */
public class TransactionData {

    /**
     * Stays null if the response set no list, and getData returns it directly, so check before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条流水
     */
    public static class DataBean {
        /** 流水说明，如“提现”“余额支付” */
        private String action_desc;
        /** 变动金额（元），支出为负 */
        private String amount;
        private String created_at;

        public String getAction_desc() {
            return action_desc;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}

/*
 * Withdrawal channel configuration: minimum and maximum amount, fee rate, and the amount at which
 * the fee is waived. Every value is kept as a string, so callers must parse each one before
 * comparing or computing with it.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet;

/**
 * 提现渠道的配置
 */
public class ChannelConfig {

    private String amount_min;
    private String amount_max;
    private String poundage_fee_rate;  // 手续费率
    private String full_free_poundage_fee_amount;  // 满这个数免手续费

    public String getAmount_min() {
        return amount_min;
    }

    public String getAmount_max() {
        return amount_max;
    }

    public String getPoundage_fee_rate() {
        return poundage_fee_rate;
    }

    public String getFull_free_poundage_fee_amount() {
        return full_free_poundage_fee_amount;
    }
}

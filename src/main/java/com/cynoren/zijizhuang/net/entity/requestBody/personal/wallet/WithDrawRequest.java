/*
 * Withdrawal payload filled field by field through setters. It has no getters, and any field whose
 * setter is not called stays null.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal.wallet;

/**
 * 提现的参数
 */
public class WithDrawRequest {

    private String channel;
    /**
     * Boxed Double, so an unset amount stays null rather than defaulting to 0.0.
     */
    private Double amount;
    private String id_name;
    private String recipient;
    private String telephone;
    /**
     * Verification code that goes with the telephone above.
     */
    private String sms;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}

/*
 * Wallet account response; the balance stays a string, so callers parse it themselves.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet;

/**
 * 钱包账户
 */
public class Account {

    private String currency_balance;  // 余额

    public String getCurrency_balance() {
        return currency_balance;
    }
}

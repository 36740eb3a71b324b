/*
 * Read-only membership dates, start and expiry, both raw strings.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 会员信息
 */
public class CustomerVipBean {

    private String created_at;
    private String expire_date;

    public String getCreated_at() {
        return created_at;
    }

    public String getExpire_date() {
        return expire_date;
    }
}

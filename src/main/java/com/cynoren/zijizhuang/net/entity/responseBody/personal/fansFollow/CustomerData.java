/*
 * One row of a follow or fan list holding up to three users; which of customer, from_customer or
 * to_customer is filled depends on the list.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;

/**
 * 关注/粉丝列表的一项：关注我的人在from_customer，我关注的人在to_customer
 */
public class CustomerData {

    private UserInfo customer;
    private UserInfo from_customer;
    private UserInfo to_customer;

    public UserInfo getCustomer() {
        return customer;
    }

    public UserInfo getFrom_customer() {
        return from_customer;
    }

    public UserInfo getTo_customer() {
        return to_customer;
    }
}

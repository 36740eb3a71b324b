/*
 * Coupon the user has claimed, pairing the claim record's dates with the nested coupon's discount
 * rule; both classes implement Serializable, so the whole object graph can go through standard
 * Java serialization.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet;

import java.io.Serializable;

/**
 * 领到的优惠券
 */
public class CouponData implements Serializable {

    private int id;
    private String created_at;
    private String expire_date;
    private CouponBean coupon;

    public int getId() {
        return id;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    /**
     * 有效期
     */
    public String TermOfValidity() {
        // Joins the two dates with a spaced dash, so created_at A and expire_date B give "A - B";
        // a missing date shows as the word null, because string concatenation prints null
        // references that way.
        return created_at + " - " + expire_date;
    }

    /**
     * 优惠券：满full_money减money
     */
    public static class CouponBean implements Serializable {

        private String money;
        private String full_money;

        public String getMoney() {
            return money;
        }

        public String getFull_money() {
            return full_money;
        }
    }
}

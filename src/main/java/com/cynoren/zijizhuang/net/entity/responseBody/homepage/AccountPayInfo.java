/*
 * Payment details for balance, WeChat and Alipay payments. For balance and WeChat, the server's
 * pay_info object is read. For Alipay, an instance is built through the constructor from
 * AliPayInfo's order string, and pay_info stays null. Readers must pick the field that matches the
 * payment method.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

import com.google.gson.annotations.SerializedName;

/**
 * 支付信息：余额、微信支付时是pay_info，支付宝支付时是订单串aliPayInfo
 */
public class AccountPayInfo {

    private String aliPayInfo;  // 支付宝的订单串，由AliPayInfo的pay_info转来
    private PayInfoBean pay_info;

    /**
     * Builds the Alipay variant; pay_info stays null on instances made this way.
     */
    public AccountPayInfo(String aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    /**
     * 余额支付单（id）和微信支付的参数
     */
    public static class PayInfoBean {

        /**
         * Balance payment order id; primitive, so 0 when the key is missing.
         */
        private int id;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and mapped to the JSON key
         * package through Gson's SerializedName.
         */
        @SerializedName("package") private String packageX;
        private String noncestr;
        /**
         * Timestamp kept as a string, as received.
         */
        private String timestamp;
        private String sign;

        public int getId() {
            return id;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}

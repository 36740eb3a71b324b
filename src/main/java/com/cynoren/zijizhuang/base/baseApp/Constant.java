package com.cynoren.zijizhuang.base.baseApp;

/**
 * 全局常量
 */
public class Constant {

    /** 支付方式，名称即后台的 channel 值 **/
    public enum PAY {
        ACCOUNT, ALIPAY, WECHAT_APP
    }
}

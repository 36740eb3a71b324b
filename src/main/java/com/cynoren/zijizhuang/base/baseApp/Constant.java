/*
 * Global constants: payment channel names, order-tab indices, and builders for the tag lists and
 * hot-city list used by filters and pickers. Each getter builds a new list on every call, so a
 * caller may change the list it gets back without affecting other callers.
 */
package com.cynoren.zijizhuang.base.baseApp;

import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局常量
 */
public class Constant {

    /** 支付方式，名称即后台的 channel 值 **/
    public enum PAY {
        ACCOUNT, ALIPAY, WECHAT_APP
    }

    /** 我的订单的标签页序号，与 getOrdersStatus() 的顺序一致，0 为全部 **/
    public static final int WAIT_PAY = 1;
    /**
     * Each index is a position in getOrdersStatus. For example WAITSHIP = 2 picks the entry whose
     * status is WAIT_SHIP, so reordering that list breaks these indices.
     */
    public static final int WAITSHIP = 2;
    public static final int WAITRECEIVE = 3;
    public static final int FINISHED = 4;
    public static final int CREFUNDING = 5;

    /** 商品订单的状态标签：显示文字，后台的 status 值 **/
    public static List<FilterBean> getOrdersStatus() {
        List<FilterBean> list = new ArrayList<>();
        // The All tab at index 0 carries an empty status value.
        list.add(new FilterBean("全部", ""));
        list.add(new FilterBean("待付款", "WAIT_PAY"));
        list.add(new FilterBean("待发货", "WAIT_SHIP"));
        list.add(new FilterBean("待收货", "WAIT_RECEIVE"));
        list.add(new FilterBean("已完成", "FINISHED"));
        // The after-sale tab at index 5 (CREFUNDING) uses status ASSING.
        list.add(new FilterBean("售后", "ASSING"));
        return list;
    }

    /** 用户服务订单的状态标签 **/
    public static List<FilterBean> getUserServiceOrderStatus() {
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean("全部", ""));
        list.add(new FilterBean("预约中", "WAIT_TAKEN"));
        list.add(new FilterBean("待签署", "WAIT_SIGN"));
        list.add(new FilterBean("待验收", "WAIT_CHECK"));
        list.add(new FilterBean("已完成", "FINISHED"));
        list.add(new FilterBean("已关闭", "CLOSED"));
        return list;
    }

    /** 收藏的类型标签 **/
    public static List<FilterBean> getMarkType() {
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean("视频", "MATERIAL"));
        list.add(new FilterBean("效果图", "DESIGN"));
        list.add(new FilterBean("攻略", "TUTORIAL"));
        return list;
    }

    /** 热门城市：adcode，名称 **/
    public static List<City> getHotCity() {
        List<City> list = new ArrayList<>();
        // The order of the adds is the order in which hot cities are listed.
        list.add(new City("110100", "北京市"));
        list.add(new City("310100", "上海市"));
        list.add(new City("440100", "广州市"));
        list.add(new City("440300", "深圳市"));
        list.add(new City("330100", "杭州市"));
        list.add(new City("320100", "南京市"));
        list.add(new City("320500", "苏州市"));
        list.add(new City("510100", "成都市"));
        list.add(new City("420100", "武汉市"));
        return list;
    }
}

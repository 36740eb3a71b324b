/*
 * Read-only response body for an after-sales request, carrying its id, reason and remark, plus the
 * order goods SKUs it covers and its attached detail images.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;

import java.util.List;

/**
 * 售后单
 */
public class OrderAssInfo {

    private int id;
    private String reason;
    private String remark;
    /**
     * Returned by reference from its getter, so a caller that edits the list changes this object
     * too.
     */
    private List<CustomerOrderGoodsSkuAssesBean> customer_order_goods_sku_asses;
    private List<DetailImagesBean> detail_images;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public List<CustomerOrderGoodsSkuAssesBean> getCustomer_order_goods_sku_asses() {
        return customer_order_goods_sku_asses;
    }

    public List<DetailImagesBean> getDetail_images() {
        return detail_images;
    }
}

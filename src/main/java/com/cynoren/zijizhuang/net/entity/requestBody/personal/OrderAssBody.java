/*
 * Groups the data for one order-level request. The customer order id and a reason are required by
 * the only constructor. A remark, a list of detail images and a list of per-SKU quantity entries
 * are filled in afterwards through setters, and each of these three stays null until its setter is
 * called. Each SKU entry names one customer order goods SKU and a quantity.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

import java.util.List;

public class OrderAssBody {

    private int customer_order_id;
    private String reason;
    private String remark;
    private List<AssDetailImagesBean> detail_images;
    private List<AssCustomerOrderGoodsSkuAssesBean> customer_order_goods_sku_asses;

    public OrderAssBody(int customer_order_id, String reason) {
        this.customer_order_id = customer_order_id;
        this.reason = reason;
    }

    public int getCustomer_order_id() {
        return customer_order_id;
    }

    public void setCustomer_order_id(int customer_order_id) {
        this.customer_order_id = customer_order_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AssDetailImagesBean> getDetail_images() {
        return detail_images;
    }

    /**
     * Stores the given list reference itself, so later changes made to the caller's list also show
     * up through this object.
     */
    public void setDetail_images(List<AssDetailImagesBean> detail_images) {
        this.detail_images = detail_images;
    }

    public List<AssCustomerOrderGoodsSkuAssesBean> getCustomer_order_goods_sku_asses() {
        return customer_order_goods_sku_asses;
    }

    public void setCustomer_order_goods_sku_asses(List<AssCustomerOrderGoodsSkuAssesBean> customer_order_goods_sku_asses) {
        this.customer_order_goods_sku_asses = customer_order_goods_sku_asses;
    }


}

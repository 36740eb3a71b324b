/*
 * Worker service as captured at order time: title, a double unit price and a cover image, exposed
 * through getters only.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CoverImageBean;

/**
 * 下单时工人服务的快照
 */
public class WorkerServiceSnap {

    private String title;
    private double unit_price;
    private CoverImageBean cover_image;

    public String getTitle() {
        return title;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public CoverImageBean getCover_image() {
        return cover_image;
    }
}

/*
 * One page of goods list entries; getData returns the stored list, which is null when none was
 * set.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

import java.util.List;

/**
 * 商品列表（分页）
 */
public class GoodsListResponse {

    private List<GoodsDataBean> data;

    public List<GoodsDataBean> getData() {
        return data;
    }
}

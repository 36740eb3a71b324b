/*
 * Generic paged list wrapper where T is the element type of the data list.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import java.util.List;

/**
 * 通用的分页列表
 */
public class CommData<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}

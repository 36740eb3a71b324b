/*
 * One page of posts: total is the count reported by the server, while data holds only this page's
 * items.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.util.List;

/**
 * 圈子列表（分页）
 */
public class CircleListResponse {

    private int total;
    private List<CircleData> data;

    public int getTotal() {
        return total;
    }

    public List<CircleData> getData() {
        return data;
    }
}

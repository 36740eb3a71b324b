/*
 * Holds one page of CommentData items in data; unlike CircleListResponse it has no total.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.util.List;

/**
 * 评论列表（分页）
 */
public class CommentResponse {

    private List<CommentData> data;

    public List<CommentData> getData() {
        return data;
    }
}

/*
 * A reply with only its text and author, both read-only. It is Serializable so it can sit inside a
 * Serializable CommentData.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 对评论的一条回复
 */
public class CommentsBean implements Serializable {

    private String content;
    private CustomerBean from_customer;

    public String getContent() {
        return content;
    }

    public CustomerBean getFrom_customer() {
        return from_customer;
    }
}

/*
 * A comment with its author and a nested list of replies. The reply list has a setter so it can be
 * replaced locally. The class and its nested types are Serializable.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;
import java.util.List;

/**
 * 一条评论，带着它下面的回复
 */
public class CommentData implements Serializable {

    private int id;
    private String content;
    private CustomerBean from_customer;
    /**
     * Replies as CommentsBean items, which carry only text and author with no ids.
     */
    private List<CommentsBean> comments;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public CustomerBean getFrom_customer() {
        return from_customer;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }
}

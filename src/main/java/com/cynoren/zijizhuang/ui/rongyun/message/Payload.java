/*
 * Holds the two ids of a system-message payload; the item provider opens an order detail by id and
 * a forum post by commentable_id, and toString prints both for logging.
 */
package com.cynoren.zijizhuang.ui.rongyun.message;

public class Payload {
    private int id;
    private int commentable_id;

    public int getId() {
        return id;
    }

    public int getCommentable_id() {
        return commentable_id;
    }

    public void setCommentable_id(int commentable_id) {
        this.commentable_id = commentable_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Payload{" +
                "id=" + id +
                ", commentable_id=" + commentable_id +
                '}';
    }
}

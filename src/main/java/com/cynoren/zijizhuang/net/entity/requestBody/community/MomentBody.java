/*
 * Request body for posting content, optionally aimed at a customer by id.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.community;

public class MomentBody {
    private String content;
    private Integer to_customer_id;

    /**
     * Leaves to_customer_id null, the form used when no customer is targeted.
     */
    public MomentBody(String content) {
        this.content = content;
    }

    public MomentBody(String content, Integer to_customer_id) {
        this.content = content;
        this.to_customer_id = to_customer_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getTo_customer_id() {
        return to_customer_id;
    }

    public void setTo_customer_id(Integer to_customer_id) {
        this.to_customer_id = to_customer_id;
    }
}

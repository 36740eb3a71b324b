/*
 * Feedback payload with one text field, filled through its setter and null until then.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

/**
 * 意见反馈的参数
 */
public class FeedEntity {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}

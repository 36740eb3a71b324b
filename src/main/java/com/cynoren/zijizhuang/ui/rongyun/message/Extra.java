/*
 * Plain data holder for the notification carried in a system message's extra string, exposing
 * title, content, type and payload through getters only. An object built with the constructor has
 * null type and payload, and toString prints all four fields.
 */
package com.cynoren.zijizhuang.ui.rongyun.message;

/**
 * 系统消息 extra 里的 JSON：标题、内容、通知类型和跳转用的 payload；字段名即 JSON 的键
 */
public class Extra {
    private String title;
    private String content;
    private String type;
    private Payload payload;

    public Extra(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public Payload getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "Extra{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", payload=" + payload +
                '}';
    }
}

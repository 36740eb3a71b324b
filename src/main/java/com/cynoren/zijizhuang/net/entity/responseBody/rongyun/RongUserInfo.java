/*
 * User identity shown in chat sessions: id, nickname and avatar URL. Only the avatar URL has a
 * setter, so it alone can be replaced after parsing.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.rongyun;

/**
 * 融云会话里显示的用户信息
 */
public class RongUserInfo {

    private String rc_id;
    private String nick_name;
    private String head_image_url;

    public String getRc_id() {
        return rc_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }
}

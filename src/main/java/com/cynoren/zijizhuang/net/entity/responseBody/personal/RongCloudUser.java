/*
 * Read-only chat account of a user: the RongCloud id and the nickname.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 融云用户
 */
public class RongCloudUser {

    private String rc_id;
    private String nick_name;

    public String getRc_id() {
        return rc_id;
    }

    public String getNick_name() {
        return nick_name;
    }
}

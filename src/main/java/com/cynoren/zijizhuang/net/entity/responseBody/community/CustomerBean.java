/*
 * Public profile of a user shown on posts and comments. Only the follow record is mutable, so a
 * follow or unfollow can be shown locally by setting a non-null record or null.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 发布者/评论者
 */
public class CustomerBean implements Serializable {

    private int id;
    /**
     * Raw creation timestamp string.
     */
    private String created_at;
    private String nick_name;
    private String head_image_url;
    private FollowToThisFromMeBean follow_to_this_from_me;  // 不为空-当前用户已经关注了这个人

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public FollowToThisFromMeBean getFollow_to_this_from_me() {
        return follow_to_this_from_me;
    }

    /**
     * Pass null to show this user as not followed.
     */
    public void setFollow_to_this_from_me(FollowToThisFromMeBean follow_to_this_from_me) {
        this.follow_to_this_from_me = follow_to_this_from_me;
    }
}

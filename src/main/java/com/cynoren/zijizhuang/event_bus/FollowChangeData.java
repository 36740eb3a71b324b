/*
 * Mutable pair of a user id and a FollowToThisFromMeBean, both given to the constructor. Each
 * value has its own getter and setter, and nothing keeps the bean consistent with the id when one
 * of them is changed alone.
 */
package com.cynoren.zijizhuang.event_bus;

import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;

public class FollowChangeData {
    private int userId;
    /**
     * No null check is made, so the constructor and the setter both accept null here.
     */
    private FollowToThisFromMeBean followToThisFromMeBean;

    public FollowChangeData(int userId, FollowToThisFromMeBean followToThisFromMeBean) {
        this.userId = userId;
        this.followToThisFromMeBean = followToThisFromMeBean;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public FollowToThisFromMeBean getFollowToThisFromMeBean() {
        return followToThisFromMeBean;
    }

    public void setFollowToThisFromMeBean(FollowToThisFromMeBean followToThisFromMeBean) {
        this.followToThisFromMeBean = followToThisFromMeBean;
    }
}

/*
 * Mutable pair of a circle id and a LikeOfMeBean, both given to the constructor. Getters and
 * setters read and replace each value independently, with no check that ties the two together.
 */
package com.cynoren.zijizhuang.event_bus;

import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;

public class LikeChangeData {

    private int circleId;
    /**
     * Stored as given; a null bean is accepted by the constructor and the setter.
     */
    private LikeOfMeBean likeOfMeBean;

    public LikeChangeData(int circleId, LikeOfMeBean likeOfMeBean) {
        this.circleId = circleId;
        this.likeOfMeBean = likeOfMeBean;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public LikeOfMeBean getLikeOfMeBean() {
        return likeOfMeBean;
    }

    public void setLikeOfMeBean(LikeOfMeBean likeOfMeBean) {
        this.likeOfMeBean = likeOfMeBean;
    }
}

/*
 * Mutable holder for one circle id, set at construction and changeable later through setCircleId.
 */
package com.cynoren.zijizhuang.event_bus;

public class CommentChangeData {

    private int circleId;

    public CommentChangeData(int circleId) {
        this.circleId = circleId;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }
}

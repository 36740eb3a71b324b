/*
 * One rating star with its id and lit flag; the flag has a setter and the id does not, so only the
 * lit state changes after construction.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 评分的一颗星
 */
public class CommentStarBean {

    private int id;
    private boolean check;  // 是否点亮

    public CommentStarBean(int id, boolean check) {
        this.id = id;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

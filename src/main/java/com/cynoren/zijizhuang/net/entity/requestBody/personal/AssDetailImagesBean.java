/*
 * Wraps one image string for an after-sales request's picture list.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

/**
 * 售后申请的一张图片
 */
public class AssDetailImagesBean {

    private String image;

    public AssDetailImagesBean(String image) {
        this.image = image;
    }
}

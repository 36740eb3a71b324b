/*
 * Wraps one image string as an object, one instance per picture in a post.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.community;

/**
 * 发动态时的一张图片
 */
public class DetailImagesBody {

    private String image;

    public DetailImagesBody(String image) {
        this.image = image;
    }
}

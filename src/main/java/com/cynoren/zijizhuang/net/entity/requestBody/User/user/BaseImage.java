/*
 * Wraps one uploaded image reference in an object with a single image field.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.user;

/**
 * 上传到七牛后的图片
 */
public class BaseImage {

    private String image;

    public BaseImage(String image) {
        this.image = image;
    }
}

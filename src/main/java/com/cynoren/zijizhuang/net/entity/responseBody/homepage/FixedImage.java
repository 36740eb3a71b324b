/*
 * Read-only holder of a single image URL.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 固定位置的图片
 */
public class FixedImage {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}

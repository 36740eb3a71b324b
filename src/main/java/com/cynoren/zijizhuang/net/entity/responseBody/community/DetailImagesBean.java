/*
 * Read-only holder of one image URL in CircleData's image list.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 动态里的一张图片
 */
public class DetailImagesBean implements Serializable {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}

/*
 * Read-only holder of one banner image URL, Serializable like the other community beans.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 详情页顶部轮播的一张图
 */
public class DetailBannerImagesBean implements Serializable {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}

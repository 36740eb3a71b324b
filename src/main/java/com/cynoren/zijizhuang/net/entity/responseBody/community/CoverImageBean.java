/*
 * Read-only image URL holder used as the cover in StrategyData, BannerBean and
 * WorkerServiceResponse.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 封面图
 */
public class CoverImageBean implements Serializable {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}

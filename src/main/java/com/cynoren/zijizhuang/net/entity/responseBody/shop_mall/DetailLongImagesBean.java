/*
 * One long image on a goods detail page, given by its URL only.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

/**
 * 商品详情的长图
 */
public class DetailLongImagesBean {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}

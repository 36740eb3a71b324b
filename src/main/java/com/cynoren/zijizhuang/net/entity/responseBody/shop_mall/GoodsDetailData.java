/*
 * Full goods detail data: name, description, base price, cover, banner and long images, and the
 * SKU list with its attribute key names. Getters return the stored lists directly, so callers
 * share them with this object, and a list the response did not set stays null.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CoverImageBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailBannerImagesBean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailData {

    private String name;
    private String description;
    private double price;
    private CoverImageBean cover_image;
    private List<DetailBannerImagesBean> detail_banner_images;
    private List<DetailLongImagesBean> detail_long_images;
    /**
     * Each SKU carries its own price, stock and attribute values, separate from the base price
     * above.
     */
    private List<GoodsSkusBean> goods_skus;
    /**
     * Plain strings, unlike the key-value SkuAttribute objects held per SKU.
     */
    private List<String> goods_attr_keys;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public CoverImageBean getCover_image() {
        return cover_image;
    }

    public List<DetailBannerImagesBean> getDetail_banner_images() {
        return detail_banner_images;
    }

    public List<DetailLongImagesBean> getDetail_long_images() {
        return detail_long_images;
    }

    public List<GoodsSkusBean> getGoods_skus() {
        return goods_skus;
    }

    public List<String> getGoods_attr_keys() {
        return goods_attr_keys;
    }
}

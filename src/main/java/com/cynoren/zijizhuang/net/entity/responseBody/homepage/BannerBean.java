/*
 * One banner item: a nested link object holding the target URL, and a wide cover image that reuses
 * the community CoverImageBean.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CoverImageBean;

/**
 * 首页/商城/社区的轮播图
 */
public class BannerBean {

    /**
     * Nested object; getUrl needs it to be non-null first.
     */
    private AdLinkUrlBean ad_link_url;
    private CoverImageBean wide_cover_image;

    public AdLinkUrlBean getAd_link_url() {
        return ad_link_url;
    }

    public CoverImageBean getWide_cover_image() {
        return wide_cover_image;
    }

    /**
     * 点击轮播图打开的链接
     */
    public static class AdLinkUrlBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}

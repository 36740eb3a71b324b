/*
 * Service create or edit payload: a title, a price and a nested cover object that wraps the image
 * string.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

/**
 * 新增/修改服务项目的参数
 */
public class AddServiceBody {

    private String title;
    /**
     * Unit price as a double, for example 99.5; nothing here rounds or checks it.
     */
    private double unit_price;
    private CoverImageBean cover_image;

    public AddServiceBody(String title, double unit_price, CoverImageBean cover_image) {
        this.title = title;
        this.unit_price = unit_price;
        this.cover_image = cover_image;
    }

    /**
     * 服务项目的封面图
     */
    public static class CoverImageBean {

        /**
         * The cover image string, nested so it goes out as its own object.
         */
        private String image;

        public CoverImageBean(String image) {
            this.image = image;
        }
    }
}

/*
 * Mall section with id, name, a local icon resource id and an enable flag where 1 means usable.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

/**
 * 商城的一个栏目；本地加的“全部商品”用image_res显示图标
 */
public class GoodsForumBean {

    private int id;
    private String name;
    private int image_res;
    private int enable;  // 1-可用

    /**
     * Assigns no enable value, so an object built here reports 0 from getEnable.
     */
    public GoodsForumBean(int id, String name, int image_res) {
        this.id = id;
        this.name = name;
        this.image_res = image_res;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImage_res() {
        return image_res;
    }

    public int getEnable() {
        return enable;
    }
}

/*
 * Wraps one category id as an object with a single id field.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.community;

/**
 * 发动态时选的圈子分类
 */
public class MomentCategoriesBean {

    private int id;

    public MomentCategoriesBean(int id) {
        this.id = id;
    }
}

/*
 * Read-only id and name of one strategy category.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

/**
 * 攻略分类
 */
public class StrategyCategoryBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

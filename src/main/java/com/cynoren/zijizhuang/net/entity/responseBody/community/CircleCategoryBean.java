/*
 * Read-only id and display name of one circle category returned by the server.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

/**
 * 圈子分类
 */
public class CircleCategoryBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

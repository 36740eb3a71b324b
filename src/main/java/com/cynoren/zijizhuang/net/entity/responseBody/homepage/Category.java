/*
 * Read-only repair category holding an id, a name and an int enable flag in place of a boolean.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 维修类别
 */
public class Category {

    private int id;
    private String name;
    /**
     * Primitive int, so 0 when the key is missing.
     */
    private int enable;  // 1-可用

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEnable() {
        return enable;
    }
}

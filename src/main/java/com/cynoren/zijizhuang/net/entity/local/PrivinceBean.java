/*
 * Province record with adcode, name, center and level, exposed only through getters.
 */
package com.cynoren.zijizhuang.net.entity.local;

/**
 * 省份（本地库）
 */
public class PrivinceBean {

    private String adcode;
    private String name;
    private String center;
    private String level;

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public String getCenter() {
        return center;
    }

    public String getLevel() {
        return level;
    }
}

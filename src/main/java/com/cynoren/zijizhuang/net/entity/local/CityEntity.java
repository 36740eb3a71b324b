/*
 * One option in the address picker. toString returns the name, so a widget that shows toString
 * displays the name.
 */
package com.cynoren.zijizhuang.net.entity.local;

/**
 * 地址选择器的一项（省/市/区）
 */
public class CityEntity {

    private String id;
    private String adcode;
    private String name;
    private String center;
    private String level;

    public CityEntity() {
    }

    public CityEntity(String id, String adcode, String name, String center, String level) {
        this.id = id;
        this.adcode = adcode;
        this.name = name;
        this.center = center;
        this.level = level;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for an entity built with the no-arg constructor whose name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
}

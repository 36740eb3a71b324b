/*
 * Holds one category record as a mutable bean: an id, a name, timestamps, an index, and counts of
 * bedrooms, living rooms, toilets, kitchens and balconies. Each field sits behind a plain getter
 * and setter with no validation or derived values.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

import java.io.Serializable;

/**
 * 楼盘列表大类返回对象
 */
public class EffectCategoryBean implements Serializable {

    private int id;
    private String created_at;
    /**
     * Typed Object, so it accepts any value including null; callers must check its runtime type
     * before casting.
     */
    private Object deleted_at;
    private String name;
    /**
     * Room counts are primitive ints with no range check, so unset counts read as 0 and negative
     * values are stored as given.
     */
    private int bed_room_count;
    private int living_room_count;
    private int toilet_count;
    private int kitchen_count;
    private int balcony_count;
    /**
     * Stored and returned exactly as set; nothing in this class sorts or validates by it.
     */
    private int index;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBed_room_count() {
        return bed_room_count;
    }

    public void setBed_room_count(int bed_room_count) {
        this.bed_room_count = bed_room_count;
    }

    public int getLiving_room_count() {
        return living_room_count;
    }

    public void setLiving_room_count(int living_room_count) {
        this.living_room_count = living_room_count;
    }

    public int getToilet_count() {
        return toilet_count;
    }

    public void setToilet_count(int toilet_count) {
        this.toilet_count = toilet_count;
    }

    public int getKitchen_count() {
        return kitchen_count;
    }

    public void setKitchen_count(int kitchen_count) {
        this.kitchen_count = kitchen_count;
    }

    public int getBalcony_count() {
        return balcony_count;
    }

    public void setBalcony_count(int balcony_count) {
        this.balcony_count = balcony_count;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}

/*
 * Mutable holder for a chosen region. Equality rests on minAdcode alone, so two selections with
 * the same smallest-level code are equal and hash alike, whatever their names.
 */
package com.cynoren.zijizhuang.net.entity.local;

/**
 * 选中的地区：省、市、区及最小一级的adcode
 */
public class SelectCity {

    private String minAdcode;
    private String province;
    private String city;
    private String district;

    public SelectCity() {
    }

    public SelectCity(String minAdcode, String province, String city, String district) {
        this.minAdcode = minAdcode;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getMinAdcode() {
        return minAdcode;
    }

    public void setMinAdcode(String minAdcode) {
        this.minAdcode = minAdcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * 市+区两级的名称
     */
    public String getTop2District() {
        // Null parts become empty strings. For example, city A with district null gives A, and
        // city A with district B gives AB.
        return (city == null ? "" : city) + (district == null ? "" : district);
    }

    /**
     * 最小一级的名称：有区取区，否则取市
     */
    public String getMinDistrict() {
        // Falls back to the city only when district is null; an empty district string is still
        // returned.
        return district != null ? district : city;
    }

    // 同一个最小adcode即同一个地区
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SelectCity)) {
            return false;
        }
        String other = ((SelectCity) o).minAdcode;
        // Handles null on both sides: two null codes count as equal.
        return minAdcode == null ? other == null : minAdcode.equals(other);
    }

    @Override
    public int hashCode() {
        // Matches equals by using only minAdcode, and gives 0 when it is null.
        return minAdcode == null ? 0 : minAdcode.hashCode();
    }
}

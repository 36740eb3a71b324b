/*
 * One key-value attribute of a SKU; both values are set in the constructor or by parsing, since no
 * setters are declared.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

/**
 * sku的一个属性
 */
public class SkuAttribute {

    private String key;
    private String value;

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Pairs the visible label text with its status string; both are fixed at construction and can only
 * be read afterwards.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 列表顶部的一个筛选标签：显示的文字和对应的状态/类型
 */
public class FilterBean {

    private String option;
    private String status;

    public FilterBean(String option, String status) {
        this.option = option;
        this.status = status;
    }

    public String getOption() {
        return option;
    }

    public String getStatus() {
        return status;
    }
}

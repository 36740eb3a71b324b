/*
 * A worker's service item as returned by the server: id, title, unit price and a cover reusing the
 * community CoverImageBean. It is read-only. The cover is Serializable too, so the whole item can
 * be serialized.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CoverImageBean;

import java.io.Serializable;

/**
 * 工人的服务项目
 */
public class WorkerServiceResponse implements Serializable {

    private int id;
    private String title;
    /**
     * Price as a double, for example 99.5.
     */
    private double unit_price;
    private CoverImageBean cover_image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public CoverImageBean getCover_image() {
        return cover_image;
    }
}

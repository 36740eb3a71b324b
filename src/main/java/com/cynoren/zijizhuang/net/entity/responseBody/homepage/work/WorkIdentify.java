/*
 * Read-only public credentials of a worker: name, description, years worked, number of jobs served
 * and rating. WorkInfo holds it as worker_identify_pub.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

/**
 * 工人公开的认证信息
 */
public class WorkIdentify {

    private String id_name;
    private String description;
    private int work_year;
    private int serve_count;
    private int rate;

    public String getId_name() {
        return id_name;
    }

    public String getDescription() {
        return description;
    }

    public int getWork_year() {
        return work_year;
    }

    public int getServe_count() {
        return serve_count;
    }

    public int getRate() {
        return rate;
    }
}

/*
 * Read-only worker credentials: self description and years worked, 0 if missing.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 工人的认证信息
 */
public class WorkerIdentifyBean {

    private String description;
    private int work_year;

    public String getDescription() {
        return description;
    }

    public int getWork_year() {
        return work_year;
    }
}

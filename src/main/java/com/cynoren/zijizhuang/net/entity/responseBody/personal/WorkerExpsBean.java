/*
 * Read-only work-experience entry: its id and name text.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 工作经历
 */
public class WorkerExpsBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

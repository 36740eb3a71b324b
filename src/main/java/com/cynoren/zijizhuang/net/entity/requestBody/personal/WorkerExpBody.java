/*
 * Wraps the name of one work-experience entry to be added.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

/**
 * 新增工作经历的参数
 */
public class WorkerExpBody {

    private String name;

    public WorkerExpBody(String name) {
        this.name = name;
    }
}

/*
 * Read-only status string of the latest worker application.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 最近一次工人申请
 */
public class ApplyProgress {

    private String status;

    public String getStatus() {
        return status;
    }
}

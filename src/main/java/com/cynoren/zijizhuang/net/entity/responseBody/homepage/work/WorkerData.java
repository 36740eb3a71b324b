/*
 * Holds one page of WorkInfo items in data, without a total count.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

import java.util.List;

/**
 * 工人列表（分页）
 */
public class WorkerData {

    private List<WorkInfo> data;

    public List<WorkInfo> getData() {
        return data;
    }
}

package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 工人的一个服务区域
 */
public class WorkerServeDistrictsBean {
}

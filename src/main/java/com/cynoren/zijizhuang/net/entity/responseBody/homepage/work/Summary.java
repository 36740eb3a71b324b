package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

/**
 * 工人按时间统计的佣金
 */
public class Summary {
}

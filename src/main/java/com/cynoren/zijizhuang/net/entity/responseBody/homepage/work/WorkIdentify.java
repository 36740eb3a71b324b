package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

public class WorkIdentify {
}

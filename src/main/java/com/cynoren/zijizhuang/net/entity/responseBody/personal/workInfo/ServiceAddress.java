package com.cynoren.zijizhuang.net.entity.responseBody.personal.workInfo;

public class ServiceAddress {
}

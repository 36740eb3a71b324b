package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

public class AccountPayInfo {
    public static class PayInfoBean {}
}

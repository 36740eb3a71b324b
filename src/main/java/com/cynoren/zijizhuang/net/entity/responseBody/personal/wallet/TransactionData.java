package com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet;

public class TransactionData {
}

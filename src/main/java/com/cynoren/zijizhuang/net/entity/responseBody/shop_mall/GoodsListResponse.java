package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

public class GoodsListResponse {
}

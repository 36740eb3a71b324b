/*
 * Adds an item to the cart by POSTing an AddShopCartBody to goodsSkuCart, the path the cart list
 * reads with GET; the reply type matches cart edits.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddShopCartService {
    /**
     * 添加购物车 POST
     */
    @POST("goodsSkuCart")
    Observable<AddCartResponse> AddShopCart(@Body AddShopCartBody body);
}

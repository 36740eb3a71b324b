/*
 * Edits or removes shopping-cart entries.
 */
package com.cynoren.zijizhuang.net.service.shop_cart;

import com.cynoren.zijizhuang.net.entity.requestBody.shop_cart.ModifyCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ModifyShopCart puts the entry id in the path and sends the change as the body; DeleteShopCart
 * repeats id[] once per array element, so an array of 3 and 7 gives id[]=3&id[]=7 and removes
 * several entries in one request.
 */
public interface ShopCartService {
    /**
     * 修改购物车 PUT
     */
    @PUT("goodsSkuCart/{shopCart_id}")
    Observable<AddCartResponse> ModifyShopCart(@Path("shopCart_id") int id, @Body ModifyCartBody body);
    /**
     * 删除购物车 DELETE
     */
    @DELETE("goodsSkuCart?")
    Observable<CommonResponse> DeleteShopCart(@Query("id[]") Integer[] ids);

}

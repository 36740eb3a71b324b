/*
 * Fetches the whole shopping cart in one GET to goodsSkuCart, returned as a list of
 * ShopCartDataBean.
 */
package com.cynoren.zijizhuang.net.service.shop_cart;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ShopCartListService {
    /**
     * 获取购物车 GET
     */
    @GET("goodsSkuCart")
    Observable<List<ShopCartDataBean>> GetShopCartList();
}

/*
 * Adds goods to the cart by posting an AddShopCartBody through AddShopCartService and subscribing
 * the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.AddShopCartService;

public class AddShopCartApi {

    private AddShopCartService service = RetrofitFactory.create(AddShopCartService.class);

    /**
     * The reply type AddCartResponse is shared with ShopCartApi.ModifyShopCart.
     */
    public void AddShopCart(RestAPIObserver<AddCartResponse> observer, AddShopCartBody body) {
        RetrofitFactory.subscribe(service.AddShopCart(body), observer);
    }
}

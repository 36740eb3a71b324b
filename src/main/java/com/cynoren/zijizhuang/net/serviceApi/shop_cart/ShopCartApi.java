/*
 * Changes and removes cart entries: one call edits a single entry, another deletes several at
 * once. Each is subscribed through RetrofitFactory with the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.shop_cart;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_cart.ModifyCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shop_cart.ShopCartService;

public class ShopCartApi {

    private ShopCartService service = RetrofitFactory.create(ShopCartService.class);

    /**
     * shopCart_id picks the entry and body carries its new values; the reply reuses the
     * AddCartResponse type from adding to the cart.
     */
    public void ModifyShopCart(RestAPIObserver<AddCartResponse> observer, int shopCart_id, ModifyCartBody body) {
        RetrofitFactory.subscribe(service.ModifyShopCart(shopCart_id, body), observer);
    }

    /**
     * Takes an array of ids, so several entries go in one request.
     */
    public void DeleteShopCart(RestAPIObserver<CommonResponse> observer, Integer[] shop_cart_id) {
        RetrofitFactory.subscribe(service.DeleteShopCart(shop_cart_id), observer);
    }
}

/*
 * Model for adding an item to the shop cart. Each instance creates its own AddShopCartApi and
 * forwards the request body and observer to it, so the result reaches the caller only through the
 * observer callbacks.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.model;

import com.cynoren.zijizhuang.mvp.shop_cart.constract.AddShopCartContract;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.AddShopCartApi;

public class AddShopCartModelImpl implements AddShopCartContract.Model {
    private AddShopCartApi addShopCartApi;

    public AddShopCartModelImpl() {
        this.addShopCartApi = new AddShopCartApi();
    }

    @Override
    public void AddShopCart(AddShopCartBody addShopCartBody, RestAPIObserver<AddCartResponse> observer) {
        addShopCartApi.AddShopCart(observer, addShopCartBody);
    }
}

/*
 * Model for changing an existing cart entry's quantity and for deleting cart entries, with each
 * call forwarded to the one ShopCartApi created with the instance. Results come back only through
 * the supplied observers.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.model;

import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartContract;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_cart.ModifyCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shop_cart.ShopCartApi;

public class ShopCartModelImpl implements ShopCartContract.Model{
    private ShopCartApi shopCartApi;

    public ShopCartModelImpl() {
        this.shopCartApi = new ShopCartApi();
    }

    @Override
    public void ModifyShopCart(int shopCart_id, ModifyCartBody modifyCartBody, RestAPIObserver<AddCartResponse> observer) {
        shopCartApi.ModifyShopCart(observer,shopCart_id,modifyCartBody);
    }

    @Override
    public void DeleteShopCart(Integer[] shop_cart_id, RestAPIObserver<CommonResponse> observer) {
        shopCartApi.DeleteShopCart(observer,shop_cart_id);
    }
}

/*
 * Model that fetches the shop cart list by handing the observer to a ShopCartListApi created per
 * instance. The list arrives asynchronously through the observer rather than as a return value.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.model;

import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shop_cart.ShopCartListApi;

import java.util.List;

public class ShopCartListModelImpl implements ShopCartListContract.Model {
    private ShopCartListApi shopCartListApi;

    public ShopCartListModelImpl() {
        this.shopCartListApi = new ShopCartListApi();
    }

    @Override
    public void GetShopCartList(RestAPIObserver<List<ShopCartDataBean>> observer) {
        shopCartListApi.GetShopCartList(observer);
    }
}

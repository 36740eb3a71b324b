/*
 * Loads the cart list from ShopCartListService and delivers it to the caller's observer through
 * RetrofitFactory.subscribe.
 */
package com.cynoren.zijizhuang.net.serviceApi.shop_cart;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shop_cart.ShopCartListService;

import java.util.List;

public class ShopCartListApi {

    private ShopCartListService service = RetrofitFactory.create(ShopCartListService.class);

    /**
     * No parameters are sent; the result is a list of ShopCartDataBean.
     */
    public void GetShopCartList(RestAPIObserver<List<ShopCartDataBean>> observer) {
        RetrofitFactory.subscribe(service.GetShopCartList(), observer);
    }
}

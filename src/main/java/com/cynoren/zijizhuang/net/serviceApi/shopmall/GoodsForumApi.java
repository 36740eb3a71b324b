/*
 * Loads the goods forum list from GoodsForumService and subscribes the caller's observer through
 * RetrofitFactory.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.GoodsForumService;

import java.util.List;

public class GoodsForumApi {

    private GoodsForumService service = RetrofitFactory.create(GoodsForumService.class);

    /**
     * Takes no filter; the reply is a list of GoodsForumBean.
     */
    public void GetGoodsForumList(RestAPIObserver<List<GoodsForumBean>> observer) {
        RetrofitFactory.subscribe(service.GetGoodsForumList(), observer);
    }
}

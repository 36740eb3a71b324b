/*
 * Implements the goods forum Model by passing the observer alone to a GoodsForumApi created with
 * the instance. The request carries no filters or paging from this layer.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsForumContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.GoodsForumApi;

import java.util.List;

public class GoodsForumModelImpl implements GoodsForumContract.Model {

    private GoodsForumApi goodsForumApi = new GoodsForumApi();

    @Override
    public void GetGoodsForumList(RestAPIObserver<List<GoodsForumBean>> restAPIObserver) {
        goodsForumApi.GetGoodsForumList(restAPIObserver);
    }
}

/*
 * Implements the goods detail Model by forwarding goods_id to a GoodsDetailApi created with the
 * instance, swapping the order so the observer comes first. The id is passed as is, with no range
 * check at this layer.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsDetailContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.GoodsDetailApi;

public class GoodsDetailModelImpl implements GoodsDetailContract.Model{

    private GoodsDetailApi goodsDetailApi = new GoodsDetailApi();

    @Override
    public void GetGoodsDetail(int goods_id, RestAPIObserver<GoodsDetailData> restAPIObserver) {
        goodsDetailApi.GetGoodsDetail(restAPIObserver, goods_id);
    }
}

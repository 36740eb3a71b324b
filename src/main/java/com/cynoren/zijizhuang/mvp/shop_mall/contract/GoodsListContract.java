/*
 * Declares the goods list contract. The Presenter and the Model share one nine-argument query, and
 * the Model adds a trailing observer. That observer is typed with GoodsListResponse, while the
 * View's GoodsList callback takes List<GoodsDataBean>, so a response cannot be passed to the View
 * as is.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class GoodsListContract {
    public interface Model extends IBaseModel {
        /**
         * Every filter except page is a boxed type or a String and so may be null, while page is a
         * primitive int and must always be supplied.
         */
        void GetGoodsList(Integer goods_category_id
                , String sell_count_order
                , String goods_price_order
                , Boolean goods_recommend
                , String goods_recommend_order
                , String district_id
                , String key_word
                , int page
                , Integer goods_forum_id
                , RestAPIObserver<GoodsListResponse> restAPIObserver);
    }

    public interface View extends IBaseView {
        void GoodsList(List<GoodsDataBean> data);
    }

    public interface Presenter extends IBasePresenter {
        void GetGoodsList(Integer goods_category_id
                , String sell_count_order
                , String goods_price_order
                , Boolean goods_recommend
                , String goods_recommend_order
                , String district_id
                , String key_word
                , int page
                , Integer goods_forum_id);
    }
}

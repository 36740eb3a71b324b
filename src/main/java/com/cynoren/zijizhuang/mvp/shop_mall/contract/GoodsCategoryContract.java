/*
 * Declares the goods category contract. The Presenter and the Model both take a prebuilt
 * RequestParams, and the Model also takes an observer of List<GoodsCategoryData>. The View has two
 * callbacks of that same list type.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.RequestParams;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class GoodsCategoryContract {
    public interface Model extends IBaseModel {
        void GetGoodsCategory(RequestParams getGoodsCategoryParams, RestAPIObserver<List<GoodsCategoryData>> restAPIObserver);
    }

    public interface View extends IBaseView {
        void GoodsCategory(List<GoodsCategoryData> data);
        /**
         * Takes the same element type as GoodsCategory, so the View tells the two lists apart only
         * by which callback is invoked.
         */
        void childCategory(List<GoodsCategoryData> childCategory);
    }

    public interface Presenter extends IBasePresenter {
        void GetGoodsCategory(RequestParams getGoodsCategoryParams);
    }
}

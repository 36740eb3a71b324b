/*
 * Groups the Model, View and Presenter interfaces for brand lists. Each Presenter method mirrors a
 * Model method without the trailing RestAPIObserver. The View's Brand callback takes the same
 * List<BrandData> type those observers are typed with, so a fetched brand list can be handed to
 * the View unchanged.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.BrandData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class BrandContract {
    public interface Model extends IBaseModel {
        void GetBrand(String index_order, RestAPIObserver<List<BrandData>> restAPIObserver);
        void GetCategoryBrand(int goods_category_id, RestAPIObserver<List<BrandData>> restAPIObserver);
        /**
         * Same category lookup as the overload above plus an ordering string, which is passed
         * through as given.
         */
        void GetCategoryBrand(int goods_category_id, String goods_category_brand_order, RestAPIObserver<List<BrandData>> restAPIObserver);
    }

    public interface View extends IBaseView {
        void Brand(List<BrandData> data);
    }

    public interface Presenter extends IBasePresenter {
        void GetBrand(String index_order);
        void GetCategoryBrand(int goods_category_id);
        void GetCategoryBrand(int goods_category_id, String goods_category_brand_order);
    }
}

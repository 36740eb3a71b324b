/*
 * Declares the goods detail contract, keyed by an int goods_id. The Presenter takes only the id,
 * and the Model takes the id plus an observer of GoodsDetailData. The View's GoodsDetail callback
 * accepts that same GoodsDetailData type.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class GoodsDetailContract {
    public interface Model extends IBaseModel {
        void GetGoodsDetail(int goods_id, RestAPIObserver<GoodsDetailData> restAPIObserver);
    }

    public interface View extends IBaseView {
        void GoodsDetail(GoodsDetailData data);
    }

    public interface Presenter extends IBasePresenter {
        void GetGoodsDetail(int goods_id);
    }
}

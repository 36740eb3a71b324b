/*
 * Declares the goods forum list contract, which has no query parameters. The Presenter's
 * GetGoodsForumList takes nothing, and the Model's takes only an observer of List<GoodsForumBean>.
 * The View's GoodsForumList callback accepts that list type.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class GoodsForumContract {
    public interface Model extends IBaseModel {
        void GetGoodsForumList(RestAPIObserver<List<GoodsForumBean>> restAPIObserver);
    }

    public interface View extends IBaseView {
        void GoodsForumList(List<GoodsForumBean> data);
    }

    public interface Presenter extends IBasePresenter {
        void GetGoodsForumList();
    }
}

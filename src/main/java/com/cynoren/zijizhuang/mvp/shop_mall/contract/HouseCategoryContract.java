/*
 * Declares the house category contract, which reuses CircleCategoryBean from the community
 * package. The Presenter takes no arguments, and the Model takes an observer of
 * List<CircleCategoryBean>. The View's HouseCategory callback accepts that same list type.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class HouseCategoryContract {
    public interface Model extends IBaseModel {
        void GetHouseCategory(RestAPIObserver<List<CircleCategoryBean>> restAPIObserver);
    }

    public interface View extends IBaseView {
        void HouseCategory(List<CircleCategoryBean> data);
    }

    public interface Presenter extends IBasePresenter {
        void GetHouseCategory();
    }
}

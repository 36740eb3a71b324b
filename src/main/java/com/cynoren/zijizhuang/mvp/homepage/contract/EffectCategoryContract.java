/*
 * Defines interfaces for fetching three separate lists of EffectCategoryBean: one for house
 * layout, one for space and one for style. Each presenter method takes no arguments. It pairs with
 * a model method of the same name that takes an observer, and with a view method that receives the
 * resulting list. The contract declares no order in which the three requests must run.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class EffectCategoryContract {

    public interface Model extends IBaseModel {

        void GetHouseLayout(RestAPIObserver<List<EffectCategoryBean>> callback);

        void GetHouseSpace(RestAPIObserver<List<EffectCategoryBean>> callback);

        void GetHouseStyle(RestAPIObserver<List<EffectCategoryBean>> callback);

    }

    public interface View extends IBaseView {

        void HouseLayout(List<EffectCategoryBean> layoutList);

        void HouseSpace(List<EffectCategoryBean> spaceList);

        void HouseStyle(List<EffectCategoryBean> styleList);

    }

    public interface Presenter extends IBasePresenter {

        void GetHouseLayout();

        void GetHouseSpace();

        void GetHouseStyle();
    }
}

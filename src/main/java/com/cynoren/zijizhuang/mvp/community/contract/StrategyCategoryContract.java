/*
 * Declares the contract for loading strategy categories. The model returns a List of
 * StrategyCategoryBean through a RestAPIObserver, and the presenter hands that list to the view.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class StrategyCategoryContract {

    public interface Model extends IBaseModel {

        void GetStrategyCategory(RestAPIObserver<List<StrategyCategoryBean>> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetStrategyCategory();

    }

    public interface View extends IBaseView {

        void StrategyCategory(List<StrategyCategoryBean> list);

    }

}

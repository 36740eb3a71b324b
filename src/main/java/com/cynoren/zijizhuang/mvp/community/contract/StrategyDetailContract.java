/*
 * Declares the contract for loading one strategy item by id. The presenter takes the id, the model
 * fetches it through a RestAPIObserver typed to StrategyData, and the view receives that
 * StrategyData.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class StrategyDetailContract {

    public interface Model extends IBaseModel {

        void GetStrategyDetail(int id, RestAPIObserver<StrategyData> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetStrategyDetail(int id);

    }

    public interface View extends IBaseView {

        void StrategyDetail(StrategyData strategyData);

    }

}

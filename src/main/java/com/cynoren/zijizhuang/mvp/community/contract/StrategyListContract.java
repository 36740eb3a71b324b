/*
 * Declares the contract for loading a page of strategy items. The presenter passes filters and a
 * page number to the model, and the view receives a List of StrategyData.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class StrategyListContract {

    public interface Model extends IBaseModel {

        /**
         * sortType and status are boxed and can be null, while page is a primitive int. The result
         * arrives as a StrategyListResponse.
         */
        void GetStrategyList(String keyword, Integer sortType, String order_by, int page, Boolean status, RestAPIObserver<StrategyListResponse> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetStrategyList(String keyword, Integer sortType, String order_by, int page, Boolean status);

    }

    public interface View extends IBaseView {

        void StrategyList(List<StrategyData> list);

    }

}

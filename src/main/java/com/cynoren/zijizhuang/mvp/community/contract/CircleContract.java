/*
 * Defines the contract for circle posts. One Model serves two presenters: one loads circle
 * categories and the other loads a page of circle posts filtered by category, keyword and order.
 * Model calls deliver results through a RestAPIObserver, and each presenter has its own view.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class CircleContract {

    public interface Model extends IBaseModel {

        void GetCircleCategory(RestAPIObserver<List<CircleCategoryBean>> apiObserver);

        /**
         * category is a boxed Integer, so it can be null. The model yields a CircleListResponse,
         * while CircleListView receives a plain List of CircleData.
         */
        void GetCircleList(Integer category, String keyword, String order_by, int page, RestAPIObserver<CircleListResponse> apiObserver);

    }

    public interface CategoryPresenter extends IBasePresenter {

        void GetCircleCategory();

    }

    public interface ListPresenter extends IBasePresenter {

        void GetCircleList(Integer category, String keyword, String order_by, int page);

    }

    public interface CategoryView extends IBaseView {

        void circleCategory(List<CircleCategoryBean> list);

    }

    public interface CircleListView extends IBaseView {

        void circleList(List<CircleData> circleData);

    }

}

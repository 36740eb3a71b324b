/*
 * Pages through the circles of one user. The model fetches a CircleListResponse for userId, page
 * and size through a RestAPIObserver. The view receives a count plus the CircleData list, so the
 * presenter unpacks the response into those two values before calling userCircleList.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

/**
 * @description: 用户圈子契约类
 **/

public class UserCircleContract {

    public interface Model extends IBaseModel {
        // TODO: 这里的参数可以使用入参实体类进行封装
        void GetCircleList(Integer userId, String page, int size, RestAPIObserver<CircleListResponse> observer);
    }

    public interface View extends IBaseView {
        void userCircleList(int count,List<CircleData> circles);
    }

    public interface Presenter extends IBasePresenter {
        void GetCircleList(Integer userId, String page, int size);
    }

}

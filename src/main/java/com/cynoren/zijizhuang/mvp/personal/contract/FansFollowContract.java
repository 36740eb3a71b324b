/*
 * Sets out the roles for a fans-and-follows list. The model fetches a paged CommData of
 * CustomerData from a map of integer query parameters, and it follows or unfollows a user by id,
 * each through a RestAPIObserver. The presenter's follow calls carry a FansFollowAdapter.Status
 * that the model never receives, so the presenter must keep that status for the view's optSuccess
 * callback.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.ui.personal.adapter.FansFollowAdapter;

import java.util.HashMap;

public class FansFollowContract {
    public interface Model extends IBaseModel {
        /**
         * Query parameters go in as string-to-integer pairs, so every value sent this way must be
         * an integer.
         */
        void getFansFollow(HashMap<String, Integer> hashMap, RestAPIObserver<CommData<CustomerData>> observer);
        void followUser(int receiver, RestAPIObserver<CommonResponse> observer);
        void unFollowUser(int receiver, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void setFansFollow(CommData<CustomerData> commData);
        void optSuccess(FansFollowAdapter.Status status,int position);
    }

    public interface Presenter extends IBasePresenter {
        void getFansFollow(HashMap<String, Integer> hashMap);
        void followUser(FansFollowAdapter.Status status,int receiver);
        void unFollowUser(FansFollowAdapter.Status status,int receiver);
    }
}

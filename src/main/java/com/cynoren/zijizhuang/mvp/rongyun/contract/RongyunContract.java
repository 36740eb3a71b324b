/*
 * Declares the view, presenter and model for two server requests: fetching a RongToken, and
 * looking up a RongUserInfo by rcid. The presenter calls take no observer, while the model's
 * matching calls take one, and the results return through the two view callbacks.
 */
package com.cynoren.zijizhuang.mvp.rongyun.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongToken;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class RongyunContract {

    public interface View extends IBaseView{
        void rongTokenSuccess(RongToken rongToken);
        void rongUserInfo(RongUserInfo rongUserInfo);
    }

    public interface Presenter extends IBasePresenter{
        void getRongInfo();
        void getRongUserInfoByRcid(String rcid);
    }

    public interface Model extends IBaseModel{
        /**
         * GetRongYunInfo is the model call behind the presenter's getRongInfo, even though the two
         * names differ.
         */
        void GetRongYunInfo(RestAPIObserver<RongToken> restAPIObserver);
        void getRongUserInfoByRcid(String rcid, RestAPIObserver<RongUserInfo> restAPIObserver);
    }
}

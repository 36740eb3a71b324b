/*
 * Loads one page of MarkData for a given user. The presenter takes page, size and userId, the same
 * parameters as the model's getMarkList, and the model answers a RestAPIObserver with a CommData
 * page that the view receives in setMarkData.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.mark.MarkData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class MarkContract {
    public interface Model extends IBaseModel {
        void getMarkList(String page, String size, int userId, RestAPIObserver<CommData<MarkData>> observer);
    }

    public interface View extends IBaseView {
        void setMarkData(CommData<MarkData> commData);
    }

    public interface Presenter extends IBasePresenter {
        void getMarkList(String page, String size, int userId);
    }

}

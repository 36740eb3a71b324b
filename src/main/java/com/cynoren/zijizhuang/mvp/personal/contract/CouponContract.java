/*
 * Describes the coupon screen's request-and-display cycle: the presenter forwards a history flag
 * with page and size, the model fetches a list of CouponData and hands it to a RestAPIObserver,
 * and the view shows it through CouponList.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

/**
 * @description: 优惠券界面契约类
 **/

public class CouponContract {

    public interface Model extends IBaseModel {
        void GetCouponList(boolean isHistory, String page, String size, RestAPIObserver<List<CouponData>> observer);
    }

    public interface View extends IBaseView {
        void CouponList(List<CouponData> entity);
    }

    public interface Presenter extends IBasePresenter {
        void GetCouponList(boolean isHistory, String page, String size);
    }

}

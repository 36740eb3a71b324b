/*
 * Defines interfaces for loading the list of VipRechargeItemBean entries. The presenter's
 * GetVipRechargeItem takes no arguments, and the model's method of the same name takes the
 * observer that receives the list. The view gets that list in VipRechargeItem.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipRechargeItemBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class VipRechargeItemContract {

    public interface Model extends IBaseModel {

        void GetVipRechargeItem(RestAPIObserver<List<VipRechargeItemBean>> callback);

    }

    public interface View extends IBaseView {

        void VipRechargeItem(List<VipRechargeItemBean> rechargeItemBeanList);

    }

    public interface Presenter extends IBasePresenter {

        void GetVipRechargeItem();

    }

}

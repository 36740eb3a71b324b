/*
 * Defines interfaces for placing a VIP order. The presenter takes only an int vipType, while the
 * model takes a full VipOrderBody, so the presenter implementation must build that body before
 * calling the model. The resulting VipOrderBean goes to the view through VipOrderInfo.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.VipOrderBody;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipOrderBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class VipOrderContract {

    public interface Model extends IBaseModel {

        void VipOrder(VipOrderBody orderBody, RestAPIObserver<VipOrderBean> callback);

    }

    public interface View extends IBaseView {

        void VipOrderInfo(VipOrderBean vipOrder);

    }

    public interface Presenter extends IBasePresenter {

        void VipOrder(int vipType);
    }
}

/*
 * Declares the district-check contract. The Presenter's checkDistrict takes an action and a
 * district id. The Model takes the same two strings plus an observer of CheckDistrictResponse. The
 * View's checkResult accepts that same response type.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.CheckDistrictResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CheckByDistrictContract {
    public interface Model extends IBaseModel {
        void checkDistrict(String action, String district_id, RestAPIObserver<CheckDistrictResponse> restAPIObserver);
    }

    public interface View extends IBaseView {
        void checkResult(CheckDistrictResponse data);
    }

    public interface Presenter extends IBasePresenter{
        void checkDistrict(String action, String district_id);
    }
}

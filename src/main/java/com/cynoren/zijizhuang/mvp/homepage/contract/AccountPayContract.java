/*
 * Defines the model, view and presenter interfaces for an account payment that takes a single int,
 * accountPay. The presenter's AccountPay takes only that int, and the model's version adds the
 * observer that receives an AccountPayResponse. The view is told only that the payment succeeded
 * and receives no data.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class AccountPayContract {

    public interface Model extends IBaseModel {

        void AccountPay(int accountPay, RestAPIObserver<AccountPayResponse> callback);

    }

    public interface View extends IBaseView {

        void AccountPaySuccess();

    }

    public interface Presenter extends IBasePresenter {

        void AccountPay(int accountPay);

    }
}

/*
 * Defines interfaces for submitting a ManagerApplication in two ways: managerApplication sends it
 * with a token, and layoutApplication sends the same type without one. Both model calls report a
 * CommonResponse to their observer. The view has a single postSuccess callback, so it cannot tell
 * which of the two submissions succeeded.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager.ManagerApplication;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ManagerContract {

    public interface Model extends IBaseModel {

        void managerApplication(String token, ManagerApplication managerApplication, RestAPIObserver<CommonResponse> callback);

        void layoutApplication(ManagerApplication managerApplication, RestAPIObserver<CommonResponse> callback);
    }

    public interface View extends IBaseView {
        void postSuccess();
    }

    public interface Presenter extends IBasePresenter {

        void managerApplication(String token, ManagerApplication managerApplication);

        void layoutApplication(ManagerApplication managerApplication);
    }
}

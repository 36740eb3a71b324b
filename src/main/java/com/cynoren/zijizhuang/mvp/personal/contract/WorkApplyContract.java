/*
 * Submits a work application: the presenter's vorkApply takes name, phone, idNum and address as
 * strings, the model sends them as a WorkApply with a RestAPIObserver for the CommonResponse, and
 * the view is told through commitSuccess.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.User.user.WorkApply;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class WorkApplyContract {
    public interface Model extends IBaseModel {
        void workApply(WorkApply workApply, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void commitSuccess();
    }

    public interface Presenter extends IBasePresenter {
        void vorkApply(String name, String phone, String idNum, String address);
    }
}

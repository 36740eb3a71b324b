/*
 * Carries one craftsman update request end to end: the presenter receives a ready CraftUpdateBody,
 * the model submits it with a RestAPIObserver for the CommonResponse, and the view is only told
 * that the call came back, through craftUpdateBack with no payload.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * @description 工匠入驻更新
 */
public class CraftUpdateContract {
    public interface Model extends IBaseModel {
        void craftUpdate(CraftUpdateBody craftUpdateBody, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void craftUpdateBack();
    }

    public interface Presenter extends IBasePresenter {
        void craftUpdate(CraftUpdateBody craftUpdateBody);
    }
}

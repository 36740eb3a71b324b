/*
 * Declares the contract for loading one effect item by id. The presenter takes the id, the model
 * fetches it through a RestAPIObserver typed to EffectData, and the view receives that EffectData.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class EffectDetailContract {

    public interface Model extends IBaseModel {

        void GetEffectDetail(int id, RestAPIObserver<EffectData> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetEffectDetail(int id);

    }

    public interface View extends IBaseView {

        void EffectDetail(EffectData effectData);

    }
}

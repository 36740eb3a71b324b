/*
 * Declares the contract for loading a page of effect items. The presenter passes keyword, type
 * filters, order, page and status to the model, which returns an EffectListResponse through a
 * RestAPIObserver. The view receives a List of EffectData.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class EffectListContract {

    public interface Model extends IBaseModel {

        /**
         * The three type filters are boxed Integers and status is a Boolean, so each can be null,
         * while page is a primitive int.
         */
        void GetEffectList(String keyword, Integer entertainmentType, Integer communityType, Integer tabType, String orderBy, int page, Boolean status, RestAPIObserver<EffectListResponse> effectListResponseRestAPIObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetEffectList(String keyword, Integer entertainmentType, Integer communityType, Integer tabType, String orderBy, int page, Boolean status);

    }

    public interface View extends IBaseView {

        void EffectList(List<EffectData> list);

    }

}

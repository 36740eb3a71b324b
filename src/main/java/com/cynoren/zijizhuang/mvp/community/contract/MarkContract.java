/*
 * Declares bookmark and unbookmark calls for three content kinds: strategy, effect and material.
 * Each mark returns a MarkOfMeBean and each unmark returns a CommonResponse, both through a
 * RestAPIObserver. The presenter mirrors the six model calls without observers.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class MarkContract {

    public interface Model extends IBaseModel {

        void strategyMark(int id, RestAPIObserver<MarkOfMeBean> apiObserver);

        void strategyUnMark(int id, RestAPIObserver<CommonResponse> apiObserver);

        void effectMark(int id, RestAPIObserver<MarkOfMeBean> apiObserver);

        void effectUnMark(int id, RestAPIObserver<CommonResponse> apiObserver);

        void materialMark(int id, RestAPIObserver<MarkOfMeBean> apiObserver);

        void materialUnMark(int id, RestAPIObserver<CommonResponse> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void strategyMark(int id);

        void strategyUnMark(int id);

        void effectMark(int id);

        void effectUnMark(int id);

        void materialMark(int id);

        void materialUnMark(int id);

    }

    public interface View extends IBaseView {

        /**
         * Uses MarkPresenterImpl.Type, so this contract depends on that presenter class. The type
         * lets one callback tell the content kinds apart.
         */
        void MarkBack(MarkPresenterImpl.Type type, int position, MarkOfMeBean markOfMeBean);

    }

}

/*
 * Declares the contract for loading one circle post by id. The presenter takes the id, the model
 * fetches the post through a RestAPIObserver typed to CircleData, and the view receives that
 * CircleData.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CircleDetailContract {

    public interface Model extends IBaseModel {

        void GetCircleDetail(int id, RestAPIObserver<CircleData> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetCircleDetail(int id);

    }

    public interface View extends IBaseView {

        void circleDetail(CircleData circleData);

    }
}

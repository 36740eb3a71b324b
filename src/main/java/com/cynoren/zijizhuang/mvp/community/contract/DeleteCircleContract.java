package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * Deletes one of the user's own circle posts by id.
 */
public class DeleteCircleContract {

    public interface Model extends IBaseModel {

        void DeleteCircle(int circleId, RestAPIObserver<CommonResponse> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void DeleteCircle(int circleId);

    }

    public interface View extends IBaseView {

        /**
         * Reports the id of the circle that is now gone.
         */
        void deleteBack(int circleId);

    }
}

package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * 删除晒圈契约类
 */
public class DeleteCircleContract {

    public interface Model extends IBaseModel {
        void DeleteCircle(int circleId, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void deleteSuccess(int circleId);
    }

    public interface Presenter extends IBasePresenter {
        void DeleteCircle(int circleId);
    }
}

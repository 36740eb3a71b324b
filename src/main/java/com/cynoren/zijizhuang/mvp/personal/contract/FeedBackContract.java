/*
 * Handles submitting user feedback: the presenter takes the raw text, the model sends a FeedEntity
 * with a RestAPIObserver for the CommonResponse, and the view is only told of success.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.FeedEntity;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * @description: 意见反馈契约类
 **/

public class FeedBackContract {

    public interface Model extends IBaseModel {
        void feedBack(FeedEntity body, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void feedBackSuccess();
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Only the content string comes in, so wrapping it in a FeedEntity is the presenter's job.
         */
        void feedBack(String content);
    }

}

/*
 * Defines interfaces for two maintenance requests. The first loads the list of Category entries,
 * which the view receives in setCategories. The second posts a Maintain application together with
 * a token, which the caller supplies to both the presenter and the model.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.Maintain;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class MaintainContract {

    public interface Model extends IBaseModel {

        void maintainCategory(RestAPIObserver<List<Category>> callback);

        /**
         * The CommonResponse reaches only the observer; the view's postSuccess carries no data, so
         * any content in the response stays out of the view.
         */
        void maintainApplication(String token, Maintain maintain, RestAPIObserver<CommonResponse> callback);

    }

    public interface View extends IBaseView {

        void setCategories(List<Category> categories);
        void postSuccess();

    }

    public interface Presenter extends IBasePresenter {

        void maintainCategory();

        void maintainApplication(String token, Maintain maintain);

    }
}

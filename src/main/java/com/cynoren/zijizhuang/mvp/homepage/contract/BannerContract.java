/*
 * Defines the interfaces for loading a list of banners for an organisation code and a position.
 * The model's observer receives a List of BannerBean, which the view takes in TopBanner.
 */
package com.cynoren.zijizhuang.mvp.homepage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class BannerContract {

    public interface Model extends IBaseModel {

        void GetTopBanner(String orgCode, String position, RestAPIObserver<List<BannerBean>> callback);

    }

    public interface View extends IBaseView {

        void TopBanner(List<BannerBean> bannerList);

    }

    public interface Presenter extends IBasePresenter {

        /**
         * The parameters here come in the order position then orgCode, the reverse of the model's
         * GetTopBanner, so an implementation must swap them when it forwards the call.
         */
        void GetTopBanner(String position, String orgCode);

    }
}

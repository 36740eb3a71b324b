/*
 * Groups the three interfaces for loading one image chosen by a position string. The presenter's
 * getImageByPosition takes only the position, the model's version adds the observer that receives
 * the FixedImage, and the view gets the result through setFixedImage.
 */
package com.cynoren.zijizhuang.mvp.fixedImage.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class FixedImageContract {

    public interface Model extends IBaseModel {

        void getImageByPosition(String position,RestAPIObserver<FixedImage> restAPIObserver);

    }

    public interface View extends IBaseView {

        void setFixedImage(FixedImage fixedImage);

    }

    public interface Presenter extends IBasePresenter {

        void getImageByPosition(String position);

    }
}

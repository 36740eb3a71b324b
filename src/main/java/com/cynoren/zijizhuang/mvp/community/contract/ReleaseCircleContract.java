/*
 * Declares the contract for publishing a new circle post. The presenter takes the post fields
 * separately, the model sends a ReleaseCircleBody through a RestAPIObserver, and the view is told
 * when the post is published.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.community.DetailImagesBody;
import com.cynoren.zijizhuang.net.entity.requestBody.community.ReleaseCircleBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.ReleaseCircleResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class ReleaseCircleContract {

    public interface Model extends IBaseModel {

        void ReleaseCircle(ReleaseCircleBody circleBody, RestAPIObserver<ReleaseCircleResponse> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        /**
         * Takes separate fields and a list of image bodies, while the model expects one
         * ReleaseCircleBody, so the presenter assembles that body.
         */
        void ReleaseCircle(String title, String text, String category_id, String location_id, String tags, int code, List<DetailImagesBody> images);

    }

    public interface View extends IBaseView {

        /**
         * Takes no arguments, so the ReleaseCircleResponse does not reach the view.
         */
        void releaseBack();

    }
}

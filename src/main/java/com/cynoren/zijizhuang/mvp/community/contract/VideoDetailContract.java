/*
 * Declares the Model, View and Presenter roles for loading one video's details by its integer id;
 * the Model reports the VideoData through a RestAPIObserver, and the View receives that same
 * VideoData type.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class VideoDetailContract {
    public interface Model extends IBaseModel {
        void GetVideoDetail(int videoId, RestAPIObserver<VideoData> observer);

    }

    public interface View extends IBaseView {
        void videoDetail(VideoData videoData);

    }

    /**
     * Unlike the Model method, this takes no observer, so an implementation has to supply one
     * itself when it calls the Model.
     */
    public interface Presenter extends IBasePresenter {
        void GetVideoDetail(int videoId);
    }
}

/*
 * Declares the Model, View and Presenter roles for fetching one page of a filtered video list;
 * Model and Presenter take the same filter arguments, but only the Model takes an observer.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class VideoListContract {
    public interface Model extends IBaseModel {
        /**
         * recommend is a boxed Boolean, so callers may pass null for it; page is a primitive int
         * and cannot be null.
         */
        void GetVideoList(String created_at_order, String type, String keyword, int page,
                          Boolean recommend, RestAPIObserver<VideoListResponse> observer);

    }

    public interface View extends IBaseView {
        /**
         * The View gets a plain List<VideoData>, while the Model yields a VideoListResponse, so
         * whatever connects them has to pull the list out of the response.
         */
        void videoList(List<VideoData> videoList);

    }

    public interface Presenter extends IBasePresenter {
        void GetVideoList(String created_at_order, String type, String keyword, int page, Boolean recommend);
    }

}

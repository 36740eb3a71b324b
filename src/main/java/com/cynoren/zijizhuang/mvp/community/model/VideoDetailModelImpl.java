/*
 * Implements the video detail Model by handing the video id and observer to a VideoApi this class
 * creates, so the VideoData result goes straight to whoever supplied the observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.VideoDetailContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.VideoApi;

public class VideoDetailModelImpl implements VideoDetailContract.Model {
    private VideoApi videoApi = new VideoApi();

    @Override
    public void GetVideoDetail(int videoId, RestAPIObserver<VideoData> observer) {
        videoApi.GetVideoDetail(observer, videoId);
    }
}

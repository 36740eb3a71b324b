/*
 * Implements the video list Model: it forwards sort order, type, keyword, page and recommend flag
 * to its own VideoApi and returns nothing, leaving the VideoListResponse to the observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.VideoListContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.VideoApi;

public class VideoListModelImpl implements VideoListContract.Model {
    private VideoApi videoApi = new VideoApi();

    @Override
    public void GetVideoList(String created_at_order, String type, String keyword, int page, Boolean recommend,
                             RestAPIObserver<VideoListResponse> observer) {
        videoApi.GetVideoList(observer, created_at_order, type, keyword, page, recommend);
    }
}

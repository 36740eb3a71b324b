/*
 * Serves video content: a filtered, paged list and one video's detail by int id, with results
 * delivered through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.VideoService;

public class VideoApi {

    private VideoService service = RetrofitFactory.create(VideoService.class);

    /**
     * type and keyword are Strings and recommend is a boxed Boolean, so each may be null. They are
     * forwarded in this order. page is a primitive int.
     */
    public void GetVideoList(RestAPIObserver<VideoListResponse> observer, String created_at_order, String type,
                             String keyword, int page, Boolean recommend) {
        RetrofitFactory.subscribe(service.GetVideoList(created_at_order, type, keyword, page, recommend), observer);
    }

    public void GetVideoDetail(RestAPIObserver<VideoData> observer, int videoId) {
        RetrofitFactory.subscribe(service.GetVideoDetail(videoId), observer);
    }
}

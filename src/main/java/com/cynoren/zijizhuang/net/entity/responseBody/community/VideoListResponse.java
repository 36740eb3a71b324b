/*
 * Holds one page of VideoData items in data, without a total count.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.util.List;

/**
 * 视频列表（分页）
 */
public class VideoListResponse {

    private List<VideoData> data;

    public List<VideoData> getData() {
        return data;
    }
}

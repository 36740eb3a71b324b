/*
 * Read-only pair of URLs for a video, the playable file and its cover image, nested in VideoData.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 视频文件
 */
public class MaterialVideoBean implements Serializable {

    private String video_url;
    private String cover_url;

    public String getVideo_url() {
        return video_url;
    }

    public String getCover_url() {
        return cover_url;
    }
}

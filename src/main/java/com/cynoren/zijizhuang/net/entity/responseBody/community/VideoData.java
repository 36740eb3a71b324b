/*
 * A video item: title, counts, share URL, nested video file, and the current user's like and mark
 * records. Only like_count and the two records can be set, so local toggles change those;
 * comment_count is read-only.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 视频
 */
public class VideoData implements Serializable {

    private int id;
    private String title;
    private int like_count;
    private int comment_count;
    private String h5_share_url;
    /**
     * Null means the current user has not liked it; update it together with like_count.
     */
    private LikeOfMeBean like_of_me;
    private MarkOfMeBean mark_of_me;
    private MaterialVideoBean material_video;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getH5_share_url() {
        return h5_share_url;
    }

    public LikeOfMeBean getLike_of_me() {
        return like_of_me;
    }

    public void setLike_of_me(LikeOfMeBean like_of_me) {
        this.like_of_me = like_of_me;
    }

    public MarkOfMeBean getMark_of_me() {
        return mark_of_me;
    }

    public void setMark_of_me(MarkOfMeBean mark_of_me) {
        this.mark_of_me = mark_of_me;
    }

    public MaterialVideoBean getMaterial_video() {
        return material_video;
    }
}

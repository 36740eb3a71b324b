/*
 * A strategy article with its title, like count, share URL, cover and body. Like and mark records
 * are null when absent. Those two records and like_count have setters so a local toggle can update
 * them; everything else is read-only. The body is a nested Serializable object holding the content
 * string.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 攻略
 */
public class StrategyData implements Serializable {

    private int id;
    private String created_at;
    private String title;
    private int like_count;
    private String h5_share_url;
    /**
     * Null means not liked; when toggling, change this and like_count together.
     */
    private LikeOfMeBean like_of_me;
    /**
     * Null means not marked; there is no mark count to keep in step with it.
     */
    private MarkOfMeBean mark_of_me;
    private CoverImageBean cover_image;
    private TutorialBodyBean tutorial_body;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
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

    public CoverImageBean getCover_image() {
        return cover_image;
    }

    public TutorialBodyBean getTutorial_body() {
        return tutorial_body;
    }

    /**
     * 攻略正文（html）
     */
    public static class TutorialBodyBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }
    }
}

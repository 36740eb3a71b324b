/*
 * Carries one record as a mutable bean: ids, counts, title, type, timestamps and a share link,
 * plus nested objects typed LikeOfMeBean, MarkOfMeBean, CoverImageBean and DesignBody, and a list
 * of DetailBannerImagesBean. Every field is reached only through its own getter and setter, with
 * no checks, copying or derived values. Both the class and its inner DesignBody implement
 * Serializable, so Java serialization walks the whole graph of nested objects.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘或者效果图
 */
public class EffectData implements Serializable {

    private int id;
    private String created_at;
    /**
     * Typed Object, so it holds whatever value is assigned, including null; readers must check its
     * runtime type before casting.
     */
    private Object deleted_at;
    private String type;
    private String title;
    /**
     * Counts are primitive ints that default to 0 when never set, so a zero cannot be told apart
     * from a missing value.
     */
    private int browse_count;
    /**
     * The three house ids are primitive ints as well, so an absent id reads as 0 rather than null.
     */
    private int house_style_id;
    private int house_space_id;
    private int house_layout_id;
    private int like_count;
    private String h5_share_url;
    /**
     * When these nested fields are non-null, Java serialization of this object succeeds only if
     * their types are also Serializable, since none of the fields is transient.
     */
    private LikeOfMeBean like_of_me;
    private MarkOfMeBean mark_of_me;
    private CoverImageBean cover_image;
    private DesignBody design_body;
    private List<DetailBannerImagesBean> detail_banner_images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBrowse_count() {
        return browse_count;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public int getHouse_style_id() {
        return house_style_id;
    }

    public void setHouse_style_id(int house_style_id) {
        this.house_style_id = house_style_id;
    }

    public int getHouse_space_id() {
        return house_space_id;
    }

    public void setHouse_space_id(int house_space_id) {
        this.house_space_id = house_space_id;
    }

    public int getHouse_layout_id() {
        return house_layout_id;
    }

    public void setHouse_layout_id(int house_layout_id) {
        this.house_layout_id = house_layout_id;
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

    public void setH5_share_url(String h5_share_url) {
        this.h5_share_url = h5_share_url;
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

    public void setCover_image(CoverImageBean cover_image) {
        this.cover_image = cover_image;
    }


    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object; it is null until set.
     */
    public List<DetailBannerImagesBean> getDetail_banner_images() {
        return detail_banner_images;
    }

    public void setDetail_banner_images(List<DetailBannerImagesBean> detail_banner_images) {
        this.detail_banner_images = detail_banner_images;
    }

    public DesignBody getDesign_body() {
        return design_body;
    }

    public void setDesign_body(DesignBody design_body) {
        this.design_body = design_body;
    }


    /**
     * Declared as a non-static inner class, so each instance needs an enclosing EffectData
     * (outer.new DesignBody()), and Java serialization of a DesignBody also writes that enclosing
     * object.
     */
    public class DesignBody implements Serializable {

        private int id;
        private int design_id;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDesign_id() {
            return design_id;
        }

        public void setDesign_id(int design_id) {
            this.design_id = design_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

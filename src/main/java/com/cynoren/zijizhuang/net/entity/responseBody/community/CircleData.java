/*
 * One post as returned by the server, with its author, like record and image list nested inside.
 * Like and comment counts, author and like record have setters, so a post already on screen can be
 * updated in place after an action; the other fields are read-only. The class and all three nested
 * types are Serializable, so a whole post can be serialized.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子（用户发的动态）
 */
public class CircleData implements Serializable {

    private int id;
    /**
     * Creation time, kept as the raw string from the server.
     */
    private String created_at;
    private int customer_id;
    private String content;
    private int district_id;
    private String detail_address;
    private int like_count;
    private int comment_count;
    private String h5_share_url;
    private CustomerBean customer;
    /**
     * Null means the current user has not liked this post; the like record and like_count have
     * separate setters, so a local toggle must update both.
     */
    private LikeOfMeBean like_of_me;
    private List<DetailImagesBean> detail_images;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getContent() {
        return content;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getDetail_address() {
        return detail_address;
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

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getH5_share_url() {
        return h5_share_url;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public LikeOfMeBean getLike_of_me() {
        return like_of_me;
    }

    public void setLike_of_me(LikeOfMeBean like_of_me) {
        this.like_of_me = like_of_me;
    }

    public List<DetailImagesBean> getDetail_images() {
        return detail_images;
    }
}

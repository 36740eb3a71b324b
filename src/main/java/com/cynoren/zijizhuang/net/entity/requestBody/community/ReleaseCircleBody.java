/*
 * Request body for publishing a post with text, a district and detailed address, coordinates,
 * images and categories, all filled in through setters.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.community;

import java.util.List;

//发动态的参数
public class ReleaseCircleBody {
    private String content;
    private String district_id;
    private String detail_address;
    /**
     * lat and lng are stored as boxed Double but read as primitive double. Calling getLat or
     * getLng before the matching setter unboxes null and throws NullPointerException.
     */
    private Double lat;
    private Double lng;
    /**
     * Both lists are stored exactly as passed, not copied, so the caller's later changes show
     * through. Each list is null until it is set.
     */
    private List<DetailImagesBody> detail_images;
    private List<MomentCategoriesBean> moment_categories;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<DetailImagesBody> getDetail_images() {
        return detail_images;
    }

    public void setDetail_images(List<DetailImagesBody> detail_images) {
        this.detail_images = detail_images;
    }

    public List<MomentCategoriesBean> getMoment_categories() {
        return moment_categories;
    }

    public void setMoment_categories(List<MomentCategoriesBean> moment_categories) {
        this.moment_categories = moment_categories;
    }
}

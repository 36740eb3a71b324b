/*
 * Request body for a worker application, carrying an identity number, a name and the front and
 * back ID card images. Values come in through the constructor or the setters; the class defines no
 * getters.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.user;

public class WorkApply {
    private String id_no;
    private String id_name;
    /**
     * BaseImage has no import, so it comes from this same package.
     */
    private BaseImage id_card_cover_image;
    private BaseImage id_card_back_image;

    public WorkApply(String id_no, String id_name, BaseImage id_card_cover_image, BaseImage id_card_back_image) {
        this.id_no = id_no;
        this.id_name = id_name;
        this.id_card_cover_image = id_card_cover_image;
        this.id_card_back_image = id_card_back_image;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public void setId_card_cover_image(BaseImage id_card_cover_image) {
        this.id_card_cover_image = id_card_cover_image;
    }

    public void setId_card_back_image(BaseImage id_card_back_image) {
        this.id_card_back_image = id_card_back_image;
    }
}

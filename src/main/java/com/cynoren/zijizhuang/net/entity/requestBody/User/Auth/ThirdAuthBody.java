/*
 * Request body for third-party login, binding and registration. A constructor sets the platform
 * identity. For registration, telephone and sms are added afterwards through their setters. It
 * implements Serializable, so an instance with all six string fields can go through Java object
 * serialization.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

import java.io.Serializable;

/**
 * 三方平台（微信）登录、绑定的参数；用微信注册时还要带上手机号和验证码
 */
public class ThirdAuthBody implements Serializable {

    private String openid;
    private String access_token;
    private String profile_image_url;
    private String screen_name;
    private String telephone;
    private String sms;

    /**
     * Login or bind case: profile_image_url, screen_name, telephone and sms all stay null.
     */
    public ThirdAuthBody(String openid, String access_token) {
        this.openid = openid;
        this.access_token = access_token;
    }

    /**
     * Also carries the avatar URL and display name taken from the platform; telephone and sms
     * still stay null until set.
     */
    public ThirdAuthBody(String openid, String access_token, String profile_image_url, String screen_name) {
        this.openid = openid;
        this.access_token = access_token;
        this.profile_image_url = profile_image_url;
        this.screen_name = screen_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}

/*
 * Profile-edit request built entirely through setters; each field stays null until its setter is
 * called, so a caller can fill only what changes.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.User.Auth;

/**
 * 修改个人资料的参数
 */
public class UpdateInfoBody {

    /**
     * Null until setNick_name is called, like the two fields below.
     */
    private String nick_name;
    private String gender;
    private String head_image;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked picture, as a local file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    /** 本地文件路径 */
    private String path;
    /** mime 类型，如 image/jpeg */
    private String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib): media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** 只选图片（种类 1） */
    public static int ofImage() {
        return 1;
    }

    /**
     * 由 mime 类型（如 image/jpeg、video/mp4）得出媒体种类：视频 2，其余 1（图片）
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        return 1;
    }
}

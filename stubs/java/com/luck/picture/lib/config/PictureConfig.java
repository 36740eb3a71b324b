// Stand-in for PictureSelector 2.x (com.luck.picture.lib): selection modes and the default request code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** 单选 */
    public static final int SINGLE = 1;
    /** 多选 */
    public static final int MULTIPLE = 2;
    /** 选图的 requestCode，与调用处写死的 188 相同 */
    public static final int CHOOSE_REQUEST = 188;
}

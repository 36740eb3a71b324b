// Stand-in for UMeng share (com.umeng.socialize): the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    /** 平台客户端的包名 */
    final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}

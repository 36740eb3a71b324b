// Stand-in for UMeng share (com.umeng.socialize): what can be shared. Nothing is sent anywhere, so
// the content is not kept.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    /** 缩略图 */
    public void setThumb(UMImage thumb) {
    }
}

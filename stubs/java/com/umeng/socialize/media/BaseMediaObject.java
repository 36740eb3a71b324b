// Stand-in for UMeng share (com.umeng.socialize): what can be shared; a web link keeps its address,
// title and description, which the platform receives.
package com.umeng.socialize.media;

/**
 * In this stub, setThumb drops the thumbnail. UMeng keeps it with the shared media.
 */
public abstract class BaseMediaObject {

    /** 缩略图 */
    public void setThumb(UMImage thumb) {
    }
}

/*
 * Video player view that adds nothing to JzvdStd beyond the constructors used from code and from
 * layout XML.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放控件（饺子播放器的标准样式）
 */
public class MyJZVideoStd extends JzvdStd {

    public MyJZVideoStd(Context context) {
        super(context);
    }

    public MyJZVideoStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Image-preview ViewPager that survives the IllegalArgumentException the base class can throw
 * while intercepting touches.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片预览用的 ViewPager：多指缩放时系统偶尔抛出 pointerIndex 越界，这里吞掉不让程序崩溃
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is treated as not intercepted, so it goes on to the child view instead of
            // crashing the app.
            return false;
        }
    }
}

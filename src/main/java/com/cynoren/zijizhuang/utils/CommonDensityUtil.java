/*
 * Converts dp to pixels and reads the screen width from the context's display metrics.
 */
package com.cynoren.zijizhuang.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class CommonDensityUtil {

    /** dp 转 px **/
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds the result: 10dp at density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 屏幕宽度（px） **/
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Builds a solid-color rectangle background with only two rounded corners, its radius sized in dp
 * through the application context.
 */
package com.cynoren.zijizhuang.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;

public class DrawableUtils {
    //动态设置圆角
    @SuppressLint("WrongConstant")
    public static GradientDrawable getDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(color);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        float a = CommonDensityUtil.dip2px(BaseApplication.getContext(), 8); //左上和右下圆角半径
        float c = 0;
        // Values go in x/y pairs clockwise from top-left, so top-left and bottom-right get radius
        // a and the other two corners stay square.
        float cornerRadii[] = new float[]{a, a, c, c, a, a, c, c};
        gradientDrawable.setCornerRadii(cornerRadii);

        return gradientDrawable;
    }

}

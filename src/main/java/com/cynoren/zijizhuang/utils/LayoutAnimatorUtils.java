/*
 * Fades a view in or out with a 300 ms alpha animation, switching it between VISIBLE and GONE.
 */
package com.cynoren.zijizhuang.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 布局的淡入淡出
 */
public class LayoutAnimatorUtils {

    private static final int DURATION = 300;

    public static void fadeIn(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        // Visibility is set first so that the fade from 0 to 1 is actually drawn.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    public static void fadeOut(View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}

/*
 * Helpers for closing the soft keyboard when a tap lands outside the focused text field: one
 * checks the tap against the field's window rectangle, the other asks the input method service to
 * hide the keyboard.
 */
package com.cynoren.zijizhuang.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点输入框以外的地方时收起软键盘
 */
public class KeyBoardUtils {

    /**
     * 当前焦点是输入框，且按下的位置在它外面时返回 true
     */
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        if (view instanceof EditText) {
            // getLocationInWindow fills in the view's top-left corner; right and bottom add its
            // width and height.
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            // The comparisons are strict, so a tap exactly on an edge counts as outside and gives
            // true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Any focused view that is not an EditText, null included, gives false.
        return false;
    }

    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

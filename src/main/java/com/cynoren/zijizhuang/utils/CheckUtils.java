/*
 * Static helpers for login state, mobile number checks and price text.
 */
package com.cynoren.zijizhuang.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;

import java.util.Locale;

/**
 * 常用校验与价格格式
 */
public class CheckUtils {

    /** 已登录：持有 token **/
    public static boolean isLogin() {
        return !TextUtils.isEmpty(BaseApplication.getToken());
    }

    /** 中国大陆手机号 **/
    public static boolean isCN_Mobile(String phone) {
        // The whole string must match: 11 digits, starting with 1, with a second digit from 3 to
        // 9; null gives false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 两位小数 **/
    public static String formatPrice(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }

    /** "¥12.50"，人民币符号与小数部分用 smallSp 字号 **/
    public static SpannableString changePrice(double price, float smallSp) {
        // Example: 12.5 becomes "¥12.50"; the spans size "¥" (index 0) and ".50" (index 3 to the
        // end) at smallSp, leaving "12" at the view's own size.
        String text = "¥" + formatPrice(price);
        SpannableString span = new SpannableString(text);
        // smallSp is truncated to an int and, because dip is true, taken as dp.
        span.setSpan(new AbsoluteSizeSpan((int) smallSp, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan((int) smallSp, true), text.indexOf('.'), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString changePrice(String price, float smallSp) {
        // Non-numeric text throws NumberFormatException, and null throws NullPointerException.
        return changePrice(Double.parseDouble(price), smallSp);
    }
}

/*
 * Date helpers built on SimpleDateFormat with a Chinese locale. The private parse method accepts
 * full timestamps or plain dates, and formatNewStr and compare1DateGraterThan2Date both go through
 * it, so they share its fallbacks. Each call creates its own formatter, so no formatter is shared
 * between threads.
 */
package com.cynoren.zijizhuang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较（后台时间为 yyyy-MM-dd HH:mm:ss）
 */
public class DateUtil {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String SHORT = "yyyy-MM-dd";

    /**
     * 把后台时间转成 pattern 格式，解析不了时原样返回
     */
    public static String formatNewStr(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        // pattern must be a valid SimpleDateFormat pattern, or the constructor throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss **/
    public static String getStringDate() {
        return new SimpleDateFormat(FULL, Locale.CHINA).format(new Date());
    }

    /** 今天 yyyy-MM-dd **/
    public static String getStringDateShort() {
        return new SimpleDateFormat(SHORT, Locale.CHINA).format(new Date());
    }

    /** days 天后的日期 yyyy-MM-dd **/
    public static String getDateStringByDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days count backwards; Calendar carries overflow into month and year, so adding
        // 1 on the last day of a month gives the first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(SHORT, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * date1 晚于 date2 时返回 true；任一解析不了返回 false
     */
    public static boolean compare1DateGraterThan2Date(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        // Equal times give false, because after is strict.
        return d1 != null && d2 != null && d1.after(d2);
    }

    /** 先按 yyyy-MM-dd HH:mm:ss，再按 yyyy-MM-dd 解析 **/
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            // A date-only string fails the full pattern and is read by the short pattern as
            // midnight; any text after the matched part is ignored.
            return new SimpleDateFormat(FULL, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(SHORT, Locale.CHINA).parse(date);
            } catch (ParseException e1) {
                return null;
            }
        }
    }
}

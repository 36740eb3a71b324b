// Stand-in for the wheel pickers (com.zyyoona7.picker.base.BaseDatePickerView): year, month and day wheels.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Starts on today. The day wheel always holds the days of the selected month; each date chosen on
 * the wheels is reported.
 */
public class BaseDatePickerView extends LinearLayout {

    private static final int FIRST_YEAR = 1970, LAST_YEAR = 2100;

    private final WheelView<Integer> yearWheel, monthWheel, dayWheel;
    private final List<WheelView<Integer>> wheels;
    private OnDateSelectedListener onDateSelectedListener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView<>(context);
        monthWheel = new WheelView<>(context);
        dayWheel = new WheelView<>(context);
        wheels = Arrays.asList(yearWheel, monthWheel, dayWheel);
        setShowLabel(true);
        yearWheel.setData(range(FIRST_YEAR, LAST_YEAR));
        monthWheel.setData(range(1, 12));
        Calendar today = Calendar.getInstance();
        yearWheel.setSelectedItemPosition(today.get(Calendar.YEAR) - FIRST_YEAR);
        monthWheel.setSelectedItemPosition(today.get(Calendar.MONTH));
        updateDays();
        dayWheel.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
        WheelView.OnItemSelectedListener<Integer> listener = new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> wheelView, Integer data, int position) {
                if (wheelView != dayWheel) {
                    updateDays();
                }
                if (onDateSelectedListener != null) {
                    int year = yearWheel.getSelectedItemData(), month = monthWheel.getSelectedItemData();
                    int day = dayWheel.getSelectedItemData();
                    Calendar date = Calendar.getInstance();
                    date.clear();
                    date.set(year, month - 1, day);
                    onDateSelectedListener.onDateSelected(BaseDatePickerView.this, year, month, day, date.getTime());
                }
            }
        };
        for (WheelView<Integer> wheel : wheels) {
            wheel.setOnItemSelectedListener(listener);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getSelectedItemData(), monthWheel.getSelectedItemData() - 1, 1);
        int position = dayWheel.getSelectedItemPosition();
        dayWheel.setData(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The same day stays selected where the new month has it.
        dayWheel.setSelectedItemPosition(position);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    /** Shows 年, 月 and 日 after the numbers. */
    public void setShowLabel(boolean showLabel) {
        yearWheel.setLabel(showLabel ? "年" : "");
        monthWheel.setLabel(showLabel ? "月" : "");
        dayWheel.setLabel(showLabel ? "日" : "");
    }

    public void setTextSize(float textSize, boolean isSp) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setTextSize(px(textSize, isSp, TypedValue.COMPLEX_UNIT_SP));
        }
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setTextBoundaryMargin(px(margin, isDp, TypedValue.COMPLEX_UNIT_DIP));
        }
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setLineSpacing(px(lineSpacing, isDp, TypedValue.COMPLEX_UNIT_DIP));
        }
    }

    public void setDividerPaddingForWrap(float padding, boolean isDp) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setDividerPaddingForWrap(px(padding, isDp, TypedValue.COMPLEX_UNIT_DIP));
        }
    }

    public void setShowDivider(boolean showDivider) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setShowDivider(showDivider);
        }
    }

    public void setDividerType(int dividerType) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setDividerColor(int color) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setDividerColor(color);
        }
    }

    public void setSelectedItemTextColorRes(int colorRes) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setSelectedItemTextColor(getResources().getColor(colorRes));
        }
    }

    public void setNormalItemTextColorRes(int colorRes) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setNormalItemTextColor(getResources().getColor(colorRes));
        }
    }

    public void setResetSelectedPosition(boolean reset) {
        for (WheelView<Integer> wheel : wheels) {
            wheel.setResetSelectedPosition(reset);
        }
    }

    private float px(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }
}

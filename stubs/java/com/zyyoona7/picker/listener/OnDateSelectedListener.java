// Stand-in for the wheel pickers (com.zyyoona7.picker.listener.OnDateSelectedListener).
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {

    /** month is 1 to 12; date is that day at midnight. */
    void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}

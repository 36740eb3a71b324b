/*
 * Shows a centred dialog for choosing a date in one of two ways: quick buttons for one or two days
 * ahead, or a wheel picker that fades in and out. Both ways write to the same selectedDate string.
 * A choice on the wheel clears the highlight on the quick buttons, so only one way looks active.
 * On confirm, the string must be non-empty and later than today's date as judged by DateUtil; it
 * is then passed to the listener and the dialog closes. bindEvent must run before initDate,
 * because initDate configures the picker view that bindEvent looks up.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.LayoutAnimatorUtils;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

/**
 * 日期选择弹窗
 */
public class DatePickerPopup extends BasePopupWindow implements View.OnClickListener {
    private DatePickerView datePicker;

    /**
     * Tracks whether the wheel panel is showing. It starts false, so the first tap on the ll_down
     * row fades the panel in.
     */
    private boolean isShow = false;
    private Button btnTomorrow,btnAfterTomorrow;
    private LinearLayout llDatePicker;

    /**
     * The one result shared by the quick buttons and the wheel. It stays null until either of them
     * is used, and checkSelectDate treats null as empty.
     */
    private String selectedDate;
    private Context mContext;
    private OnClickListener<String> listener;

    public DatePickerPopup(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
        initDate();
    }

    /**
     * Does the same setup as the one-argument constructor but takes the listener up front. If
     * there is no listener, confirm still validates the date but neither reports it nor dismisses.
     */
    public DatePickerPopup(Context context, OnClickListener<String> listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
        initDate();
    }

    /**
     * Replaces the listener at any time. checkSelectDate reads it only when confirm is pressed.
     */
    public void setListener(OnClickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_date_picker);
    }

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.ll_down).setOnClickListener(this);
        findViewById(R.id.btn_tomorrow).setOnClickListener(this);
        findViewById(R.id.btn_after_tomorrow).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setSelected(true);
        datePicker = (DatePickerView) findViewById(R.id.date_picker);
        btnTomorrow = (Button) findViewById(R.id.btn_tomorrow);
        btnAfterTomorrow = (Button) findViewById(R.id.btn_after_tomorrow);
        llDatePicker = (LinearLayout) findViewById(R.id.ll_date_picker);
    }

    /**
     * Configures the wheel's look and registers the date callback. It needs datePicker bound
     * first, and it runs once per constructor call.
     */
    public void initDate() {
        datePicker.setTextSize(16, true);
        datePicker.setShowLabel(false);
        datePicker.setTextBoundaryMargin(20, true);
        datePicker.setShowDivider(true);
        datePicker.setDividerType(1);
        datePicker.setSelectedItemTextColorRes(R.color.textBlackColor);
        datePicker.setNormalItemTextColorRes(R.color.textGrayColor);
        datePicker.setDividerColor(mContext.getResources().getColor(R.color.date_divider_color));
        datePicker.setDividerPaddingForWrap(10, true);
        datePicker.setLineSpacing(5, true);
        datePicker.setResetSelectedPosition(true);
        datePicker.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, @Nullable Date date) {
                // The year, month and day are joined as plain ints with no zero padding, so month
                // 3 and day 5 give a string ending in -3-5.
                selectedDate = year + "-" + month + "-" + day;
                // A wheel choice replaces any quick-button choice, so both buttons lose their
                // highlight.
                cancelButton();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.btn_confirm:
                checkSelectDate();
                break;
            case R.id.ll_down:
                // Toggles the wheel panel. Opening it clears the quick-button highlight, but
                // selectedDate keeps its value until the wheel reports a new date.
                if (isShow) {
                    isShow = false;
                    LayoutAnimatorUtils.fadeOut(llDatePicker);
                } else {
                    isShow = true;
                    LayoutAnimatorUtils.fadeIn(llDatePicker);
                    cancelButton();
                }
                break;
            case R.id.btn_tomorrow: //明天
                // Both buttons are cleared first so that only the tapped one ends up highlighted.
                // The date is one day ahead, as computed by DateUtil.
                cancelButton();
                btnTomorrow.setSelected(true);
                selectedDate = DateUtil.getDateStringByDays(1);
                break;
            case R.id.btn_after_tomorrow: //后天
                cancelButton();
                btnAfterTomorrow.setSelected(true);
                selectedDate = DateUtil.getDateStringByDays(2);
                break;
            default:
                break;
        }
    }

    /**
     * Public so that the wheel callback and the click handler can share it. It changes only the
     * highlight, never selectedDate.
     */
    public void cancelButton(){
        btnTomorrow.setSelected(false);
        btnAfterTomorrow.setSelected(false);
    }

    private void checkSelectDate() {
        // TextUtils.isEmpty is also true for null, which is the state before any choice is made.
        if(TextUtils.isEmpty(selectedDate)){
            Toast.makeText(mContext, "日期不能为空", Toast.LENGTH_SHORT).show();
        }else if (!DateUtil.compare1DateGraterThan2Date(selectedDate,DateUtil.getStringDateShort())) {
            Toast.makeText(mContext, "送货时间需晚于今天", Toast.LENGTH_SHORT).show();
        } else {
            // With no listener, the dialog stays open after a valid choice.
            if (listener != null) {
                listener.positive(selectedDate);
                dismiss();
            }
        }
    }
}

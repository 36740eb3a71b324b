// Stand-in for the wheel pickers (com.zyyoona7.picker.OptionsPickerView): two or three linked option wheels.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.zyyoona7.picker.listener.OnOptionsSelectedListener;
import com.zyyoona7.picker.listener.OnPickerScrollStateChangedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The first wheel shows the first-level options; the second shows the options under the selected
 * first-level one, the third those under the selected second-level one. Each selection made on a
 * wheel is reported with all wheels' positions and options.
 */
public class OptionsPickerView<T> extends LinearLayout {

    private final WheelView<T> wheel1, wheel2, wheel3;
    private final List<WheelView<T>> wheels;
    private List<List<T>> opt2Data;
    private List<List<List<T>>> opt3Data;
    private OnOptionsSelectedListener<T> onOptionsSelectedListener;
    private OnPickerScrollStateChangedListener onScrollStateChangedListener;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        wheel1 = new WheelView<>(context);
        wheel2 = new WheelView<>(context);
        wheel3 = new WheelView<>(context);
        wheels = Arrays.asList(wheel1, wheel2, wheel3);
        for (final WheelView<T> wheel : wheels) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<T>() {
                @Override
                public void onItemSelected(WheelView<T> wheelView, T data, int position) {
                    if (wheel == wheel1) {
                        linkFromFirst();
                    } else if (wheel == wheel2) {
                        linkFromSecond();
                    }
                    reportSelection();
                }
            });
            wheel.setOnScrollStateChangedListener(new WheelView.OnScrollStateChangedListener() {
                @Override
                public void onScrollStateChanged(int state) {
                    if (onScrollStateChangedListener != null) {
                        onScrollStateChangedListener.onScrollStateChanged(state);
                    }
                }
            });
        }
    }

    public void setLinkageData(List<T> options1, List<List<T>> options2) {
        opt2Data = options2;
        opt3Data = null;
        wheel3.setVisibility(GONE);
        wheel1.setData(options1);
        linkFromFirst();
    }

    public void setLinkageData(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        opt2Data = options2;
        opt3Data = options3;
        wheel3.setVisibility(VISIBLE);
        wheel1.setData(options1);
        linkFromFirst();
    }

    private void reportSelection() {
        if (onOptionsSelectedListener != null) {
            boolean three = opt3Data != null;
            onOptionsSelectedListener.onOptionsSelected(
                    wheel1.getSelectedItemPosition(), wheel1.getSelectedItemData(),
                    wheel2.getSelectedItemPosition(), wheel2.getSelectedItemData(),
                    three ? wheel3.getSelectedItemPosition() : -1, three ? wheel3.getSelectedItemData() : null);
        }
    }

    private void linkFromFirst() {
        int first = wheel1.getSelectedItemPosition();
        wheel2.setData(opt2Data != null && first < opt2Data.size() ? opt2Data.get(first) : Collections.<T>emptyList());
        linkFromSecond();
    }

    private void linkFromSecond() {
        if (opt3Data == null) {
            return;
        }
        int first = wheel1.getSelectedItemPosition(), second = wheel2.getSelectedItemPosition();
        List<List<T>> under = first < opt3Data.size() ? opt3Data.get(first) : null;
        wheel3.setData(under != null && second < under.size() ? under.get(second) : Collections.<T>emptyList());
    }

    public T getOpt1SelectedData() {
        return wheel1.getSelectedItemData();
    }

    public T getOpt2SelectedData() {
        return wheel2.getSelectedItemData();
    }

    /** Null while only two wheels are in use. */
    public T getOpt3SelectedData() {
        return opt3Data == null ? null : wheel3.getSelectedItemData();
    }

    /** Moves the first wheel as a scroll would: the wheels after it relink and the selection is reported. */
    public void setOpt1SelectedPosition(int position) {
        if (position != wheel1.getSelectedItemPosition()) {
            wheel1.setSelectedItemPosition(position);
            linkFromFirst();
            reportSelection();
        }
    }

    public void setOpt2SelectedPosition(int position) {
        if (position != wheel2.getSelectedItemPosition()) {
            wheel2.setSelectedItemPosition(position);
            linkFromSecond();
            reportSelection();
        }
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        onOptionsSelectedListener = listener;
    }

    public void setOnPickerScrollStateChangedListener(OnPickerScrollStateChangedListener listener) {
        onScrollStateChangedListener = listener;
    }

    public void setVisibleItems(int visibleItems) {
        for (WheelView<T> wheel : wheels) {
            wheel.setVisibleItems(visibleItems);
        }
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        for (WheelView<T> wheel : wheels) {
            wheel.setLineSpacing(px(lineSpacing, isDp, TypedValue.COMPLEX_UNIT_DIP));
        }
    }

    public void setTextSize(float textSize, boolean isSp) {
        for (WheelView<T> wheel : wheels) {
            wheel.setTextSize(px(textSize, isSp, TypedValue.COMPLEX_UNIT_SP));
        }
    }

    public void setDividerPaddingForWrap(float padding, boolean isDp) {
        for (WheelView<T> wheel : wheels) {
            wheel.setDividerPaddingForWrap(px(padding, isDp, TypedValue.COMPLEX_UNIT_DIP));
        }
    }

    public void setShowDivider(boolean showDivider) {
        for (WheelView<T> wheel : wheels) {
            wheel.setShowDivider(showDivider);
        }
    }

    public void setDividerColorRes(int colorRes) {
        for (WheelView<T> wheel : wheels) {
            wheel.setDividerColor(getResources().getColor(colorRes));
        }
    }

    public void setDividerType(int dividerType) {
        for (WheelView<T> wheel : wheels) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setResetSelectedPosition(boolean reset) {
        for (WheelView<T> wheel : wheels) {
            wheel.setResetSelectedPosition(reset);
        }
    }

    public void setDrawSelectedRect(boolean drawSelectedRect) {
        for (WheelView<T> wheel : wheels) {
            wheel.setDrawSelectedRect(drawSelectedRect);
        }
    }

    public void setNormalItemTextColor(int color) {
        for (WheelView<T> wheel : wheels) {
            wheel.setNormalItemTextColor(color);
        }
    }

    public void setSoundEffect(boolean soundEffect) {
        for (WheelView<T> wheel : wheels) {
            wheel.setSoundEffect(soundEffect);
        }
    }

    private float px(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }
}

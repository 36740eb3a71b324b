/*
 * Quantity stepper inflated from a layout with a decrease button, a count label and an increase
 * button. A click on either button changes the count, keeps it at 1 or more, redraws the label,
 * then reports the direction and the new count to the listener.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;

/**
 * 数量加减：“-  数量  +”，最少为 1；每次加减后回调 onAmountChange
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private final TextView btnDecrease;
    private final TextView tvAmount;
    private final TextView btnIncrease;
    /**
     * Starts at 1; onClick never takes it below 1.
     */
    private int amount = 1;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_amount, this);
        btnDecrease = (TextView) findViewById(R.id.btn_decrease);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        btnIncrease = (TextView) findViewById(R.id.btn_increase);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        tvAmount.setText(String.valueOf(amount));
    }

    /**
     * Sets the shown count directly; it does not fire the listener or enforce the minimum.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons use this view as their click listener, so anything other than the
        // increase button is the decrease button.
        boolean isAdd = v.getId() == R.id.btn_increase;
        if (isAdd) {
            amount++;
        } else if (amount > 1) {
            amount--;
        } else {
            // A decrease at 1 is ignored: no redraw and no callback.
            return;
        }
        tvAmount.setText(String.valueOf(amount));
        if (listener != null) {
            listener.onAmountChange(isAdd, amount);
        }
    }

    public interface OnAmountChangeListener {
        /**
         * afterAmount is the count after the change, e.g. 2 after pressing + at 1.
         */
        void onAmountChange(boolean isAdd, int afterAmount);
    }
}

// Stand-in for CountDownButton (com.white.countdownbutton.CountDownButton): a button that counts down after a tap.
package com.white.countdownbutton;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

/**
 * Each tap runs the click listener, then the button is disabled and shows the seconds left for
 * 60 seconds, after which its text and enabled state come back. Taps while counting are ignored.
 */
public class CountDownButton extends AppCompatButton {

    private static final long COUNT_DOWN_MILLIS = 60000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    return;
                }
                if (listener != null) {
                    listener.onClick(v);
                }
                startCountDown();
            }
        });
    }

    private void startCountDown() {
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }
}

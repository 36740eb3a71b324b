/*
 * Centered confirm dialog built from the title-tip layout: each button closes it, then the
 * listener, if there is one, gets positive with a null payload or negative.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 带标题的确认框（解除第三方账号绑定）：确定回调 positive(null)，取消回调 negative
 */
public class CommTitleTipPopup extends BasePopupWindow implements View.OnClickListener {

    private OnClickListener<String> listener;

    public CommTitleTipPopup(Context context, OnClickListener<String> listener) {
        super(context);
        // The listener is set only here; a null one leaves both buttons as plain close buttons.
        this.listener = listener;
        setPopupGravity(Gravity.CENTER);
        // Buttons are bound right after super(context), so the view from onCreateContentView must
        // already be there.
        findViewById(R.id.btn_positive).setOnClickListener(this);
        findViewById(R.id.btn_negative).setOnClickListener(this);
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
        return createPopupById(R.layout.popup_comm_title_tip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_positive:
                // The dialog is already dismissing when the callback runs.
                dismiss();
                if (listener != null) {
                    listener.positive(null);
                }
                break;
            case R.id.btn_negative:
                dismiss();
                if (listener != null) {
                    listener.negative();
                }
                break;
        }
    }
}

/*
 * Centered dialog whose title and content are set once, in the constructor. Any click on either
 * button closes it. Only the positive button, with a listener set, then calls positive(null). It
 * reuses the title-tip layout, which must hold tv_title and tv_tip.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 标题 + 内容的提示框，两个按钮都关闭弹窗；设了回调时确定回调 positive(null)
 */
public class CustomPopup extends BasePopupWindow implements View.OnClickListener {
    private OnClickListener<String> listener;

    public CustomPopup(Context context, String title, String content) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_tip)).setText(content);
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
        dismiss();
        // negative is never called: the cancel button only dismisses, and so does the positive
        // button when no listener was set.
        if (listener != null && v.getId() == R.id.btn_positive) {
            listener.positive(null);
        }
    }

    /**
     * May be set after the dialog is shown; the next click reads it.
     */
    public void setListener(OnClickListener<String> listener) {
        this.listener = listener;
    }
}

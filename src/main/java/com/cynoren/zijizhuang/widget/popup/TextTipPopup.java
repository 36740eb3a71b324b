/*
 * Centered read-only notice: setTipTv fills the title and body, and the btn_know button closes it;
 * nothing is reported back to the caller.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文字说明弹窗：标题 + 说明，“知道了”关闭
 */
public class TextTipPopup extends BasePopupWindow {

    private TextView titleTv, contentTv;

    public TextTipPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        titleTv = (TextView) findViewById(R.id.tv_title);
        // Kept in fields so setTipTv can change the text later; the views come from the layout
        // already built by super(context).
        contentTv = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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
        return createPopupById(R.layout.popup_text_tip);
    }

    /**
     * Both texts are replaced together; calling this before show makes the dialog open with them.
     */
    public void setTipTv(String title, String content) {
        titleTv.setText(title);
        contentTv.setText(content);
    }
}

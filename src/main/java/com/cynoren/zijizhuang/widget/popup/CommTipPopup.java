/*
 * Centered confirm dialog with a tip text and two buttons. Either button closes it first. Then the
 * positive button hands the Action stored by setAction to the listener, and the negative button
 * calls negative. The listener comes from the constructor or from setListener. If none is set, the
 * buttons only close the dialog.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.Action;

import razerdp.basepopup.BasePopupWindow;

/**
 * 通用提示确认框：确定时把 setAction 设的操作交给 positive，取消时回调 negative
 */
public class CommTipPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tipTv;
    private Action action;
    private OnClickListener<Action> listener;

    public CommTipPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Views are looked up right after super(context), so the content layout from
        // onCreateContentView must already exist by then; setTipTv relies on the tipTv bound here.
        bindEvent();
    }

    public CommTipPopup(Context context, OnClickListener<Action> listener) {
        this(context);
        this.listener = listener;
    }

    public void setListener(OnClickListener<Action> listener) {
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
        return createPopupById(R.layout.popup_comm_tip);
    }

    private void bindEvent() {
        tipTv = (TextView) findViewById(R.id.tv_tip);
        findViewById(R.id.btn_positive).setOnClickListener(this);
        findViewById(R.id.btn_negative).setOnClickListener(this);
    }

    public void setTipTv(String tip) {
        tipTv.setText(tip);
    }

    public void setAction(Action action) {
        // Never cleared after a click, so a reused dialog passes the same action again until it is
        // replaced; if it was never set, positive receives null.
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_positive:
                dismiss();
                if (listener != null) {
                    listener.positive(action);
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

/*
 * Bottom sheet for picking a coupon that slides in to show and slides out to hide; the ll_dismiss
 * view closes it, and the class hands no choice back to a caller.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择优惠券（底部弹出）
 */
public class CouponSelectPopup extends BasePopupWindow {

    public CouponSelectPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.ll_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Shows by moving from an offset of 1 to 0 over 500; the dismiss animation runs the
        // reverse, from 0 to 1.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_coupon_select);
    }
}

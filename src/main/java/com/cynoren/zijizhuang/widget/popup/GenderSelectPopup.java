/*
 * A bottom sheet with male, female and cancel rows. A choice is sent to the constructor's listener
 * as the fixed string "MALE" or "FEMALE" and the sheet then closes; cancel only closes.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class GenderSelectPopup extends BasePopupWindow implements View.OnClickListener {

    private GenderSelectListener genderSelectListener;

    public interface GenderSelectListener {

        void gender(String gender);
    }


    public GenderSelectPopup(Context context, GenderSelectListener genderSelectListener) {
        super(context);
        this.genderSelectListener = genderSelectListener;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from offset fraction 1 to 0 over 500 ms. Dismissal runs the reverse
        // range with the same duration.
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_gender_select);
    }

    private void bindEvent() {
        findViewById(R.id.lin_male).setOnClickListener(this);
        findViewById(R.id.lin_female).setOnClickListener(this);
        findViewById(R.id.lin_cancel).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_cancel:
                dismiss();
                break;
            case R.id.lin_male:
                // The listener can be set only through the constructor and is called without a
                // null check, so it must not be null.
                genderSelectListener.gender("MALE");
                dismiss();
                break;
            case R.id.lin_female:
                genderSelectListener.gender("FEMALE");
                dismiss();
                break;
            default:
                break;
        }
    }
}

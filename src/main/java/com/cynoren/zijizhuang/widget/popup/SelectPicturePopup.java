/*
 * Bottom sheet with three rows: take a photo, pick a picture, or cancel. The constructor sets
 * bottom gravity and wires all three rows to onClick. Each action row calls its matching listener
 * method and then dismisses; cancel only dismisses. What photo or picture selection means is
 * decided entirely by the listener.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择图片
 **/
public class SelectPicturePopup extends BasePopupWindow implements View.OnClickListener {
    private SelectPicturePopupListener selectPicturePopupListener;

    public SelectPicturePopup(Context context, SelectPicturePopupListener selectPicturePopupListener) {
        super(context);
        this.selectPicturePopupListener = selectPicturePopupListener;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show moves from 1 to 0 and dismiss from 0 to 1, matching the other bottom sheets.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_picture);
    }

    private void bindEvent() {
        findViewById(R.id.lin_picture).setOnClickListener(this);
        findViewById(R.id.lin_photo).setOnClickListener(this);
        findViewById(R.id.lin_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_cancel:
                dismiss();
                break;

            case R.id.lin_photo:
                // The listener is called before dismiss, so any screen it opens starts while the
                // sheet is still showing.
                selectPicturePopupListener.selectPhoto();
                dismiss();
                break;

            case R.id.lin_picture:
                selectPicturePopupListener.selectPicture();
                dismiss();
                break;
        }
    }

    /**
     * selectPhoto answers the lin_photo row and selectPicture the lin_picture row.
     */
    public interface SelectPicturePopupListener {
        void selectPhoto();

        void selectPicture();
    }
}

/*
 * Bottom sheet offering to save a picture or cancel. The constructor sets bottom gravity and wires
 * both rows to onClick. The save row calls savePicture on the listener and then dismisses; the
 * cancel row only dismisses. The image itself is never touched here, as the saving is entirely up
 * to the listener.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 保存图片
 **/
public class SavePicturePopup extends BasePopupWindow implements View.OnClickListener {
    private SavePicturePopupListener savePicturePopupListener;

    public SavePicturePopup(Context context, SavePicturePopupListener savePicturePopupListener) {
        super(context);
        this.savePicturePopupListener = savePicturePopupListener;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show moves from 1 to 0 and dismiss from 0 to 1, so the sheet leaves the way it came in.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_save_picture);
    }

    private void bindEvent() {
        findViewById(R.id.lin_save).setOnClickListener(this);
        findViewById(R.id.lin_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_cancel:
                dismiss();
                break;

            case R.id.lin_save:
                // The callback runs before dismiss, so the listener sees the popup still showing.
                savePicturePopupListener.savePicture();
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller to do the actual saving.
     */
    public interface SavePicturePopupListener {
        void savePicture();
    }
}

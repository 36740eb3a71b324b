/*
 * Centered share dialog with two destinations. A tap on either one gives the listener the
 * SnsPlatform built from the matching Umeng SHARE_MEDIA value, then closes the dialog, while the
 * dismiss area only closes it. The constructor's listener is the only way a choice leaves the
 * popup.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow implements View.OnClickListener {
    private ThirdSharePopupListener thirdSharePopupListener;
    private Context mContext;

    public SharePopup(Context context, ThirdSharePopupListener thirdSharePopupListener){
        super(context);
        mContext = context;
        this.thirdSharePopupListener = thirdSharePopupListener;
        setPopupGravity(Gravity.CENTER);
        // The three click targets are looked up here, after super(context), so the layout from
        // onCreateContentView must already be in place; all three route to onClick.
        bindEvent();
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
        return createPopupById(R.layout.popup_share);
    }

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_circle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.ll_wechat:
                // The listener is called before dismiss(), so its share handling starts while the
                // dialog is still showing.
                thirdSharePopupListener.itemShare(SHARE_MEDIA.WEIXIN.toSnsPlatform());
                dismiss();
                break;
            case R.id.ll_circle:
                thirdSharePopupListener.itemShare(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
                dismiss();
                break;
        }

    }

    public interface ThirdSharePopupListener{
        void itemShare(SnsPlatform snsPlatform);

    }

}

/*
 * Centered update prompt that shows a version and release notes and reports the user's answer
 * through the shared OnClickListener. It calls positive(null) when the update button is tapped,
 * and negative() when the dialog closes while setUpdating has not marked an update as running.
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

public class UpdatePopup extends BasePopupWindow implements View.OnClickListener{
    private Context mContenxt;
    private OnClickListener<String> listener;
    private TextView versionTv,contentTv;
    /**
     * Set by the caller through setUpdating; onDismiss reads it to tell a declined prompt from one
     * closed after the update started.
     */
    private boolean isUpdating = false;

    public UpdatePopup(Context context, OnClickListener<String> listener){
        super(context);
        mContenxt = context;
        this.listener = listener;
        setPopupGravity(Gravity.CENTER);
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
        return createPopupById(R.layout.popup_update);
    }

    private void bindEvent(){
        versionTv = (TextView) findViewById(R.id.tv_version);
        contentTv = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.btn_update).setOnClickListener(this);
    }

    public void setContent(String version,String content){
        // The version gets a V prefix, so 2.1.0 shows as V2.1.0.
        versionTv.setText("V"+version);
        contentTv.setText(content);
    }

    public void setUpdating(boolean updating){
        isUpdating = updating;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismissing without an update in progress counts as declining it
        if (!isUpdating){
            if (listener != null){
                listener.negative();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_update:
                if (listener != null){
                    // The tap does not dismiss the dialog; if it is later dismissed without
                    // setUpdating(true), negative() still follows.
                    listener.positive(null);
                }
                break;
        }
    }
}

/*
 * Centered dialog offering a phone call or online service and reporting the choice as a SERVICE
 * value to a ServiceListener set through setListener. Every showPopupWindow turns off dismissal on
 * outside touches, so only ll_dismiss or a choice closes it. A choice made with no listener set
 * does nothing and leaves the popup open. Each choice dismisses first and then calls
 * chooseService.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class ServiceCallPopup extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private ServiceListener listener;

    public ServiceCallPopup(Context context) {
        super(context);
        this.mContext = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    public void showPopupWindow() {
        // Set on every show, before the superclass shows the window, so the setting is in force by
        // the time the popup appears.
        setAllowDismissWhenTouchOutside(false);
        super.showPopupWindow();
    }

    public void setListener(ServiceListener listener) {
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
        return createPopupById(R.layout.popup_service_call);
    }

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.ll_service_call).setOnClickListener(this);
        findViewById(R.id.ll_service_online).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;

            case R.id.ll_service_call:
                if (listener != null) {
                    // Dismissed before the callback so the popup is already closing when the
                    // listener starts the chosen service.
                    dismiss();
                    listener.chooseService(SERVICE.TEL);
                }
                break;
            case R.id.ll_service_online:
                if (listener != null) {
                    dismiss();
                    listener.chooseService(SERVICE.ONLINE);
                }
                break;
        }
    }

    /**
     * TEL answers ll_service_call and ONLINE answers ll_service_online.
     */
    public enum SERVICE {ONLINE, TEL}

    public interface ServiceListener {
        void chooseService(SERVICE service);
    }
}

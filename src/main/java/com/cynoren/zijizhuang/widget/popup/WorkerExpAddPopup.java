/*
 * Bottom sheet popup that collects a piece of work experience text and hands it to a listener. The
 * constructor binds the close area and the confirm button to onClick and caches the text field.
 * Confirm sends the field's text and closes the popup only when the text is non-empty. Otherwise
 * it shows a prompt toast and stays open.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.Toast;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class WorkerExpAddPopup extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    private EditText editExp;
    private WorkerExpAddListener workerExpAddListener;

    public WorkerExpAddPopup(Context context, WorkerExpAddListener workerExpAddListener) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
        this.workerExpAddListener = workerExpAddListener;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_worker_exp_add);
    }


    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        // Cached once here, so each confirm tap reads the current text from the same field.
        editExp = (EditText)findViewById(R.id.edit_exp);

    }


    public interface WorkerExpAddListener {
        void addWorkerExpText(String workerExpText);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.btn_confirm:
                // TextUtils.isEmpty rejects only zero-length text, so input made only of spaces,
                // such as "  ", still passes and is sent.
                if (!TextUtils.isEmpty(editExp.getText().toString())) {
                    workerExpAddListener.addWorkerExpText(editExp.getText().toString());
                    // Dismiss runs after the callback, so the listener executes while the popup is
                    // still showing.
                    dismiss();
                } else {
                    Toast.makeText(mContext,mContext.getResources().getString(R.string.edit_worker_exp),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

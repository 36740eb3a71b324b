/*
 * Centered yes/no dialog that records the user's choice and reports it together with the type the
 * caller set. The two choice buttons act as a toggle pair over a nullable needable. Confirm sends
 * only after one of them is picked, then dismisses.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Toast;

import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class SupervisionPopup extends BasePopupWindow implements View.OnClickListener {
    private SupervisionListener supervisionListener;
    private Button btnNeed,btnUnNeed;
    /**
     * A boxed Boolean, so null means nothing chosen yet; it is never reset, so a reused instance
     * keeps the last answer.
     */
    private Boolean needable;
    private Context context;
    /**
     * Passed to the listener unchanged; it stays null unless setType is called before confirming.
     */
    private Type type;
    public SupervisionPopup(Context context, SupervisionListener supervisionListener){
        super(context);
        this.context = context;
        this.supervisionListener = supervisionListener;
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
        return createPopupById(R.layout.popup_supervision);
    }

    private void bindEvent(){
        // Both choice buttons are also kept as fields so onClick can switch their selected states
        // together.
        findViewById(R.id.btn_need).setOnClickListener(this);
        findViewById(R.id.btn_un_need).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        btnNeed = (Button)findViewById(R.id.btn_need);
        btnUnNeed = (Button)findViewById(R.id.btn_un_need);
        findViewById(R.id.btn_confirm).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_need:
                needable = true;
                btnNeed.setSelected(true);
                btnUnNeed.setSelected(false);
                break;
            case R.id.btn_un_need:
                needable = false;
                btnNeed.setSelected(false);
                btnUnNeed.setSelected(true);
                break;
            case R.id.btn_confirm:
                if (this.supervisionListener != null){
                    // Without a choice, a prompt is shown and the dialog stays open; the listener
                    // is checked first, so a null listener makes confirm do nothing.
                    if(needable==null){
                        Toast.makeText(context,"请选择！",Toast.LENGTH_SHORT).show();
                    }else{
                        supervisionListener.Supervision(type,needable);
                        dismiss();
                    }
                }
                break;
            case R.id.ll_dismiss:
                dismiss();
                break;
        }
    }

    public void setType(Type type){
        this.type = type;
    }

    public interface SupervisionListener{
        void Supervision(Type type,boolean needable);
    }

    public enum Type{
        SUPERVISION,DOORMODEL
    }

}

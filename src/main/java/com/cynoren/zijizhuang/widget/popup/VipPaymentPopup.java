/*
 * Bottom sheet popup that lets the user pick one of three payment methods and reports the choice
 * to a listener given by the caller. The constructor wires the layout's rows and buttons to
 * onClick. Each row click clears all three check marks, marks its own and stores the matching PAY
 * value. The pay button then passes that stored value to the listener. Until a row is picked the
 * stored value is null, and the pay button shows a prompt toast instead of calling back.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant.PAY;

import razerdp.basepopup.BasePopupWindow;

public class VipPaymentPopup extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    private ImageView checkWeichat, checkAlipay,checkBalance;
    /**
     * Last chosen method; it stays null until a row is tapped, and the pay button checks for that.
     */
    private PAY pay;
    private VipPaymentListener vipPaymentListener;

    public VipPaymentPopup(Context context, VipPaymentListener vipPaymentListener) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
        // Storing the listener after binding still works, because it is read only inside onClick,
        // after a user tap.
        this.vipPaymentListener = vipPaymentListener;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from one full height offset to its resting place over 500 ms; the
        // dismiss animation runs the reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_vip_payment);
    }


    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.rel_wechat).setOnClickListener(this);
        findViewById(R.id.rel_alipay).setOnClickListener(this);
        findViewById(R.id.rel_balance).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        // The pay button is drawn selected from the start, whether or not a method has been
        // chosen.
        findViewById(R.id.btn_pay).setSelected(true);
        checkWeichat = findViewById(R.id.check_wechat);
        checkAlipay = findViewById(R.id.check_alipay);
        checkBalance = findViewById(R.id.check_balance);
    }


    public interface VipPaymentListener {
        void paymentType(PAY pay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.rel_wechat:
                // Clearing first keeps exactly one check mark visible when the user switches
                // between rows.
                cancelCheck();
                checkWeichat.setSelected(true);
                pay = PAY.WECHAT_APP;
                break;
            case R.id.rel_alipay:
                cancelCheck();
                checkAlipay.setSelected(true);
                pay = PAY.ALIPAY;
                break;
            case R.id.rel_balance:
                cancelCheck();
                checkBalance.setSelected(true);
                pay = PAY.ACCOUNT;
                break;
            case R.id.btn_pay:
                if (pay != null) {
                    // The popup stays open after this callback; in this class only the dismiss
                    // area closes it.
                    vipPaymentListener.paymentType(pay);
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.select_payment_type), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void cancelCheck(){
        checkBalance.setSelected(false);
        checkAlipay.setSelected(false);
        checkWeichat.setSelected(false);
    }
}

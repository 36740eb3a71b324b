/*
 * Bottom sheet for paying an outstanding amount with one of three payment methods, either in full
 * or as a user-entered installment. The caller sets the unpaid price, which also caps the amount
 * field through MoneyTextWatcher, and payByBatch decides whether the full/installment tabs are
 * offered. The tab choice switches between the fixed price text and the amount field, and btn_pay
 * reads whichever is visible. A method row selects a Constant.PAY value, and paying dismisses the
 * popup and passes the method and amount to the listener.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.utils.MoneyTextWatcher;

import razerdp.basepopup.BasePopupWindow;

public class SupervisionPayPopup extends BasePopupWindow implements View.OnClickListener {
    private SupervisionPayListener supervisionPayListener;
    private ImageView checkWeichat,checkAlipay,checkBalance;
    private SegmentTabLayout tab;
    private EditText editAmount;
    private TextView tvPrice;
    private RelativeLayout rlMoney;
    private MoneyTextWatcher textWatcher;
    private FrameLayout titleFl;
    private TextView titleTv;
    private double unPaidPrice;
    private String[] mTitles = new String[]{"全部付款", "分期付款"};
    /**
     * Null until a method row is tapped; showPopupWindow does not clear it, so a choice persists
     * across shows of the same instance.
     */
    private Constant.PAY pay = null;
    private Context mContext;

    public SupervisionPayPopup(Context context,SupervisionPayListener supervisionPayListener){
        super(context);
        this.supervisionPayListener = supervisionPayListener;
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        setAllowDismissWhenTouchOutside(false);
        editAmount.setText("");
        tab.setCurrentTab(0);
        tvPrice.setVisibility(View.VISIBLE);
        editAmount.setVisibility(View.GONE);
    }

    public void setUnPaidPrice(double unPaidPrice){
        this.unPaidPrice = unPaidPrice;
        // The raw double is appended, so 120.5 shows as ¥120.5 and 100 as ¥100.0.
        tvPrice.setText("¥"+unPaidPrice);
        textWatcher.setMaxPrice(unPaidPrice);
    }

    public void payByBatch(boolean batch){
        // True shows the tab header and amount row in place of the plain title; false hides them
        // and shows the title.
        if(batch){
            titleTv.setVisibility(View.GONE);
            titleFl.setVisibility(View.VISIBLE);
            rlMoney.setVisibility(View.VISIBLE);
        }else{
            titleTv.setVisibility(View.VISIBLE);
            titleFl.setVisibility(View.GONE);
            rlMoney.setVisibility(View.GONE);
        }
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
        return createPopupById(R.layout.popup_supervision_pay);
    }

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.rel_wechat).setOnClickListener(this);
        findViewById(R.id.rel_alipay).setOnClickListener(this);
        findViewById(R.id.rel_balance).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        findViewById(R.id.btn_pay).setSelected(true);
        titleTv = (TextView) findViewById(R.id.tv_paymethod);
        rlMoney = (RelativeLayout) findViewById(R.id.rl_money);
        titleFl = (FrameLayout) findViewById(R.id.fl_title);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        editAmount = (EditText) findViewById(R.id.edit_amount);
        checkWeichat = (ImageView) findViewById(R.id.check_wechat);
        checkAlipay = (ImageView) findViewById(R.id.check_alipay);
        checkBalance = (ImageView) findViewById(R.id.check_balance);
        tab = (SegmentTabLayout) findViewById(R.id.tab);
        tab.setTabData(mTitles);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Tab 0 is full payment and shows the fixed price; tab 1 is installment and shows
                // the editable amount.
                switch (i){
                    case 0:
                        tvPrice.setVisibility(View.VISIBLE);
                        editAmount.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvPrice.setVisibility(View.GONE);
                        editAmount.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // The watcher is kept in a field so setUnPaidPrice can update its maximum later.
        textWatcher = new MoneyTextWatcher(editAmount);
        editAmount.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        double choosePrice;
        switch (v.getId()){
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.rel_wechat:
                // The three method rows act as radio buttons: cancelCheck clears all marks before
                // the tapped one is selected.
                cancelCheck();
                checkWeichat.setSelected(true);
                pay = Constant.PAY.WECHAT_APP;
                break;
            case R.id.rel_alipay:
                cancelCheck();
                checkAlipay.setSelected(true);
                pay = Constant.PAY.ALIPAY;
                break;
            case R.id.rel_balance:
                cancelCheck();
                checkBalance.setSelected(true);
                pay = Constant.PAY.ACCOUNT;
                break;
            case R.id.btn_pay:
                if (supervisionPayListener != null){
                    // Only the field's visibility decides which amount is used. An empty visible
                    // field stops with a prompt, a filled one is parsed, and a hidden field means
                    // the full unpaid price.
                    if(editAmount.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(editAmount.getText().toString().trim())){
                            Toast.makeText(mContext, "请输入金额", Toast.LENGTH_SHORT).show();
                            return ;
                        }
                        choosePrice = Double.parseDouble(editAmount.getText().toString().trim());
                    }else{
                        choosePrice = unPaidPrice;
                    }
                    // The amount is checked before the payment method, so an empty field is
                    // reported first.
                    if(pay==null){
                        Toast.makeText(mContext, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        return ;
                    }
                    // Dismiss happens before gotoPay; with a null listener the pay button does
                    // nothing.
                    dismiss();
                    supervisionPayListener.gotoPay(pay,choosePrice);
                }
                break;
        }
    }

    public void cancelCheck(){
        checkBalance.setSelected(false);
        checkAlipay.setSelected(false);
        checkWeichat.setSelected(false);
    }

    public interface SupervisionPayListener{
        void gotoPay(Constant.PAY pay,double ChoosePrice);
    }
}

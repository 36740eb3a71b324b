/*
 * Withdrawal form that reads the balance and phone number passed by WalletActivity and asks the
 * presenter for the channel's limits and fee rate. The user can then request an SMS code and
 * submit. While the amount is typed, the TextWatcher keeps it to two decimals and valid leading
 * zeros and previews the amount after fees. A successful withdrawal closes the screen.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.optimus.edittextfield.EditTextField;
import com.white.countdownbutton.CountDownButton;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter.SmsPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.WalletContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.WalletPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.utils.CheckUtils;

public class WithdrawActivity extends BaseActivity
        implements WalletContract.View, SmsContract.View, TextWatcher {


    @BindView(R.id.edit_withdraw_money)
    EditTextField editWithdrawMoney;
    @BindView(R.id.edit_ali_pay_num)
    EditTextField editAliPayNum;
    @BindView(R.id.edit_real_name)
    EditTextField editRealName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.withdraw_et_code)
    EditTextField withdrawEtCode;
    @BindView(R.id.btn_getcode)
    CountDownButton btnGetcode;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_free_money)
    TextView tvFreeMoney;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;

    private String tel;
    private SmsContract.Presenter smsPresenter;
    private int digits = 2;
    private WalletContract.Presenter mPresenter;
    /**
     * These stay 0.0 until setChannelConfig runs, so before then notifyRealMoney caps any positive
     * amount to 0.
     */
    private double minAmount, maxAmount, fllFreeAmount;
    private double mRate;
    private String mBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_withdraw);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);

        hideTopBar(false);

        setTopTitle(R.string.apply_withdraw, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
    }

    @Override
    protected void init() {
        mPresenter = new WalletPresenterImpl(this);
        smsPresenter = new SmsPresenterImpl(this);
        mPresenter.getChannelConfig();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBalance = bundle.getString("leftmoney");
            tel = bundle.getString("telephone");
            // Without a phone number the screen is closed; with no extras at all nothing is read
            // and tel stays null.
            if (TextUtils.isEmpty(tel))
                defaultFinish();
            tvFreeMoney.setText(getString(R.string.free_money, mBalance));
            tvTel.setText(tel);
        }
    }

    @Override
    protected void initEvents() {
        btnGetcode.setEnabled(true);
        editWithdrawMoney.addTextChangedListener(this);
    }


    @OnClick({R.id.btn_getcode, R.id.tv_withdraw_all, R.id.wallet_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                smsPresenter.GetSmsCheckCode(tel);
                break;
            case R.id.tv_withdraw_all:
                // Setting the text fires the watcher, which caps the balance at maxAmount and
                // refreshes the fee preview.
                editWithdrawMoney.setText(mBalance);
                break;
            case R.id.wallet_btn_confirm:
                // Sends the trimmed account, name, amount and code together with minAmount and the
                // phone number; this screen itself checks none of them.
                mPresenter.postWithdraw(
                        editAliPayNum.getText().toString().trim(),
                        editRealName.getText().toString().trim(),
                        editWithdrawMoney.getText().toString().trim(),
                        minAmount,
                        tel,
                        withdrawEtCode.getText().toString().trim()
                );
                break;
        }
    }

    @Override
    public void GetSmsCheckCodeSuccess() {

    }

    @Override
    public void setTransactions(TransactionData transactionData) {

    }

    @Override
    public void setChannelConfig(ChannelConfig config) {
        // Each config value must be a numeric string, since parseDouble throws otherwise.
        minAmount = Double.parseDouble(config.getAmount_min());
        maxAmount = Double.parseDouble(config.getAmount_max());
        fllFreeAmount = Double.parseDouble(config.getFull_free_poundage_fee_amount());
        mRate = Double.parseDouble(config.getPoundage_fee_rate());
        // The rate is a fraction shown as a percentage: 0.006 becomes 0.6 before formatting, and
        // "%" is appended.
        String rate = CheckUtils.formatPrice(mRate * 100) + "%";
        // withdraw_tip receives the full-free amount twice, then the rate text and the maximum.
        tvRate.setText(getString(R.string.withdraw_tip, config.getFull_free_poundage_fee_amount(),
                config.getFull_free_poundage_fee_amount(), rate, config.getAmount_max()));
    }

    @Override
    public void withDrawSuccess() {
        defaultFinish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts the amount to two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2 = 3 >
        // 2, so the text becomes "12.34"; setText runs this watcher again on the shorter text.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editWithdrawMoney.setText(s);
                editWithdrawMoney.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", with the cursor placed after the dot at position 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editWithdrawMoney.setText(s);
            editWithdrawMoney.setSelection(2);
        }

        // A leading zero must be followed by a dot, so "05" is cut back to "0". The return skips
        // the fee update, which the re-entered call for "0" does instead.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editWithdrawMoney.setText(s.subSequence(0, 1));
                editWithdrawMoney.setSelection(1);
                return;
            }
        }
        // The field is read again instead of s, so any correction above is what gets priced; an
        // empty field shows zero.
        if (!TextUtils.isEmpty(editWithdrawMoney.getText().toString().trim()))
            notifyRealMoney(Double.parseDouble(editWithdrawMoney.getText().toString().trim()));
        else
            tvRealMoney.setText("¥ 0.00");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void notifyRealMoney(double input) {
        // Amounts over the channel maximum are replaced by it and written back, which runs the
        // watcher again.
        if (input > maxAmount) {
            input = maxAmount;
            editWithdrawMoney.setText(CheckUtils.formatPrice(input));
        }
        // At or above the full-free amount no fee is taken; below it the rate is subtracted. For
        // example, 50 at rate 0.01 with a free threshold of 100 gives 50 - 0.5 = 49.5.
        if (input >= fllFreeAmount)
            tvRealMoney.setText(("¥ " + input));
        else {
            double real = input - mRate * input;
            tvRealMoney.setText(("¥ " + CheckUtils.formatPrice(real)));
        }
    }
}

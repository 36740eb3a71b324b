/*
 * Wallet home screen. On every resume it reloads the user's info to show the balance and keep the
 * phone number. At init it fetches unused coupons only to show how many there are. Taps open the
 * coupon preview, the transaction record, or the withdraw form; the withdraw form receives the
 * balance and phone number cached by setUserInfo.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.CouponContract;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.CouponPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.Account;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;

import java.util.List;

public class WalletActivity extends BaseActivity implements UserContract.View, CouponContract.View {


    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    private UserContract.Presenter userPresenter;
    private CouponContract.Presenter couponPresenter;

    private boolean in_time = true;
    private String status = "UNUSED";
    private String type = "CUSTOMER_ORDER";
    /**
     * Set by setUserInfo and forwarded to WithdrawActivity; both stay null until the first
     * user-info answer arrives.
     */
    private String mLeftMoney;
    private String tel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_wallet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userPresenter.getUserInfo();
    }

    @Override
    protected void initViews() {
        setStatusBar(this);

        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.my_wallet, R.color.textBlackColor);
    }

    @Override
    protected void init() {

        userPresenter = new UserPresenterImpl(this);
        couponPresenter = new CouponPresenterImpl(this);

        couponPresenter.GetCouponList(in_time,status,type);


    }

    @Override
    protected void initEvents() {

    }



    @OnClick({R.id.wallet_rl_coupon, R.id.wallet_rl_record, R.id.wallet_rl_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_rl_coupon:
                Bundle countData = new Bundle();
                // preview_coupon makes CouponListActivity fetch the list itself rather than expect
                // one in FlashIntentUtils.
                countData.putString("JUMP_TYPE","preview_coupon");
                startActivity(CouponListActivity.class,countData);
                break;
            case R.id.wallet_rl_record:
                startActivity(WalletRecordActivity.class);
                break;
            case R.id.wallet_rl_withdraw:
                Bundle bundle = new Bundle();
                // The keys "leftmoney" and "telephone" must match what WithdrawActivity.init
                // reads.
                bundle.putString("leftmoney",mLeftMoney);
                bundle.putString("telephone",tel);
                startActivity(WithdrawActivity.class,bundle);
                break;
        }
    }


    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The phone number is always taken, but the balance only when an account object is
        // present; otherwise mLeftMoney keeps its earlier value.
        tel = userInfo.getTelephone();

        Account account = userInfo.getCustomer_account();
        if(account != null){
            mLeftMoney = account.getCurrency_balance();
            tvBalance.setText(account.getCurrency_balance());
        }

    }

    @Override
    public void CouponList(List<CouponData> couponDataList) {
        // Only the count is used, and with no coupons the text view keeps its layout text. For
        // three coupons, "3" is put into the coupon_amount format.
        if (couponDataList.size() > 0) {
            tvCouponCount.setText(String.format(getResources().getString(R.string.coupon_amount), String.valueOf(couponDataList.size())));
        }
    }
}

/*
 * Runs the VIP membership screen: it shows the signed-in user's VIP card and drives the purchase
 * of a membership. At start it requests the recharge items and a banner image. The items response
 * stores the first item's price and id, and requests user info when logged in. The button opens
 * the payment popup. The chosen method creates an order, the order yields payment info, and
 * `payInfo` hands it to balance payment, the WeChat SDK or the Alipay SDK. Each success path
 * dismisses the popup, shows a toast and reloads the items, which refreshes the card.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.mvp.fixedImage.presenter.FixedImagePresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.contract.AccountPayContract;
import com.cynoren.zijizhuang.mvp.homepage.contract.PaymentInfoContract;
import com.cynoren.zijizhuang.mvp.homepage.contract.VipOrderContract;
import com.cynoren.zijizhuang.mvp.homepage.contract.VipRechargeItemContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.AccountPayPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.presenter.PaymentInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.presenter.VipOrderPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.presenter.VipRechargeItemPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.ImageType;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.PayResult;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipOrderBean;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipRechargeItemBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.widget.popup.VipPaymentPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * Acts as the view for seven presenters and as the popup's listener, so every network result comes
 * back through one of its callback methods. Those callbacks share `vip_price`,
 * `vip_recharge_item_id` and `mPaymethod`.
 */
public class VipManagerFragment extends BaseFragment implements UserContract.View, VipRechargeItemContract.View, VipOrderContract.View, VipPaymentPopup.VipPaymentListener, PaymentInfoContract.View, AccountPayContract.View,FixedImageContract.View {
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_vip)
    Button btnVip;
    @BindView(R.id.rel_vip)
    RelativeLayout relVip;
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.iv_fixed_image)
    ImageView ivFixedImage;
    /**
     * Price of the first recharge item. It stays 0.0 until `VipRechargeItem` receives a non-empty
     * list and is shown in the button text for non-VIP users.
     */
    private double vip_price;
    /**
     * Id of the first recharge item, sent when creating an order. It is 0 until a non-empty item
     * list arrives.
     */
    private int vip_recharge_item_id;
    //服务
    private FixedImageContract.Presenter fixedImagePresenter;
    private UserContract.Presenter userPresenter;
    private VipRechargeItemContract.Presenter vipItemPresenter;
    private VipOrderContract.Presenter vipOrderPresenter;
    private PaymentInfoContract.Presenter paymentInfoPresenter;
    private AccountPayContract.Presenter accountPayPresenter;
    //实体类
    private VipPaymentPopup vipPaymentPopup;
    /**
     * Set in `paymentType` and read later by `VipOrderInfo` and `payInfo`, so it must be assigned
     * before the order request goes out.
     */
    private Constant.PAY mPaymethod;
    private UserInfo userInfo;
    //支付宝
    private static final int SDK_PAY_FLAG = 1;
    //微信支付
    private IWXAPI api;
    /**
     * At most one receiver instance is kept registered: a new WeChat payment unregisters the
     * previous one, and `onDestroy` unregisters the last.
     */
    private WeChatPayResultReceiver resultReceiver;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_vip_manager);
        // Binds the `@BindView` fields and the `@OnClick` handler against the root view returned
        // by the base class.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected void initViews() {
        btnVip.setSelected(true);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // `userPresenter` must exist before `GetVipRechargeItem` runs, because its response
        // callback calls `userPresenter.getUserInfo()`.
        vipPaymentPopup = new VipPaymentPopup(getActivity(), this);
        userPresenter = new UserPresenterImpl(this);
        vipItemPresenter = new VipRechargeItemPresenterImpl(this);
        vipOrderPresenter = new VipOrderPresenterImpl(this);
        paymentInfoPresenter = new PaymentInfoPresenterImpl(this);
        accountPayPresenter = new AccountPayPresenterImpl(this);
        vipItemPresenter.GetVipRechargeItem();
        fixedImagePresenter = new FixedImagePresenterImpl(this);
        fixedImagePresenter.getImageByPosition(ImageType.MAINTAIN_VIP_RIGHTS.toString());


        // The same app id string is passed both when creating the API object and when registering
        // it, and `sendReq` later goes through this instance.
        api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
        api.registerApp("WECHAT_APP_ID");
    }

    @OnClick(R.id.btn_vip)
    public void onViewClicked() {
        // Guests are sent to the login screen instead of seeing the payment popup.
        if (!CheckUtils.isLogin()) {
            UIManager.goToLogin(getActivity());

        } else {
            vipPaymentPopup.showPopupWindow();
        }
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        ImageViewUtils.loadImage(getActivity(), userInfo.getHead_image_url(), imHead, 0);
        tvName.setText(userInfo.getNick_name());
        // A non-null `customer_vip` selects the member style: highlighted background, VIP card
        // label, renew text and a validity range built from `created_at` and `expire_date`, both
        // formatted as yyyy.MM.dd.
        if (userInfo.getCustomer_vip() != null) {
            relVip.setBackground(getActivity().getResources().getDrawable(R.drawable.user_repair_bg_s));
            tvVipCard.setVisibility(View.VISIBLE);
            tvName.setTextColor(getActivity().getResources().getColor(R.color.vip_color));
            tvTime.setTextColor(getActivity().getResources().getColor(R.color.vip_color));
            btnVip.setText(R.string.renew);
            String time = DateUtil.formatNewStr(userInfo.getCustomer_vip().getCreated_at(), "yyyy.MM.dd") + " - " + DateUtil.formatNewStr(userInfo.getCustomer_vip().getExpire_date(), "yyyy.MM.dd");
            tvTime.setText(String.format(getActivity().getResources().getString(R.string.term_of_validity), time));

        } else {
            relVip.setBackground(getActivity().getResources().getDrawable(R.drawable.user_repair_bg_n));
            tvVipCard.setVisibility(View.GONE);
            tvTime.setText(R.string.vip_repair);
            tvName.setTextColor(getActivity().getResources().getColor(R.color.vip_color_n));
            tvTime.setTextColor(getActivity().getResources().getColor(R.color.vip_color_n));
            // The price is printed with `String.valueOf`, so a price of 99 appears as "99.0" in
            // the open-membership text.
            btnVip.setText(String.format(getActivity().getResources().getString(R.string.vip_open), String.valueOf(vip_price)));

        }
    }

    @Override
    public void VipRechargeItem(List<VipRechargeItemBean> vipItemList) {
        // User info is only requested for logged-in users. Because every successful payment
        // reloads the items, this call is also what refreshes the card after a purchase.
        if (CheckUtils.isLogin()) {
            userPresenter.getUserInfo();
        }
        // An empty list leaves the previously stored price and id unchanged.
        if (vipItemList.size() > 0) {
            vip_price = vipItemList.get(0).getPrice();
            vip_recharge_item_id = vipItemList.get(0).getId();
        }
    }

    @Override
    public void paymentType(Constant.PAY pay) {
        mPaymethod = pay;
        // The order is created for the stored first item. Its response arrives in `VipOrderInfo`.
        vipOrderPresenter.VipOrder(vip_recharge_item_id);
    }

    @Override
    public void VipOrderInfo(VipOrderBean vipOrderBean) {
        // The order id and the enum name of the chosen method go to the payment-info request,
        // whose result comes back in `payInfo`.
        paymentInfoPresenter.getPayInfo(vipOrderBean.getId(), mPaymethod.toString());
    }

    @Override
    public void payInfo(AccountPayInfo info) {
        switch (mPaymethod) {
            case ACCOUNT:
                // Balance payment needs only the pay-info id. If `pay_info` is null, nothing is
                // sent and the popup stays open.
                AccountPayInfo.PayInfoBean payInfoBean = info.getPay_info();
                if (payInfoBean != null) {
                    accountPayPresenter.AccountPay(payInfoBean.getId());
                }
                break;
            case WECHAT_APP: //微信支付

                // The WeChat request is filled field by field from `pay_info`. `packageX` supplies
                // the SDK's package value.
                PayReq request = new PayReq();
                request.appId = info.getPay_info().getAppid();
                request.partnerId = info.getPay_info().getPartnerid();
                request.prepayId = info.getPay_info().getPrepayid();
                request.packageValue = info.getPay_info().getPackageX();
                request.nonceStr = info.getPay_info().getNoncestr();
                request.timeStamp = info.getPay_info().getTimestamp();
                request.sign = info.getPay_info().getSign();

                api.sendReq(request);

                // The old receiver is removed before a new one is registered, so repeated payments
                // do not leave several receivers each reacting to the same result broadcast.
                if (resultReceiver != null) {
                    getActivity().unregisterReceiver(resultReceiver);
                }
                resultReceiver = new WeChatPayResultReceiver();
                IntentFilter filter = new IntentFilter("WeChatPayResultReceiver");
                if (getActivity() != null) {
                    getActivity().registerReceiver(resultReceiver, filter);
                }
                break;
            case ALIPAY:  //支付宝充值
                // `payV2` blocks until the Alipay flow ends, so it runs on a new thread. The
                // result map is handed back to the UI thread through `aliPayHandler`.
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(info.getAliPayInfo(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        aliPayHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void AccountPaySuccess() {
        vipPaymentPopup.dismiss();
        showShortToast(R.string.success);
        vipItemPresenter.GetVipRechargeItem();
    }

    @Override
    public void setFixedImage(FixedImage image) {
        Glide.with(this)
                .asBitmap()
                .load(image.getImage_url())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Scales the banner to the full screen width while keeping its aspect
                        // ratio. For example, a 750x300 bitmap on a 1080-pixel-wide screen gives
                        // 1080*300/750 = 432. Integer division truncates any remainder.
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int equipWidth = CommonDensityUtil.getScreenWidth(mContext);
                        int image_height = (equipWidth * height) / width;
                        // The cast requires the image view's parent to be a `LinearLayout`.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivFixedImage.getLayoutParams();
                        params.width = equipWidth;
                        params.height = image_height;
                        ivFixedImage.setLayoutParams(params);
                        // The image is loaded again through `ImageViewUtils` at the computed size.
                        // The first Glide load only measured the bitmap.
                        ImageViewUtils.loadGoodDetailImage(mContext, image.getImage_url(), params.width, params.height, ivFixedImage, 0);
                    }
                });
    }

    /**
     * 支付宝支付
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // This success path does the same as `AccountPaySuccess` and the
                            // WeChat receiver: it closes the popup, shows a toast and reloads the
                            // items.
                            vipPaymentPopup.dismiss();
                            showShortToast(R.string.success);
                            vipItemPresenter.GetVipRechargeItem();


                        } else {
                            showMsg("支付失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMsg("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A receiver exists only if a WeChat payment was started, so this check skips
        // unregistering when none was registered.
        if (resultReceiver != null) {
            getActivity().unregisterReceiver(resultReceiver);
        }
    }

    /**
     * Receives the broadcast registered under the "WeChatPayResultReceiver" action after a WeChat
     * payment request.
     */
    class WeChatPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing `errCode` extra defaults to -1. Only 0 (success) and -2 (failure message)
            // are acted on, so any other code, including the default, is ignored silently.
            int errcode = intent.getIntExtra("errCode", -1);
            if (errcode == 0) {
                vipPaymentPopup.dismiss();
                showShortToast(R.string.success);
                vipItemPresenter.GetVipRechargeItem();
            } else if (errcode == -2) {
                showMsg("支付失败");
            }
        }
    }


}

/*
 * Shows one order's details and lets the user cancel it, request a refund, pay for it, or open its
 * after-sale screens. The order ID comes from the "ID" intent extra, and init asks the order
 * presenter for the order. The presenter's goodsOrderInfo callback fills the views and starts a
 * house category lookup, which HouseCategory then resolves to a name. Payment runs in two steps:
 * paymentType stores the chosen channel in pay and requests pay info, and payInfo then branches on
 * that stored channel, so paymentType must come first. Each successful payment or user action ends
 * by reloading the same order.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.homepage.contract.AccountPayContract;
import com.cynoren.zijizhuang.mvp.homepage.contract.PaymentInfoContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.AccountPayPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.presenter.PaymentInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByUserContract;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderInfoContract;
import com.cynoren.zijizhuang.mvp.order.presenter.ActionByUserPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.presenter.ServiceOrderInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.HouseCategoryContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.HouseCategoryPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.PayResult;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderPaymentsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderSkuListAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.widget.layout.OrderBottomLayout;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;
import com.cynoren.zijizhuang.widget.popup.VipPaymentPopup;

import java.util.List;
import java.util.Map;

/**
 * Implements several presenter view contracts. Callbacks this screen does not use, such as
 * setOrders and setWorkOrders, are left with empty bodies.
 */
public class OrderDetailActivity extends BaseActivity implements ServiceOrderInfoContract.View, ActionByUserContract.View, VipPaymentPopup.VipPaymentListener, PaymentInfoContract.View, AccountPayContract.View, OnClickListener<Action>, HouseCategoryContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.im_location)
    ImageView imLocation;
    @BindView(R.id.type_info)
    TextView typeInfo;
    @BindView(R.id.tv_type_info)
    TextView tvTypeInfo;
    @BindView(R.id.floor_info)
    TextView floorInfo;
    @BindView(R.id.edit_floor)
    EditText editFloor;
    @BindView(R.id.call_for_user)
    ImageView callForUser;
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.edit_leave)
    EditText editLeave;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.goods_total_price)
    TextView goodsTotalPrice;
    @BindView(R.id.rel_coupon)
    RelativeLayout relCoupon;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.recycler_sku)
    RecyclerView recyclerSku;
    @BindView(R.id.order_button)
    OrderBottomLayout orderButton;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.ll_address_detail)
    RelativeLayout llAddressDetail;
    @BindView(R.id.rel_type_info)
    RelativeLayout relTypeInfo;
    @BindView(R.id.rel_deliver_time)
    RelativeLayout relDeliverTime;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.check_left)
    CheckBox checkLeft;
    @BindView(R.id.check_right)
    CheckBox checkRight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_creat)
    TextView tvCreat;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_type_desc)
    TextView tvTypeDesc;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;


    private OrderSkuListAdapter orderSkuListAdapter;

    private ServiceOrderInfoContract.Presenter orderListPresenter;
    private HouseCategoryContract.Presenter houseCategoryPresenter;
    /**
     * Copied from the order address in goodsOrderInfo and compared against each category ID in
     * HouseCategory.
     */
    private int house_category_id;
    private ActionByUserContract.Presenter actionByUserPresenter;
    private PaymentInfoContract.Presenter paymentInfoPresenter;
    private AccountPayContract.Presenter accountPayPresenter;

    /**
     * Set in init from the "ID" extra. A value of 0 means no extra was given, and then no order is
     * loaded.
     */
    private int orderId;
    /**
     * Holds the order chosen for cancel or refund until the confirm popup calls positive(), which
     * receives only the Action.
     */
    private int actionOrderId;

    private VipPaymentPopup vipPaymentPopup;
    private CommTipPopup tipPopup;
    private IWXAPI api;
    /**
     * At most one receiver is registered at a time. payInfo replaces it, and onDestroy unregisters
     * it.
     */
    private WeChatPayResultReceiver resultReceiver;
    /**
     * Stays null until paymentType runs. payInfo switches on this value.
     */
    private Constant.PAY pay = null;
    /**
     * The Message.what value that aliPayHandler matches on the Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_detail);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.order_detail, R.color.textBlackColor);
        // The remark, floor and the two checkboxes only display order data, so they are made
        // non-editable.
        editLeave.setFocusable(false);
        editFloor.setFocusable(false);
        checkLeft.setClickable(false);
        checkRight.setClickable(false);

        orderSkuListAdapter = new OrderSkuListAdapter();
        recyclerSku.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerSku.setAdapter(orderSkuListAdapter);

        // The WeChat API object is created and registered once per activity instance. Later,
        // payInfo uses it to send pay requests.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    protected void initEvents() {
        orderButton.setOrderBottomListener(new OrderBottomLayout.OrderBottomListener() {
            @Override
            public void orderCancel(int orderId) {
                // The ID is stored here because the popup later reports only which Action was
                // confirmed.
                actionOrderId = orderId;
                Action cancel = Action.UserOrderAction_Cancel;
                tipPopup.setAction(cancel);
                tipPopup.setTipTv(getResources().getString(R.string.confirm_cancel_order));
                tipPopup.showPopupWindow();
            }

            @Override
            public void orderPay(int orderId) {
                // The payment flow that follows uses the activity's orderId field in paymentType,
                // not this orderId argument.
                vipPaymentPopup.showPopupWindow();
            }

            @Override
            public void orderRefund(int orderId) {
                actionOrderId = orderId;
                Action refund = Action.UserOrderAction_Refund;
                tipPopup.setAction(refund);
                tipPopup.setTipTv(getResources().getString(R.string.confirm_refund_order));
                tipPopup.showPopupWindow();
            }

            @Override
            public void orderAss(int orderId) {
                // Both after-sale screens receive the order under the same "ID" key that this
                // activity reads.
                Bundle bundle = new Bundle();
                bundle.putInt("ID", orderId);
                startActivity(OrderAssListActivity.class,bundle);
            }

            @Override
            public void previewAss(int orderId) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID",orderId);
                startActivity(OrderAssDetailActivity.class,bundle);
            }
        });

        orderSkuListAdapter.setOrderSkuListListener(new OrderSkuListAdapter.OrderSkuListListener() {
            @Override
            public void itemClick() {

            }
        });


    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is absent. The check below then skips the request.
        orderId = getIntent().getIntExtra("ID", 0);
        houseCategoryPresenter = new HouseCategoryPresenterImpl(this);
        orderListPresenter = new ServiceOrderInfoPresenterImpl(this);
        actionByUserPresenter = new ActionByUserPresenterImpl(this);
        paymentInfoPresenter = new PaymentInfoPresenterImpl(this);
        accountPayPresenter = new AccountPayPresenterImpl(this);

        if (orderId != 0) {
            orderListPresenter.getGoodsOrderInfo(orderId);
        }
        // Both popups are given this activity as their listener.
        vipPaymentPopup = new VipPaymentPopup(this, this);
        tipPopup = new CommTipPopup(this, this);
        // With this flag off, a touch outside the popup does not dismiss it, so a cancel or refund
        // confirmation is not closed by accident.
        tipPopup.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    public void goodsOrderInfo(NewOrderInfo newOrderInfo) {
        // The category list is requested again on every order load. The response is matched
        // against house_category_id, which is assigned just below.
        houseCategoryPresenter.GetHouseCategory();
        NewOrderInfo.CustomerOrderAddressBean address = newOrderInfo.getCustomer_order_address();
        house_category_id = address.getHouse_category_id();
        // Consignee and contact are joined with a single space.
        tvName.setText(address.getConsignee() + " " + address.getContact());
        tvAddressDetail.setText(address.getDetail_address());
        tvDeliverTime.setText(newOrderInfo.getCustomer_order_delivery().getExpect_date());
        editLeave.setText(newOrderInfo.getRemark());
        // The numeric floor level is shown as text.
        editFloor.setText(String.valueOf(address.getFloor_level()));

        checkLeft.setChecked(address.getHas_elevator());
        checkRight.setChecked(address.getTo_underground());

        //商品列表
        orderSkuListAdapter.setDataList(newOrderInfo.getCustomer_order_goods_skus());
        tvNum.setText(newOrderInfo.getNo());
        tvCreat.setText(newOrderInfo.getCustomer_order_delivery().getCreated_at());
        // Only the first payment entry supplies the channel description. When the list is empty,
        // the previous text stays in place.
        if (newOrderInfo.getCustomer_order_payments().size() > 0) {
            tvPayType.setText(((CustomerOrderPaymentsBean) newOrderInfo.getCustomer_order_payments().get(0)).getPayment_pre().getChannel_desc());
        }
        tvTypeDesc.setText(newOrderInfo.getCustomer_order_delivery().getType_desc());
        if (newOrderInfo.getCustomer_order_delivery() != null) {
            tvFee.setText(newOrderInfo.getCustomer_order_delivery().getFee());
        }
        // When the order has no coupon record, the coupon amount shows "0.00".
        if (newOrderInfo.getCoupon_instance_use_customer_order() != null) {
            tvCouponPrice.setText(newOrderInfo.getCoupon_instance_use_customer_order().getMoney_used());
        } else {
            tvCouponPrice.setText("0.00");
        }

        // The goods subtotal is summed on the client as quantity times snapshot price. For
        // example, 2 × 10.5 plus 1 × 3 gives 24.00. It is shown separately from the server's
        // actual_price, which is the amount paid.
        double price = 0;
        // i totals the quantities across all SKUs. In the example above, 2 + 1 gives 3 items.
        int i = 0;
        for (CustomerOrderGoodsSku order : newOrderInfo.getCustomer_order_goods_skus()) {
            i += order.getQuantity();
            price += order.getQuantity() * order.getGoods_sku_snap().getPrice();
        }

        tvGoodsTotalPrice.setText(CheckUtils.formatPrice(price));
        orderButton.setDetailData(newOrderInfo);
        // The server's actual_price is shown with the "元" unit appended.
        tvTotalPrice.setText(newOrderInfo.getActual_price() + "元");
        // The item count is placed into the order_total_count format string.
        tvTotalCount.setText(String.format(mContext.getResources().getString(R.string.order_total_count), String.valueOf(i)));
    }

    @Override
    public void rateSuccess() {

    }

    @Override
    public void HouseCategory(List<CircleCategoryBean> categoryDataList) {
        // Every entry is checked, so if several share the ID, the last match sets the text. With
        // no match, the text is left unchanged.
        for (CircleCategoryBean bean : categoryDataList) {
            if (bean.getId() == house_category_id) {
                tvTypeInfo.setText(bean.getName());
            }
        }

    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {

    }

    @Override
    public void paymentType(Constant.PAY pay) {
        // The channel is kept for payInfo. Its enum name is sent to the server as the pay type.
        this.pay = pay;
        paymentInfoPresenter.getPayInfo(orderId, pay.toString());
    }

    @Override
    public void payInfo(AccountPayInfo info) {
        // This branches on the channel stored by paymentType, not on anything inside info.
        switch (pay) {
            case ACCOUNT:
                // Account balance payment needs only the pay info ID. When pay_info is null,
                // nothing happens.
                AccountPayInfo.PayInfoBean payInfoBean = info.getPay_info();
                if (payInfoBean != null) {
                    accountPayPresenter.AccountPay(payInfoBean.getId());
                }
                break;
            case WECHAT_APP:
                // Every field comes from the server's pay_info. sendReq passes the request to the
                // WeChat app, and the outcome returns later as a "WeChatPayResultReceiver"
                // broadcast.
                PayReq request = new PayReq();
                request.appId = info.getPay_info().getAppid();
                request.partnerId = info.getPay_info().getPartnerid();
                request.prepayId = info.getPay_info().getPrepayid();
                request.packageValue = info.getPay_info().getPackageX();
                request.nonceStr = info.getPay_info().getNoncestr();
                request.timeStamp = info.getPay_info().getTimestamp();
                request.sign = info.getPay_info().getSign();
                api.sendReq(request);
                // The previous receiver is unregistered first, so repeated payments leave only one
                // receiver listening.
                if (resultReceiver != null) {
                    unregisterReceiver(resultReceiver);
                }
                resultReceiver = new WeChatPayResultReceiver();
                IntentFilter intentFilter = new IntentFilter("WeChatPayResultReceiver");
                if (this != null) {
                    this.registerReceiver(resultReceiver, intentFilter);
                }
                break;
            case ALIPAY:
                // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread.
                // Its result map goes back to the UI through aliPayHandler.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(info.getAliPayInfo(), true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        aliPayHandler.sendMessage(msg);
                    }
                };

                // 在子线程中调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    @Override
    public void AccountPaySuccess() {
        // After an account payment succeeds, the popup closes and the order is reloaded to show
        // its new state.
        vipPaymentPopup.dismiss();
        showShortToast(R.string.success);
        orderListPresenter.getGoodsOrderInfo(orderId);
    }

    @Override
    public void ationSuccessByUser(CommOrder orderInfo) {
        // After a cancel or refund succeeds, the order is reloaded.
        showShortToast(R.string.success);
        orderListPresenter.getGoodsOrderInfo(orderId);
    }

    @Override
    public void deleteSuccessByUser() {

    }

    @Override
    public void setOrders(CommData<CommOrder> orderData) {

    }

    @Override
    public void setWorkOrders(CommData<WorkOrderInfo> orderData) {

    }

    @Override
    public void setWorkOrderInfo(WorkOrderInfo orderInfo) {

    }

    @Override
    public void setOrderStatusCount(List<OrderStatusCount> counts) {

    }

    @Override
    public void positive(Action action) {
        // Only the two actions set by orderCancel and orderRefund are handled. Any other Action is
        // ignored.
        switch (action) {
            case UserOrderAction_Cancel:
                actionByUserPresenter.cancel(actionOrderId);
                break;
            case UserOrderAction_Refund:
                actionByUserPresenter.refund(actionOrderId);
                break;
        }
    }

    @Override
    public void negative() {

    }

    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        // 支付宝支付手机端
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        // Only the "9000" result status reloads the order. Any other status shows
                        // the failure message.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            orderListPresenter.getGoodsOrderInfo(orderId);
                        } else {
                            // 支付失败
                            showMsg("支付失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMsg("支付失败");
                    }
                    break;
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Unregisters the receiver that the last WeChat payment registered.
        super.onDestroy();
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    /**
     * Receives the WeChat payment result broadcast registered in payInfo and reads the errCode
     * extra.
     */
    class WeChatPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, and that case is ignored. errCode 0 reloads the order, -2
            // shows the failure message, and any other code does nothing.
            int errcode = intent.getIntExtra("errCode", -1);
            if (errcode == 0) {
                orderListPresenter.getGoodsOrderInfo(orderId);
            } else if (errcode != -1) {
                if (errcode == -2) {
                    showMsg("支付失败");
                }
            }
        }
    }
}

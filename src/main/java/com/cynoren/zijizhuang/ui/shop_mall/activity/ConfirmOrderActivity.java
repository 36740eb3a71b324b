/*
 * Runs the checkout screen for a shopping cart. It reads the cart lines handed over through
 * FlashIntentUtils, sums their price, and asks its presenters for the user's addresses, house
 * categories and unused coupons; each presenter reports back through this activity's view methods.
 * The user picks an address, a delivery date, a house type, a coupon and a payment method, and
 * once both address and date are known a pre-order request fetches the delivery fee. Creating the
 * order leads to createSuccess, which requests payment info, and payInfo then branches into
 * balance, WeChat or Alipay payment. Payment paths that complete end in goToDetail or
 * AccountPaySuccess, which open the order detail for orderId and close this screen.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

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
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.AddressRefresh;
import com.cynoren.zijizhuang.mvp.homepage.contract.AccountPayContract;
import com.cynoren.zijizhuang.mvp.homepage.contract.PaymentInfoContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.AccountPayPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.presenter.PaymentInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.mvp.personal.contract.CouponContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.AddressPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.CouponPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.ConfirmOrderManageContract;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.HouseCategoryContract;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.OrderContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.ConfirmOrderManagePresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.HouseCategoryPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.OrderPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CouponInstanceUse;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CreateOrder;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CustomerOrderDelivery;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.PayResult;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderGoodSku;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderResponse;
import com.cynoren.zijizhuang.ui.community.adapter.GoodsSkuListAdapter;
import com.cynoren.zijizhuang.ui.personal.activity.address.AddressListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderDetailActivity;
import com.cynoren.zijizhuang.ui.personal.activity.wallet.CouponListActivity;
import com.cynoren.zijizhuang.utils.DoubleCompare;
import com.cynoren.zijizhuang.utils.FlashIntentUtils;
import com.cynoren.zijizhuang.widget.popup.CouponSelectPopup;
import com.cynoren.zijizhuang.widget.popup.DatePickerPopup;
import com.cynoren.zijizhuang.widget.popup.RoomTypeSelectPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements seven presenter view contracts plus the room-type and date-picker callbacks; every
 * presenter and popup is built with this activity as its listener, so all results land in the
 * methods below.
 */
public class ConfirmOrderActivity extends BaseActivity implements AddressContract.View, RoomTypeSelectPopup.RoomTypeListener,
        ConfirmOrderManageContract.View, OnClickListener<String>,
        OrderContract.View, HouseCategoryContract.View, PaymentInfoContract.View,
        AccountPayContract.View, CouponContract.View
{
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.ll_address_detail)
    RelativeLayout llAddressDetail;
    @BindView(R.id.recycler_sku)
    RecyclerView recyclerSku;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.tv_type_info)
    TextView tvTypeInfo;
    @BindView(R.id.check_left)
    CheckBox checkLeft;
    @BindView(R.id.check_right)
    CheckBox checkRight;
    @BindView(R.id.edit_leave)
    EditText editLeave;
    @BindView(R.id.check_wechat)
    ImageView checkWechat;
    @BindView(R.id.check_alipay)
    ImageView checkAlipay;
    @BindView(R.id.check_balance)
    ImageView checkBalance;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    /**
     * 收货地址
     */
    private AddressContract.Presenter addressPresenter;
    /**
     * Null until an address arrives through showAddressDetail or the 1002 result; while null,
     * getCreateOrder refuses to build an order and refreshDelivery skips the fee lookup.
     */
    private Address mSelectedAddress;

    /**
     * 商品信息
     */
    private GoodsSkuListAdapter goodsSkuListAdapter;
    /**
     * Sum of quantity times SKU price over the cart, computed once in init and used only as the
     * basis for filtering coupons.
     */
    private double totalPrice;
    /**
     * Its coupon instance id is compared with 0 in getCreateOrder, and the coupon is attached to
     * the order only when the id is not 0.
     */
    private CouponInstanceUse couponInstanceUse = new CouponInstanceUse();

    /**
     *  处理地址列表
     */
    private ConfirmOrderManageContract.Presenter managePresenter;

    /**
     * 预约时间
     */
    private DatePickerPopup datePickerPopup;
    /**
     * Date text from the picker; refreshDelivery needs it to be non-empty before it asks for a
     * fee.
     */
    private String mSelectedDate;

    /**
     * 房屋信息
     */
    private RoomTypeSelectPopup roomTypeSelectPopup;
    private HouseCategoryContract.Presenter houseCategoryPresenter;
    /**
     * Stays 0 until roomType runs, then is copied into the address when the order is built.
     */
    private int house_category_id;

    /**
     *  下单
     */
    private OrderContract.Presenter orderPresenter;
    /**
     * Pairs of SKU id and quantity built once in init and sent with both the pre-order and the
     * create-order requests.
     */
    private List<OrderGoodSku> orderGoodSkus;
    /**
     * Set by createSuccess and read when the order detail screen is opened after payment.
     */
    private int orderId;

    /**
     *  选择微信、支付宝、余额支付
     */
    private Constant.PAY pay = null;

    /**
     *  获取支付信息
     */
    private PaymentInfoContract.Presenter paymentInfoPresenter;

    /**
     *  余额支付
     */
    private AccountPayContract.Presenter accountPayPresenter;

    /**
     * 微信支付
     */
    private IWXAPI api;
    /**
     * At most one instance is registered at a time: payInfo replaces it on each WeChat payment and
     * onDestroy unregisters it.
     */
    private WeChatPayResultReceiver resultReceiver;

    /**
     * 支付宝
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 选择优惠券
     */
    private CouponSelectPopup couponSelectPopup;
    private CouponContract.Presenter couponPresenter;
    /**
     * These three values are passed unchanged as the coupon query in init.
     */
    private boolean in_time = true;
    private String status = "UNUSED";
    private String type = "CUSTOMER_ORDER";

    /**
     * Holds the coupons that pass the threshold check in CouponList; the coupon row opens the
     * picker only when this list is non-empty.
     */
    private List<CouponData> useCouponList = new ArrayList<>();

    /**
     * The isRegistered guard avoids a second EventBus registration; the subscription lets
     * AddressRefresh events re-fetch addresses and ends in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_confirm_order);
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.confirm_order, R.color.textBlackColor);
        // init fills this adapter with the cart lines, so it relies on initViews having created it
        // first.
        goodsSkuListAdapter = new GoodsSkuListAdapter();
        recyclerSku.setLayoutManager(new LinearLayoutManager(this));
        recyclerSku.setAdapter(goodsSkuListAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        couponPresenter = new CouponPresenterImpl(this);
        addressPresenter = new AddressPresenterImpl(this);
        managePresenter = new ConfirmOrderManagePresenterImpl(this);
        paymentInfoPresenter = new PaymentInfoPresenterImpl(this);
        accountPayPresenter = new AccountPayPresenterImpl(this);
        roomTypeSelectPopup = new RoomTypeSelectPopup(this, this);
        roomTypeSelectPopup.setTitle(R.string.room_type_select);
        couponSelectPopup = new CouponSelectPopup(this);
        datePickerPopup = new DatePickerPopup(this, this);
        houseCategoryPresenter = new HouseCategoryPresenterImpl(this);
        datePickerPopup.setAllowDismissWhenTouchOutside(false);
        orderPresenter = new OrderPresenterImpl(this);

        // 初始下单数据
        List<ShopCartDataBean> shopSkuList = (ArrayList<ShopCartDataBean>) FlashIntentUtils.getInstance().getOneExtra();
        goodsSkuListAdapter.setDataList(shopSkuList);
        tvTotalCount.setText("共"+shopSkuList.size()+"件商品");
        orderGoodSkus = new ArrayList<>();
        for (ShopCartDataBean bean : shopSkuList) {
            GoodsSkusBean skusBean = bean.getGoods_sku();
            orderGoodSkus.add(new OrderGoodSku(skusBean.getId(), bean.getQuantity()));
            // For example, a line with quantity 2 at price 10.5 and a line with quantity 1 at
            // price 3.0 give a totalPrice of 24.0.
            totalPrice += (bean.getQuantity() * skusBean.getPrice());
        }
        // An empty cart closes the screen before any request is sent and before the WeChat API is
        // set up, so api stays null in that case.
        if (orderGoodSkus.isEmpty()) {
            defaultFinish();
        } else {
            addressPresenter.getAddress();
            houseCategoryPresenter.GetHouseCategory();
            couponPresenter.GetCouponList(in_time, status, type);

            // The WeChat API object is created and registered only when the cart is non-empty; the
            // WECHAT_APP branch of payInfo sends through it.
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }


    /**
     * Single handler for every clickable row; request codes 1002 (address) and 1003 (coupon) must
     * match the cases in onActivityResult.
     */
    @OnClick({R.id.rel_top, R.id.ll_create_order,R.id.rel_type_info, R.id.rel_coupon,
                    R.id.rel_deliver_time, R.id.rel_wechat, R.id.rel_alipay, R.id.rel_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.rel_top:
            Intent addressIntent = new Intent(this, AddressListActivity.class);
            addressIntent.putExtra("JUMP_TYPE", "ADDRESS_SELECT");
            startActivityForResult(addressIntent, 1002);
            break;
        case R.id.rel_deliver_time:
            datePickerPopup.showPopupWindow();
            break;
        case R.id.rel_type_info:
            roomTypeSelectPopup.showPopupWindow();
            break;
        case R.id.ll_create_order:
            // getCreateOrder returns null and shows a toast when no address is set, and in that
            // case no request is sent.
            CreateOrder c = getCreateOrder();
            if (c != null) {
                orderPresenter.createOrder(getCreateOrder());
            }
            break;
        case R.id.rel_coupon:
            // The qualifying coupons travel to the picker through FlashIntentUtils; with none, the
            // tap does nothing.
            if (useCouponList.size() > 0) {
                FlashIntentUtils.getInstance().putOneExtra(useCouponList);
                Intent couponIntent = new Intent(this, CouponListActivity.class);
                couponIntent.putExtra("JUMP_TYPE", "select_coupon");
                startActivityForResult(couponIntent, 1003);
            }
            break;
        case R.id.rel_wechat:
            // All three indicators are cleared first so that only the tapped one shows as
            // selected, and pay holds the matching enum.
            cancelPayMethod();
            checkWechat.setSelected(true);
            pay = Constant.PAY.WECHAT_APP;
            break;
        case R.id.rel_alipay:
            cancelPayMethod();
            checkAlipay.setSelected(true);
            pay = Constant.PAY.ALIPAY;
            break;
        case R.id.rel_balance:
            cancelPayMethod();
            checkBalance.setSelected(true);
            pay = Constant.PAY.ACCOUNT;
            break;
        }
    }

    private void cancelPayMethod() {
        checkWechat.setSelected(false);
        checkAlipay.setSelected(false);
        checkBalance.setSelected(false);
    }

    /**
     * Builds the order request from the cart SKUs and the current choices. The house type,
     * elevator and underground flags and floor text are written into mSelectedAddress itself
     * before it is attached, so those values also stay on that object.
     */
    private CreateOrder getCreateOrder() {
        CreateOrder order = new CreateOrder();
        order.setCustomer_order_goods_skus(orderGoodSkus);
        // 收货人地址
        if (mSelectedAddress == null) {
            Toast.makeText(this, BaseApplication.getContext().getResources().getString(R.string.please_input_address), Toast.LENGTH_SHORT).show();
            order = null;
        } else {
            mSelectedAddress.setHouse_category_id(house_category_id);
            mSelectedAddress.setHas_elevator(checkLeft.isChecked());
            mSelectedAddress.setTo_underground(checkRight.isChecked());
            mSelectedAddress.setFloor_level(editLeave.getText().toString());
            order.setCustomer_order_address(mSelectedAddress);
            order.setCustomer_order_delivery(new CustomerOrderDelivery(mSelectedDate));
            // A coupon is attached only after one was picked in the 1003 result, which sets a
            // non-zero id.
            if (couponInstanceUse.getCoupon_instance_id() != 0)  {
                order.setCoupon_instance_use(couponInstanceUse);
            }
            // The text is trimmed, so empty or whitespace-only input leaves the remark unset.
            String remark = editLeave.getText().toString().trim();
            if (!TextUtils.isEmpty(remark))  {
                order.setRemark(remark);
            }
            order.setPayMethod(pay);
        }
        return order;
    }


    /**
     * 预约时间选择
     * @param item
     */
    @Override
    public void positive(String item) {
        tvDeliverTime.setText(item);
        mSelectedDate = item;
        refreshDelivery();
    }

    @Override
    public void negative() {

    }

    /**
     * 得到地址列表
     * @param addresses
     */
    @Override
    public void setAddress(List<Address> addresses) {
        managePresenter.AddressManage(addresses);
    }

    /**
     *  显示地址信息
     * @param address
     */
    @Override
    public void showAddressDetail(Address address) {
        llAddAddress.setVisibility(View.GONE);
        llAddressDetail.setVisibility(View.VISIBLE);
        tvName.setText(address.getConsignee()+" "+address.getContact());
        tvAddressDetail.setText(address.getDetail_address());
        mSelectedAddress = address;
    }

    @Override
    public void showAddAddress() {
        llAddAddress.setVisibility(View.VISIBLE);
        llAddressDetail.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 1002:
                // The "DATA" key must match the extra that the address list screen returns.
                Address address = (Address) data.getSerializableExtra("DATA");
                llAddAddress.setVisibility(View.GONE);
                llAddressDetail.setVisibility(View.VISIBLE);
                tvAddressDetail.setText(address.getDetail_address());
                tvName.setText(address.getConsignee()+" "+address.getContact());
                mSelectedAddress = address;
                // Unlike showAddressDetail, a picked address also triggers the fee lookup when a
                // date is already set.
                refreshDelivery();
                break;
            case 1003:
                CouponData couponData = (CouponData) data.getSerializableExtra("COUPONDATA");
                tvCoupon.setTextColor(getResources().getColor(R.color.color_red));
                tvCoupon.setText(String.format(getResources().getString(R.string.coupon_money), String.valueOf(couponData.getCoupon().getMoney())));
                // Only the coupon id is kept for the order; the amount shown comes from the
                // coupon's money through the coupon_money format.
                couponInstanceUse.setCoupon_instance_id(couponData.getId());
                break;
            }
        }
    }

    /**
     * Sends a pre-order with address, date and SKUs, but no coupon or payment method, only when
     * both address and date are set; the reply arrives in setDelivery.
     */
    private void refreshDelivery() {
        if (mSelectedAddress != null && !TextUtils.isEmpty(mSelectedDate)) {
            CreateOrder order = new CreateOrder();
            order.setCustomer_order_address(mSelectedAddress);
            order.setCustomer_order_delivery(new CustomerOrderDelivery(mSelectedDate));
            order.setCustomer_order_goods_skus(orderGoodSkus);
            orderPresenter.preOrder(order);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressRefresh event) {
        addressPresenter.getAddress();
    }

    @Override
    public void didSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    /**
     * 得到配送费
     * @param info
     */
    @Override
    public void setDelivery(NewOrderInfo info) {
        if (info != null && info.getCustomer_order_delivery() != null) {
            tvOrderFee.setText(info.getCustomer_order_delivery().getFee()+"元");
        }
    }

    /**
     *  下单成功
     * @param response
     */
    @Override
    public void createSuccess(OrderResponse response) {
        orderId = response.getId();
        paymentInfoPresenter.getPayInfo(response.getId(), pay.toString());
    }

    /**
     * 房屋类型
     * @param categoryDataList
     */
    @Override
    public void HouseCategory(List<CircleCategoryBean> categoryDataList) {
        roomTypeSelectPopup.setValue(categoryDataList);
    }

    /**
     * 选择房屋类型
     * @param item
     */
    @Override
    public void roomType(CircleCategoryBean item) {
        house_category_id = item.getId();
        tvTypeInfo.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvTypeInfo.setText(item.getName());
        roomTypeSelectPopup.dismiss();
    }

    /**
     * 获取支付信息
     * @param info
     */
    @Override
    public void payInfo(final AccountPayInfo info) {
        switch (pay) {
        case ACCOUNT :
            // For balance payment, a missing pay_info ends the flow here with no message.
            AccountPayInfo.PayInfoBean payInfoBean = info.getPay_info();
            if (payInfoBean != null) {
                accountPayPresenter.AccountPay(payInfoBean.getId());
            }
            break;
        case WECHAT_APP :
            PayReq request = new PayReq();
            request.appId = info.getPay_info().getAppid();
            request.partnerId = info.getPay_info().getPartnerid();
            request.prepayId= info.getPay_info().getPrepayid();
            request.packageValue = info.getPay_info().getPackageX();
            request.nonceStr= info.getPay_info().getNoncestr();
            request.timeStamp= info.getPay_info().getTimestamp();
            request.sign= info.getPay_info().getSign();
            // sendReq hands the request to the WeChat app; its result comes back later as a
            // broadcast with the "WeChatPayResultReceiver" action.
            api.sendReq(request);

            // Any previous receiver is unregistered before it is replaced, so only one stays
            // registered.
            if (resultReceiver != null) {
                unregisterReceiver(resultReceiver);
            }
            resultReceiver = new WeChatPayResultReceiver();
            IntentFilter filter = new IntentFilter("WeChatPayResultReceiver");
            if (this != null) {
                registerReceiver(resultReceiver, filter);
            }
            break;
        case ALIPAY:
            // payV2 blocks until the Alipay flow returns, so it runs on a worker thread, and its
            // result map is posted to aliPayHandler for handling on the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                    Map<String,String> result = alipay.payV2(info.getAliPayInfo(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    aliPayHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            break;
        }
    }
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SDK_PAY_FLAG:
                try {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // The status "9000" goes straight to the order detail; any other status shows
                    // a failure message and still opens the detail, while an exception while
                    // reading the result shows the message and stays on this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goToDetail();
                    } else {
                        showMsg("支付失败");
                        goToDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMsg("支付失败");
                }
                break;
            }
        }
    };

    /**
     * 余额支付成功
     */
    @Override
    public void AccountPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        startActivity(OrderDetailActivity.class, bundle);
        finish();
    }

    /**
     * Passes orderId under the "ID" key to the detail screen and finishes this one, so back
     * navigation does not return to checkout.
     */
    public void goToDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        startActivity(OrderDetailActivity.class, bundle);
        finish();
    }

    /**
     * 优惠券列表
     * @param couponDataList
     */
    @Override
    public void CouponList(List<CouponData> couponDataList) {
        for (CouponData couponData : couponDataList) {
            CouponData.CouponBean couponBean = couponData.getCoupon();
            if (couponBean != null) {
                // new BigDecimal(double) keeps the exact binary value, so for example 0.1 becomes
                // 0.1000000000000000055511151231257827…, and both sides of the comparison carry
                // that form.
                BigDecimal dataCurrent = new BigDecimal(totalPrice);
                BigDecimal dataFull = new BigDecimal(couponData.getCoupon().getFull_money());
                if (DoubleCompare.compare(dataFull, dataCurrent)) {
                    useCouponList.add(couponData);
                }
            }
        }
        // 使用优惠券
        if (useCouponList.size() > 0) {
            tvCoupon.setTextColor(getResources().getColor(R.color.color_red));
            tvCoupon.setText(String.format(getResources().getString(R.string.use_coupon_count), String.valueOf((useCouponList.size()))));
        } else {
            tvCoupon.setTextColor(getResources().getColor(R.color.textGrayColor));
            tvCoupon.setText(R.string.none_use_coupon);
        }
    }

    /**
     * 微信广播
     */
    class WeChatPayResultReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The default is -1 when the extra is absent; only codes 0 and -2 act, and any other
            // code is ignored so the screen stays open.
            int errcode = intent.getIntExtra("errCode", -1);
            if(errcode == 0){
                goToDetail();
            } else if (errcode == -2) {
                showMsg("支付失败");
                goToDetail();
            }
        }
    }

}

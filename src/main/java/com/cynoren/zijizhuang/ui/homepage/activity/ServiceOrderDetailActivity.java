/*
 * Shows one service order and lets the viewer act on it, either as the craftsperson (role "craft")
 * or as the customer. init reads the role and order id from the launching intent and asks the
 * order presenter for the worker-side or customer-side record. That presenter answers through
 * setWorkOrderInfo or setOrderInfo, which store the order, address and expected date, fill the
 * page through notifyInfo, and rebuild the bottom buttons from the order's can-* flags. A button
 * tap either opens a confirmation popup whose positive callback forwards to the worker or user
 * action presenter, or starts payment; successful actions and payments reload the order by id, and
 * deletes close the screen. Payment runs from gotoPay to payInfo, which branches to account
 * balance, WeChat (result returns as a broadcast) or Alipay (result returns to the main thread
 * through aliPayHandler).
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.User.user_info.contract.UserInfoContract;
import com.cynoren.zijizhuang.mvp.User.user_info.presenter.UserInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.contract.AccountPayContract;
import com.cynoren.zijizhuang.mvp.homepage.contract.PaymentInfoContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.AccountPayPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.presenter.PaymentInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByUserContract;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByWorkerContract;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderInfoContract;
import com.cynoren.zijizhuang.mvp.order.presenter.ActionByUserPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.presenter.ActionByWorkerPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.presenter.ServiceOrderInfoPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.local.ActionByUser;
import com.cynoren.zijizhuang.net.entity.local.ActionByWorker;
import com.cynoren.zijizhuang.net.entity.local.OrderEntity;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.PayResult;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.RongCloudUser;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.EmployeeServeOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderWorkerService;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerServiceSnap;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.CommOrderBottomBtn;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;
import com.cynoren.zijizhuang.widget.popup.ModifyPricePopup;
import com.cynoren.zijizhuang.widget.popup.SupervisionPayPopup;

import java.util.List;
import java.util.Map;

/**
 * Serves as the view for six presenters and as the listener for its own bottom buttons, the
 * confirmation popup (OnClickListener<Action>) and the payment popup (SupervisionPayListener).
 */
public class ServiceOrderDetailActivity extends BaseActivity implements
        ServiceOrderInfoContract.View,
        View.OnClickListener, ActionByUserContract.View,
        ActionByWorkerContract.View, OnClickListener<Action>, SupervisionPayPopup.SupervisionPayListener,
        UserInfoContract.View, PaymentInfoContract.View, AccountPayContract.View {


    /**
     * Container of the action buttons; notifyBottomBtn hides it when the action count is -1.
     */
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rlBottomBtn;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.im_cover)
    RoundedImageView imCover;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.ll_view1)
    View llView1;
    @BindView(R.id.tv_reservation_time)
    TextView tvReservationTime;
    @BindView(R.id.rl_expected_price)
    RelativeLayout rlExpectedPrice;
    @BindView(R.id.tv_reservation_price)
    TextView tvReservationPrice;
    @BindView(R.id.ll_view2)
    View llView2;
    @BindView(R.id.edit_reservation_square)
    TextView editReservationSquare;
    @BindView(R.id.rl_sqaure)
    RelativeLayout rlSqaure;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_supervision)
    TextView tvSupervision;
    @BindView(R.id.tv_orderprice)
    TextView tvOrderprice;
    @BindView(R.id.has_paid_price)
    TextView hasPaidPrice;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.rl_house_layout_price)
    RelativeLayout rlHouseLayoutPrice;
    @BindView(R.id.tv_house_layout_price)
    TextView tvHouseLayoutPrice;
    @BindView(R.id.rl_supervision_price)
    RelativeLayout rlSupervisionPrice;
    @BindView(R.id.tv_supervision_price)
    TextView tvSupervisionPrice;
    @BindView(R.id.comm_btn)
    CommOrderBottomBtn commBtn;
    @BindView(R.id.call_for_user)
    ImageView callForUser;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    /**
     * Divider above the extra-price rows; superVisionHouseLayout shows it only when an extra is
     * needed, and setOrderInfo then forces it by order type.
     */
    @BindView(R.id.ll_line)
    View llLine;
    /**
     * Hidden in init and not shown again anywhere in this class.
     */
    @BindView(R.id.iv_into)
    ImageView ivInto;

    /**
     * the method of pay
     */
    private Constant.PAY mPaymethod;

    /**
     * the role of the viewer
     */
    private String mRole;

    /**
     * the order information model
     */
    private OrderInfo mOrderInfo;

    /**
     * the address information model
     */
    private Address mCustomerOrderAddress;

    /**
     * the price information that need to pay
     */
    private double mUnPaidPrice;

    /**
     * the order id
     */
    private int mOrderId;

    /**
     * the expected time
     */
    private String mExpectedDate;

    /**
     * the order model presenter for getting information from network
     */
    private ServiceOrderInfoContract.Presenter commOrderPresenter;

    /**
     * the model presenter for user to operate
     */
    private ActionByUserContract.Presenter actionByUserPresenter;

    /**
     * the model presenter for worker to operate
     */
    private ActionByWorkerContract.Presenter actionByWorkerPresenter;

    /**
     * the modify price popup
     */
    private ModifyPricePopup modifyPricePopup;

    /**
     * the service price
     */
    private double servicePrice;

    /**
     * the payment popup
     */
    private SupervisionPayPopup supervisionPayPopup;

    /**
     * the presenter mode for pay information
     */
    private PaymentInfoContract.Presenter payInfoPresenter;
    /**
     * the presenter model for get userInfo
     */
    private UserInfoContract.Presenter userInfoPresenter;
    /**
     * account pay presenter
     */
    private AccountPayContract.Presenter accountPayPresenter;
    /**
     * One confirmation popup shared by most actions; onClick stores the tapped Action on it so
     * that positive(Action) knows which request to send.
     */
    private CommTipPopup tipPopup;
    /**
     * RongCloud id of the chat partner; it stays unset until setWorkOrderInfo or userInfo fills
     * it, and the call button does nothing while it is empty.
     */
    private String targetId;
    /**
     * Nickname passed to the chat screen as its title, filled together with targetId.
     */
    private String targetTitle;
    //WeChat API used for payment
    private IWXAPI api;
    /**
     * At most one receiver is registered at a time: payInfo unregisters the previous one before
     * registering a new one, and onDestroy unregisters the last.
     */
    private WeChatPayResultReceiver resultReceiver;
    //    service order judge whether batch
    private boolean canBatch = true;
    /**
     * Message code that links the Alipay worker thread's result to the matching case in
     * aliPayHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread with the activity, so handleMessage runs on the UI thread, where
     * showMsg and the reload may be called; the blocking Alipay call runs elsewhere and posts its
     * result here.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        // msg.obj is the result map from payV2; any exception while wrapping or
                        // reading it is reported to the user as a failed payment.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // judge about payment results。9000 = pay successfully
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showMsg("支付成功");
                            //update information, after pay
                            commOrderPresenter.getOrderInfoById(mOrderId);
                        } else {
                            showMsg("支付失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMsg("支付失败");
                    }
                }
                break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_craft_order_detail);
    }

    /**
     * Builds the three popups once per activity; the price and tip popups ignore outside touches,
     * so they close only through their own buttons. The activity is the listener for the pay popup
     * (gotoPay) and the tip popup (positive/negative).
     */
    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.reservation_title, R.color.textBlackColor);
        modifyPricePopup = new ModifyPricePopup(this);
        modifyPricePopup.setAllowDismissWhenTouchOutside(false);
        supervisionPayPopup = new SupervisionPayPopup(this, this);
        tipPopup = new CommTipPopup(this, this);
        tipPopup.setAllowDismissWhenTouchOutside(false);

    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mRole = bundle.getString("role");
            mOrderId = bundle.getInt("ID");
        }
        // Every presenter receives this activity as its view, so their results come back through
        // the callback methods further down.
        commOrderPresenter = new ServiceOrderInfoPresenterImpl(this);
        actionByUserPresenter = new ActionByUserPresenterImpl(this);
        actionByWorkerPresenter = new ActionByWorkerPresenterImpl(this);
        userInfoPresenter = new UserInfoPresenterImpl(this);
        payInfoPresenter = new PaymentInfoPresenterImpl(this);
        accountPayPresenter = new AccountPayPresenterImpl(this);
        ivInto.setVisibility(View.GONE);
        // The "craft" role loads the worker-side record, answered by setWorkOrderInfo; any other
        // role loads the customer order, answered by setOrderInfo. Both branches show the same
        // call icon.
        if (mRole.equals("craft")) {
            callForUser.setVisibility(View.VISIBLE);
            callForUser.setImageDrawable(getResources().getDrawable(R.drawable.call_craftsman));
            commOrderPresenter.getWorkOrderInfo(mOrderId);

        } else {
            commOrderPresenter.getOrderInfoById(mOrderId);
            callForUser.setVisibility(View.VISIBLE);
            callForUser.setImageDrawable(getResources().getDrawable(R.drawable.call_craftsman));
        }
//        获取 IWXAPI 实例
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        // 将应用的appId注册到微信
        api.registerApp("WECHAT_APP_ID");
    }

    @Override
    protected void initEvents() {
        // The three bottom buttons share onClick, which tells them apart by the Action stored in
        // each button's tag.
        commBtn.getBtnFirst().setOnClickListener(this);
        commBtn.getBtnSec().setOnClickListener(this);
        commBtn.getBtnThird().setOnClickListener(this);
        // Pull-to-refresh repeats the role-based load from init; notifyInfo ends the refresh
        // animation once the answer arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mRole.equals("craft")) {
                    commOrderPresenter.getWorkOrderInfo(mOrderId);
                } else {
                    commOrderPresenter.getOrderInfoById(mOrderId);
                }
            }
        });
        modifyPricePopup.setListener(new OnClickListener<Double>() {
            @Override
            public void negative() {
            }

            @Override
            public void positive(Double aDouble) {
                // The entered price is sent for this order; if the presenter reports success
                // through ationSuccessByWorker, the worker record is reloaded and the new price is
                // shown.
                actionByWorkerPresenter.editPrice(mOrderId, aDouble);
            }
        });
    }

    @OnClick(R.id.call_for_user)
    public void onViewClicked() {
        // Until order data has supplied a chat target, a tap does nothing.
        if (!TextUtils.isEmpty(targetId))
            RongOperateHelper.gotoChat(this, targetId, targetTitle);
    }

    /**
     * Shows each optional extra's row with its price formatted plus "元", and shows the divider
     * when at least one extra is needed. Example: need_supervision true and need_house_layout
     * false leaves the divider and the supervision row visible and hides the house layout row.
     */
    private void superVisionHouseLayout(boolean need_supervision, boolean need_house_layout,
                                        double supervision_price, double house_layout_price) {
        if (!need_house_layout && !need_supervision)
            llLine.setVisibility(View.GONE);
        else
            llLine.setVisibility(View.VISIBLE);
        if (need_house_layout) {
            rlHouseLayoutPrice.setVisibility(View.VISIBLE);
            tvHouseLayoutPrice.setText(CheckUtils.formatPrice(house_layout_price) + "元");
        } else
            rlHouseLayoutPrice.setVisibility(View.GONE);
        if (need_supervision) {
            rlSupervisionPrice.setVisibility(View.VISIBLE);
            tvSupervisionPrice.setText(CheckUtils.formatPrice(supervision_price) + "元");
        } else
            rlSupervisionPrice.setVisibility(View.GONE);
    }

    @Override
    public void setWorkOrderInfo(WorkOrderInfo orderInfo) {
        OrderInfo customerOrder = orderInfo.getCustomer_order();
        // The label uses CheckUtils.changePrice, while servicePrice keeps the plain parsed value
        // that the edit-price popup is seeded with.
        tvPrice.setText(CheckUtils.changePrice(orderInfo.getService_price(), 10f));
        servicePrice = Double.parseDouble(orderInfo.getService_price());
        superVisionHouseLayout(orderInfo.isNeed_supervision(), orderInfo.isNeed_house_layout(),
                orderInfo.getSupervision_price(), orderInfo.getHouse_layout_price());
        // The worker-side status text is built from the status alone, with no contract.
        tvOrderStatus.setText(OrderEntity.status2Des(orderInfo.getStatus(), null));
        // When the record has no customer order, mOrderInfo and the address keep their earlier
        // values, and notifyInfo skips any section whose value is still null.
        if (customerOrder != null) {
            UserInfo userInfo = customerOrder.getCustomer();
            if (userInfo != null && userInfo.getRong_cloud_user() != null) {
                // The customer's RongCloud id and nickname become the chat target for the call
                // button, when the customer has a RongCloud account.
                targetId = userInfo.getRong_cloud_user().getRc_id();
                targetTitle = userInfo.getRong_cloud_user().getNick_name();
            }
            mCustomerOrderAddress = customerOrder.getCustomer_order_address();
            mOrderInfo = customerOrder;
        }
        mExpectedDate = orderInfo.getExpect_date();
        // Fields are filled before the buttons, and both steps run on every reload.
        notifyInfo();
        operateByWork(orderInfo);
    }

    @Override
    public void setOrderStatusCount(List<OrderStatusCount> counts) {

    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        mCustomerOrderAddress = orderInfo.getCustomer_order_address();
        // On the customer side, the status text takes the worker serve contract into account as
        // well as the status.
        tvOrderStatus.setText(OrderEntity.status2Des(orderInfo.getStatus(), orderInfo.getWorker_serve_contract()));
        mOrderInfo = orderInfo;
        WorkOrderInfo serveOrder = orderInfo.getWorker_serve_order();
        // Only orders with a worker serve order get price, date and extras from it; the worker's
        // user info is then requested so that userInfo() can set the chat target.
        if (serveOrder != null) {
            tvPrice.setText(CheckUtils.changePrice(serveOrder.getService_price(), 10f));
            mExpectedDate = serveOrder.getExpect_date();
            superVisionHouseLayout(serveOrder.isNeed_supervision(), serveOrder.isNeed_house_layout(),
                    serveOrder.getSupervision_price(), serveOrder.getHouse_layout_price());
            userInfoPresenter.userInfo(serveOrder.getWorker_id());
        }
        notifyInfo();
        operateByUser(orderInfo);
        // "WORKER_SERVICE" shows every worker-service row and allows batch payment. Any other type
        // hides those rows and the call button, turns batch payment off, and overwrites the time,
        // remark and price that notifyInfo wrote with values from the employee serve order.
        switch (orderInfo.getType()) {
            case "WORKER_SERVICE":
                callForUser.setVisibility(View.VISIBLE);
                tvGuidePrice.setVisibility(View.VISIBLE);
                rlExpectedPrice.setVisibility(View.VISIBLE);
                llView1.setVisibility(View.VISIBLE);
                llView2.setVisibility(View.VISIBLE);
                rlSqaure.setVisibility(View.VISIBLE);
                llExtra.setVisibility(View.VISIBLE);
                llLine.setVisibility(View.VISIBLE);
                tvRemark.setText("留言备注");
                canBatch = true;
                break;
            default:
                canBatch = false;
                callForUser.setVisibility(View.GONE);
                tvGuidePrice.setVisibility(View.GONE);
                rlExpectedPrice.setVisibility(View.GONE);
                llView1.setVisibility(View.GONE);
                llView2.setVisibility(View.GONE);
                rlSqaure.setVisibility(View.GONE);
                llExtra.setVisibility(View.GONE);
                llLine.setVisibility(View.GONE);
                tvRemark.setText("描述");
                EmployeeServeOrder employeeServeOrder = orderInfo.getEmployee_serve_order();
                if (employeeServeOrder != null) {
                    tvReservationTime.setText(employeeServeOrder.getExpect_date());
                    if (!TextUtils.isEmpty(employeeServeOrder.getRemark())) {
                        tvSupervision.setText(employeeServeOrder.getRemark());
                    } else {
                        tvSupervision.setText("暂无");
                    }
                    tvPrice.setText(CheckUtils.changePrice(employeeServeOrder.getService_price(), 10f));
                    // The "LAYOUT" type gets the design cover and title; this break leaves the
                    // outer switch, so the employee type switch below is skipped.
                    if (orderInfo.getType().equals("LAYOUT")) {
                        imCover.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_page_img4));
                        tvServiceName.setText("设计服务");
                        break;
                    }
                    // Employee type picks the cover and title: HEADMAN, SUPERVISION, or any other
                    // value, which is shown as a repair service.
                    switch (employeeServeOrder.getType()) {
                        case "HEADMAN":
                            imCover.setImageDrawable(getResources().getDrawable(R.drawable.order_page_img3));
                            tvServiceName.setText("工长服务");
                            break;
                        case "SUPERVISION":
                            imCover.setImageDrawable(getResources().getDrawable(R.drawable.order_page_img2));
                            tvServiceName.setText("监理服务");
                            break;
                        default:
                            imCover.setImageDrawable(getResources().getDrawable(R.drawable.order_page_img1));
                            tvServiceName.setText("维修服务");
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Answer to the worker lookup made in setOrderInfo; it points the chat button at the worker's
     * RongCloud account and keeps the previous target when the worker has none.
     */
    @Override
    public void userInfo(com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo userInfo) {
        RongCloudUser rongCloudUser = userInfo.getRong_cloud_user();
        if (rongCloudUser != null) {
            targetId = rongCloudUser.getRc_id();
            targetTitle = rongCloudUser.getNick_name();
        }
    }

    @Override
    public void goodsOrderInfo(NewOrderInfo newOrderInfo) {

    }


    @Override
    public void setOrders(CommData<CommOrder> orderData) {

    }

    @Override
    public void setWorkOrders(CommData<WorkOrderInfo> orderData) {

    }


    /**
     * Shared by both load callbacks; it writes from mCustomerOrderAddress, mOrderInfo and
     * mExpectedDate, whichever callback set them.
     */
    private void notifyInfo() {
        refreshLayout.finishRefresh();
        // fill into the address information
        if (mCustomerOrderAddress != null) {
            tvAddressDetail.setText(mCustomerOrderAddress.getDetail_address());
            tvName.setText(mCustomerOrderAddress.getConsignee() + " " + mCustomerOrderAddress.getContact());
        }
        // fill into the order information
        if (mOrderInfo != null) {
            tvOrderprice.setText(mOrderInfo.getActual_price() + "元");
            // Kept for the Pay action, where an unpaid amount of 0 stops the pay popup from
            // opening.
            mUnPaidPrice = mOrderInfo.getUnpaid_price();
            // Amount paid is the actual price, parsed from its string, minus the unpaid amount;
            // for example "1200" and 300 give 900, shown through formatPrice with "元".
            Double hasPaid = Double.parseDouble(mOrderInfo.getActual_price()) - mOrderInfo.getUnpaid_price();
            hasPaidPrice.setText(CheckUtils.formatPrice(hasPaid) + "元");
            // Only the first worker service line is shown; a null or empty list leaves those
            // fields as they were.
            if (null != mOrderInfo.getCustomer_order_worker_services() && mOrderInfo.getCustomer_order_worker_services().size() != 0) {
                CustomerOrderWorkerService service = mOrderInfo.getCustomer_order_worker_services().get(0);
                if (service != null) {
                    tvReservationPrice.setText(service.getActual_price() + "元/平");
                    WorkerServiceSnap serviceSnap = service.getWorker_service_snap();
                    // head_test is the fallback drawable passed to the image loader for the cover.
                    ImageViewUtils.loadImage(this, serviceSnap.getCover_image().getImage_url(), imCover, R.drawable.head_test);
                    tvServiceName.setText(serviceSnap.getTitle());
                    tvGuidePrice.setText("指导价:" + serviceSnap.getUnit_price() + "元/平");
                    editReservationSquare.setText(service.getQuantity() + "㎡");
                }
            }
            if (!TextUtils.isEmpty(mOrderInfo.getRemark())) {
                tvSupervision.setText(mOrderInfo.getRemark());
            } else {
                tvSupervision.setText("暂无");
            }
            tvOrderId.setText(mOrderInfo.getNo());
            tvOrdertime.setText(mOrderInfo.getCreated_at());
        }
        tvReservationTime.setText(mExpectedDate);
    }

    /**
     * operate by user
     *
     * @param order
     */
    private void operateByUser(OrderInfo order) {
        // ActionByUser turns the order's permission flags and worker rating into a button count
        // and an ordered list of Actions for notifyBottomBtn.
        ActionByUser actionByUser = new ActionByUser(order.isCan_cancel(), order.isCan_post_refund(),
                order.isCan_pay(), order.isCan_confirm_finish(),
                order.isCan_sign_contract(), order.isCan_delete(), order.isCan_post_rate(), order.getWorker_rate());
        notifyBottomBtn(actionByUser.getCount(), actionByUser.getMap());
    }

    /**
     * operate by worker
     *
     * @param info
     */
    private void operateByWork(WorkOrderInfo info) {
        // The worker-side buttons also depend on the status and the serve contract, besides the
        // permission flags.
        ActionByWorker actionByWorker = new ActionByWorker(info.isCan_edit_price(), info.isCan_take(),
                info.isCan_sign_contract(), info.isCan_start_serve(), info.isCan_finish_serve(),
                info.isCan_delete(), info.getStatus(), info.getWorker_serve_contract());
        notifyBottomBtn(actionByWorker.getCount(), actionByWorker.getMap());
    }

    /**
     * The count goes to commBtn first; a count of -1 also hides the whole button area.
     */
    private void notifyBottomBtn(int count, List<Action> actions) {
        commBtn.setShowCount(count);
        if (count == -1) {
            rlBottomBtn.setVisibility(View.GONE);
        } else {
            rlBottomBtn.setVisibility(View.VISIBLE);
        }
        boolean highLight = false;
        // The buttons are highlighted when either the worker or the user rule marks the action
        // list.
        if (ActionByWorker.actionMark(actions) || ActionByUser.actionMark(actions))
            highLight = true;
        commBtn.setSelectedState(highLight);
        // With one action it fills the third slot; with two, the second and third slots in list
        // order, for example [Cancel, Pay] puts Pay in the third. Other counts set no text here.
        switch (count) {
            case 1:
                commBtn.setTextString(null, null, actions.get(0));
                break;
            case 2:
                commBtn.setTextString(null, actions.get(0), actions.get(1));
                break;
        }
    }

    /**
     * show tip
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The tapped button's tag is read as its Action.
        Action action = (Action) v.getTag();
        // Stored before the switch, so the popup always carries the latest action, including cases
        // that never show it.
        tipPopup.setAction(action);
        switch (action) {
            case WorkerOrderAction_Take:
                tipPopup.setTipTv("确认接受该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case WorkerOrderAction_Finish:
                tipPopup.setTipTv("确认完成该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case WorkerOrderAction_Sign:
                tipPopup.setTipTv("确认签署该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case WorkerOrderAction_Start:
                tipPopup.setTipTv("确认开始该服务订单？");
                tipPopup.showPopupWindow();
                break;
            // The price edit uses its own popup seeded with servicePrice; the answer comes through
            // the listener set in initEvents, not through positive().
            case WorkerOrderAction_Edit:
                modifyPricePopup.setTitleTv(servicePrice);
                modifyPricePopup.showPopupWindow();
                break;
            case WorkerOrderAction_Delete:
                tipPopup.setTipTv("确认删除该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case UserOrderAction_Cancel:
                tipPopup.setTipTv("确认取消该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case UserOrderAction_ConfirmFinish:
                tipPopup.setTipTv("确认验收该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case UserOrderAction_Sign:
                tipPopup.setTipTv("确认签署该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case UserOrderAction_Pay:
                // Nothing happens when nothing is owed; otherwise the popup is told whether batch
                // payment is allowed (canBatch, set by setOrderInfo) and the outstanding amount,
                // and the choice returns through gotoPay.
                if (mUnPaidPrice == 0) return;
                supervisionPayPopup.payByBatch(canBatch);
                supervisionPayPopup.setUnPaidPrice(mUnPaidPrice);
                supervisionPayPopup.showPopupWindow();
                break;
            case UserOrderAction_Delete:
                tipPopup.setTipTv("确认删除该服务订单？");
                tipPopup.showPopupWindow();
                break;
            // Opens the rating screen in "post_rate" mode with the order id and the worker id from
            // the order's worker serve order.
            case UserOrderAction_Post_Rate: {
                Bundle bundle = new Bundle();
                bundle.putString("post_rate", "post_rate");
                bundle.putInt("ID", mOrderInfo.getId());
                bundle.putInt("craftId", mOrderInfo.getWorker_serve_order().getWorker_id());
                startActivity(WorkRateActivity.class, bundle);
            }
            break;
            // Opens the rating screen in "read_rate" mode and passes the existing rating as a
            // Serializable.
            case UserOrderAction_Read_Rate: {
                Bundle rateBundle = new Bundle();
                rateBundle.putString("post_rate", "read_rate");
                rateBundle.putInt("craftId", mOrderInfo.getWorker_serve_order().getWorker_id());
                rateBundle.putSerializable("rate", mOrderInfo.getWorker_rate());
                startActivity(WorkRateActivity.class, rateBundle);
            }
            break;
        }
    }

    @Override
    public void positive(Action action) {
        switch (action) {
            case WorkerOrderAction_Take:
                actionByWorkerPresenter.takeOrder(mOrderId);
                break;
            case WorkerOrderAction_Finish:
                actionByWorkerPresenter.finishServe(mOrderId);
                break;
            case WorkerOrderAction_Sign:
                actionByWorkerPresenter.sign(mOrderId);
                break;
            case WorkerOrderAction_Start:
                actionByWorkerPresenter.startServe(mOrderId);
                break;
            case WorkerOrderAction_Delete:
                actionByWorkerPresenter.deleteOrder(mOrderId);
                break;
            case UserOrderAction_Cancel:
                actionByUserPresenter.cancel(mOrderId);
                break;
            case UserOrderAction_ConfirmFinish:
                actionByUserPresenter.finish(mOrderId);
                break;
            case UserOrderAction_Sign:
                actionByUserPresenter.sign(mOrderId);
                break;
            case UserOrderAction_Delete:
                actionByUserPresenter.delete(mOrderId);
                break;
        }
    }

    /**
     * negative used to cancel the dialog popup
     */
    @Override
    public void negative() {

    }

    @Override
    public void ationSuccessByUser(CommOrder orderInfo) {
//        finish all the actions by user ,then to get order information from network
        commOrderPresenter.getOrderInfoById(mOrderId);
    }

    @Override
    public void deleteSuccessByUser() {
//        back to the information before operating
        defaultFinish();
    }

    @Override
    public void rateSuccess() {

    }

    @Override
    public void ationSuccessByWorker(WorkOrderInfo orderInfo) {
//        finish all the actions by worker,then to get worker information from network
        commOrderPresenter.getWorkOrderInfo(mOrderId);
    }

    @Override
    public void deleteSuccessByWorker() {
//        back to the information before operating
        defaultFinish();
    }

    /**
     * monitor when pay is clicked
     *
     * @param pay         pay method
     * @param choosePrice the price need to pay
     */
    @Override
    public void gotoPay(Constant.PAY pay, double choosePrice) {
        // Kept so that payInfo, which arrives later, knows which payment SDK the server's answer
        // is meant for.
        mPaymethod = pay;
        // The enum constant's name is sent as the payment method, together with the amount chosen
        // in the popup.
        payInfoPresenter.getPayInfoByBatch(mOrderId, pay.toString(), choosePrice);
    }

    @Override
    public void payInfo(AccountPayInfo info) {
        // Branches on the method saved by gotoPay, which must therefore have run before this
        // answer arrives.
        switch (mPaymethod) {
            // Balance payment sends only the payment record's id; success comes back through
            // AccountPaySuccess, and a missing pay_info does nothing.
            case ACCOUNT:
                AccountPayInfo.PayInfoBean payInfoBean = info.getPay_info();
                if (payInfoBean != null) {
                    accountPayPresenter.AccountPay(payInfoBean.getId());
                }
                break;
            case WECHAT_APP:
                // Copies the server-signed fields one to one into the WeChat request and hands it
                // to the WeChat app through api.
                PayReq request = new PayReq();
                request.appId = info.getPay_info().getAppid();
                request.partnerId = info.getPay_info().getPartnerid();
                request.prepayId = info.getPay_info().getPrepayid();
                request.packageValue = info.getPay_info().getPackageX();
                request.nonceStr = info.getPay_info().getNoncestr();
                request.timeStamp = info.getPay_info().getTimestamp();
                request.sign = info.getPay_info().getSign();
                api.sendReq(request);
                // Replacing the receiver keeps repeated payments from leaving extra registered
                // receivers.
                if (resultReceiver != null) {
                    unregisterReceiver(resultReceiver);
                }
                resultReceiver = new WeChatPayResultReceiver();
                // The action string must match the broadcast that carries WeChat's result back to
                // this screen.
                IntentFilter filter = new IntentFilter("WeChatPayResultReceiver");
                registerReceiver(resultReceiver, filter);
                break;
            case ALIPAY:
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                // result map is posted to aliPayHandler as SDK_PAY_FLAG.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ServiceOrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(info.getAliPayInfo(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        aliPayHandler.sendMessage(msg);
                    }
                };
                //  begin pay
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }


    /**
     * pay successfully,and reload page
     */
    @Override
    public void AccountPaySuccess() {
        showMsg("支付成功");
        // Reloading the customer order refreshes the unpaid amount and the buttons after a balance
        // payment.
        commOrderPresenter.getOrderInfoById(mOrderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the last WeChat result receiver so it does not outlive the activity.
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    class WeChatPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The code defaults to -1 when the extra is missing. 0 shows success and reloads the
            // order, -2 shows failure, and any other code, including a missing one, shows nothing.
            int errcode = intent.getIntExtra("errCode", -1);
            if (errcode == 0) {
                showMsg("支付成功");
//                 if pay successfully,to get information network,and replace the old one
                commOrderPresenter.getOrderInfoById(mOrderId);
            } else if (errcode == -2) {
                showMsg("支付失败");
            }
        }
    }
}

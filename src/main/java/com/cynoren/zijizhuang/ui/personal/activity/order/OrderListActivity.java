/*
 * Shows the user's goods orders as a paged, pull-to-refresh list filtered by a status tab, and
 * lets the user cancel, refund, pay for or open each order. Tab selection, refresh and load-more
 * all call queryOrders with the shared type, status, page and sort fields, and setOrders either
 * replaces or appends the rows depending on isLoadData. Row buttons store the order id in
 * actionOrderId. Cancel and refund wait for the tip popup's positive() callback. Pay runs from the
 * payment popup to paymentType and then payInfo, which branches into account, WeChat or Alipay
 * payment. Each successful outcome ends in refresh().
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
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FilterBean;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.PayResult;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.ui.personal.adapter.GoodsOrderListAdapter;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderTabAdapter;
import com.cynoren.zijizhuang.view.SimpleCardFragment;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;
import com.cynoren.zijizhuang.widget.popup.VipPaymentPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  商品下的订单列表
 */
public class OrderListActivity extends BaseActivity implements ServiceOrderInfoContract.View, ActionByUserContract.View,
        VipPaymentPopup.VipPaymentListener,PaymentInfoContract.View,AccountPayContract.View, OnClickListener<Action> {

    /**
     * Filled by Butterknife from the layout set in onCreate.
     */
    @BindView(R.id.order_tab)
    SlidingTabLayout orderTab;
    @BindView(R.id.view_page_order)
    ViewPager viewPageOrder;
    @BindView(R.id.recycler_view_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.order_empty)
    RelativeLayout orderEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until init() creates it; refresh() and the list listeners call it, so they need init to
     * have run.
     */
    private ServiceOrderInfoContract.Presenter orderListPresenter;

    private GoodsOrderListAdapter goodsOrderListAdapter;
    private OrderTabAdapter orderTabAdapter;
    private ActionByUserContract.Presenter actionByUserPresenter;
    private VipPaymentPopup vipPaymentPopup;
    /**
     * Id of the order whose row button was pressed last. The popups and the payment flow read it
     * later, so tapping another row before confirming retargets the pending action.
     */
    private int actionOrderId;
    private CommTipPopup tipPopup;
    private PaymentInfoContract.Presenter paymentInfoPresenter;
    private AccountPayContract.Presenter accountPayPresenter;
    /**
     * The WeChat result receiver currently registered, or null. payInfo unregisters the old one
     * before registering a new one, and onDestroy unregisters the last.
     */
    private WeChatPayResultReceiver resultReceiver;
    private IWXAPI api;

    /**
     * One-based page index. It is reset to 1 on refresh and tab change and incremented before each
     * load-more query.
     */
    private int page = 1;
    /**
     * Status filter sent with every query, taken from mTitles in init and on each tab selection.
     */
    private String status = "";
    /**
     * A single-element type filter is sent with every query, so this screen asks only for GOODS
     * orders.
     */
    private String[] type = {"GOODS"};
    /**
     * True means the next setOrders result replaces the list (refresh or tab change); false means
     * it is a load-more page to add.
     */
    private Boolean isLoadData = false;
    private String created_at_order = "desc";

    /**
     * Message.what tag that marks Alipay results posted to aliPayHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<FilterBean> mTitles = new ArrayList<>();
    /**
     * Index of the tab to open with; starts at 0 and is overwritten from the order_status extra in
     * init.
     */
    private Integer currentSelected = 0;

    /**
     * The payment method last chosen in the payment popup. payInfo switches on it, so paymentType
     * must set it before the pay info arrives.
     */
    private Constant.PAY pay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_list);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.my_order, R.color.textBlackColor);

        // One fragment per filter keeps pager pages aligned with mTitles, so tab position i maps
        // to mTitles.get(i) in the tab listener and in init.
        mTitles = Constant.getOrdersStatus();
        for (FilterBean fb : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(fb.getOption()));
        }

        orderTabAdapter = new OrderTabAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPageOrder.setAdapter(orderTabAdapter);
        orderTab.setViewPager(viewPageOrder);

        // init later reads mTitles, so this method has to run first; at that point currentSelected
        // is still 0, and init moves the tab afterwards.
        orderTab.setCurrentTab(currentSelected);

        goodsOrderListAdapter = new GoodsOrderListAdapter();
        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewOrder.setAdapter(goodsOrderListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, so changes made on the
        // detail or other screens show up in the list.
        refresh();
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Posting with zero delay defers the reload to a later pass of the UI thread's
                // queue instead of running it inside the refresh callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Append mode. With page 1 already shown, this asks for page 2 with the
                        // same status, and setOrders adds those rows rather than replacing the
                        // list.
                        isLoadData = false;
                        page++;
                        orderListPresenter.queryOrders(type,status, page,created_at_order);
                    }
                }, 0);

            }
        });

        orderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab restarts paging. For example, tapping position 2 queries page 1
                // with mTitles.get(2).getStatus(), and the result replaces the list.
                isLoadData = true;
                page = 1;
                status = mTitles.get(position).getStatus();
                orderListPresenter.queryOrders(type,status, page,created_at_order);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        goodsOrderListAdapter.setGoodsOrderListener(new GoodsOrderListAdapter.GoodsOrderListener() {
            @Override
            public void itemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", id);
                startActivity(OrderDetailActivity.class, bundle);
            }

            @Override
            public void orderCancel(int orderId) {
                // Only the id is stored now; the cancel request is sent from positive() if the
                // user confirms in the tip popup.
                actionOrderId = orderId;
                Action action = Action.UserOrderAction_Cancel;
                tipPopup.setAction(action);
                tipPopup.setTipTv(getResources().getString(R.string.confirm_cancel_order));
                tipPopup.showPopupWindow();
            }

            @Override
            public void orderPay(int orderId) {
                actionOrderId = orderId;
                // The method the user picks comes back through paymentType(), which reads
                // actionOrderId.
                vipPaymentPopup.showPopupWindow();
            }

            @Override
            public void orderRefund(int orderId) {
                actionOrderId = orderId;
                Action action = Action.UserOrderAction_Refund;
                tipPopup.setAction(action);
                tipPopup.setTipTv(getResources().getString(R.string.confirm_refund_order));
                tipPopup.showPopupWindow();
            }

            @Override
            public void orderAss(int orderId) {
                // The OrderAss screens receive the order id under the same "ID" key the detail
                // screen uses.
                Bundle bundle = new Bundle();
                bundle.putInt("ID", orderId);
                startActivity(OrderAssListActivity.class,bundle);
            }

            @Override
            public void previewAss(int orderId) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", orderId);
                startActivity(OrderAssDetailActivity.class,bundle);
            }

        });
    }

    @Override
    protected void init() {
        // The extra is an index into mTitles that defaults to 0; a value outside its range makes
        // mTitles.get throw below.
        currentSelected = getIntent().getIntExtra("order_status",0);
        orderTab.setCurrentTab(currentSelected);

        orderListPresenter = new ServiceOrderInfoPresenterImpl(this);
        paymentInfoPresenter = new PaymentInfoPresenterImpl(this);
        accountPayPresenter = new AccountPayPresenterImpl(this);

        // First query of the screen, for the requested tab's status and page 1.
        status = mTitles.get(currentSelected).getStatus();
        orderListPresenter.queryOrders(type,status, page,created_at_order);

        actionByUserPresenter = new ActionByUserPresenterImpl(this);

        vipPaymentPopup = new VipPaymentPopup(this, this);

        tipPopup = new CommTipPopup(this, this);
        // Touching outside does not dismiss the confirmation popup. The activity itself implements
        // OnClickListener<Action>, and positive() sends the chosen action.
        tipPopup.setAllowDismissWhenTouchOutside(false);

        // The same app id is used to create the WeChat API handle and to register with it; payInfo
        // sends payment requests through api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void refresh() {
        // Replace mode: page 1 again with the current tab's status.
        isLoadData = true;
        page = 1;
        orderListPresenter.queryOrders(type, status, page,created_at_order);
    }

    @Override
    public void setOrders(CommData<CommOrder> orderData) {
        // A page shorter than 15 rows turns off load-more for content that does not fill the list;
        // for example, 8 rows disables it, while a full page of 15 leaves the setting as it was.
        if (orderData.getData().size() < 15) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }
        if (null != goodsOrderListAdapter) {
            // A refresh or tab change swaps in the new rows, closes the header and re-allows
            // loading with setNoMoreData(false). A load-more page is passed to the adapter's
            // list-taking notifyDataSetChanged and closes the footer.
            if (isLoadData) {
                goodsOrderListAdapter.setDataList(orderData.getData());
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                goodsOrderListAdapter.notifyDataSetChanged(orderData.getData());
                refreshLayout.finishLoadMore();
            }
        } else {
            // Without an adapter, the footer is closed and further loading is marked as exhausted.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void paymentType(Constant.PAY pay) {
        this.pay = pay;
        // The request is for the order stored in actionOrderId; the reply arrives in payInfo,
        // which switches on the pay field set just above.
        paymentInfoPresenter.getPayInfo(actionOrderId,pay.toString());
    }

    @Override
    public void payInfo(final AccountPayInfo info) {
        switch (pay){
            case ACCOUNT:
                // Account payment needs a second presenter call with the pay_info id. When
                // pay_info is null nothing is sent, and AccountPaySuccess is not reached.
                AccountPayInfo.PayInfoBean payInfoBean = info.getPay_info();
                if (null!=payInfoBean){
                    accountPayPresenter.AccountPay(payInfoBean.getId());
                }
                break;
            case WECHAT_APP:
                // Every request field is copied from the server's pay_info and sent to the WeChat
                // app through api.
                PayReq request = new PayReq();
                request.appId = info.getPay_info().getAppid();
                request.partnerId = info.getPay_info().getPartnerid();
                request.prepayId = info.getPay_info().getPrepayid();
                request.packageValue =  info.getPay_info().getPackageX();
                request.nonceStr = info.getPay_info().getNoncestr();
                request.timeStamp = info.getPay_info().getTimestamp();
                request.sign = info.getPay_info().getSign();
                api.sendReq(request);

                // Unregistering the previous receiver first keeps at most one registered when the
                // user pays several times.
                if (resultReceiver != null) {
                    unregisterReceiver(resultReceiver);
                }
                resultReceiver = new WeChatPayResultReceiver();
                // The WeChat result is expected as a broadcast with this action and an errCode
                // extra, handled by WeChatPayResultReceiver.
                IntentFilter filter = new IntentFilter("WeChatPayResultReceiver");
                if (null!=this){
                    this.registerReceiver(resultReceiver, filter);
                }
                break;
            case ALIPAY:
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
                // map is posted to aliPayHandler, which handles it on the thread that built this
                // activity.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderListActivity.this);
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
        }
    }

    @Override
    public void AccountPaySuccess() {
        vipPaymentPopup.dismiss();
        showShortToast(R.string.success);
        refresh();
    }

    @Override
    public void ationSuccessByUser(CommOrder orderInfo) {
        showShortToast(R.string.success);
        refresh();
    }

    /**
     * This and the empty callbacks below belong to the implemented contracts but supply nothing
     * this screen shows.
     */
    @Override
    public void setOrderInfo(OrderInfo orderInfo) {

    }

    @Override
    public void goodsOrderInfo(NewOrderInfo newOrderInfo) {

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
    public void deleteSuccessByUser() {

    }

    @Override
    public void rateSuccess() {

    }

    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    try {
                        // Only result status "9000" reloads the list. Any other status, or an obj
                        // that cannot be read as the result map, shows the failure message.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            refresh();
                        } else {
                            showMsg("支付失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMsg("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WeChat receiver if a payment registered one, so it does not stay registered
        // once the activity is destroyed.
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    class WeChatPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // errCode defaults to -1 when the extra is absent. Code 0 reloads the list, -1 does
            // nothing, -2 shows the failure message, and any other code has no effect.
            int errcode = intent.getIntExtra("errCode", -1);
            switch (errcode) {
                case 0:
                    refresh();
                    break;
                case -1:
                    break;
                case -2:
                    showMsg("支付失败");
                    break;
            }
        }
    }

    @Override
    public void positive(Action action) {
        // The action was set on tipPopup by orderCancel or orderRefund; actionOrderId still holds
        // that row's id unless another row button was pressed since.
        switch (action){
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
}

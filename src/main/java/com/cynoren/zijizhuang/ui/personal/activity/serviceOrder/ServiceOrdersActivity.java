/*
 * Lists the user's service orders and runs the actions a user can take on them, payment included.
 * The tab strip picks a status filter, and every fetch calls commOrderPresenter.queryOrders with
 * the four order types, that status, a page number and a descending date sort; the presenter
 * answers through setOrders or empty. Item actions either open another screen, ask for
 * confirmation in tipPopup before positive calls actionPresenter, or start payment: setOrderInfo,
 * then the pay popup's gotoPay, then payInfo, which branches to account, WeChat or Alipay.
 * mSelectedOrder carries the chosen order through these steps.
 */
package com.cynoren.zijizhuang.ui.personal.activity.serviceOrder;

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
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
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
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceOrderDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.WorkRateActivity;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderListAdapter;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderTabAdapter;
import com.cynoren.zijizhuang.view.SimpleCardFragment;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;
import com.cynoren.zijizhuang.widget.popup.SupervisionPayPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for four presenters and as the listener for tabs, list items, the tip popup
 * and the pay popup, so most public methods are callbacks from those objects.
 */
public class ServiceOrdersActivity extends BaseActivity implements OnTabSelectListener, ServiceOrderInfoContract.View, OrderListAdapter.CommOrderListener, OnClickListener<Action>, ActionByUserContract.View, SupervisionPayPopup.SupervisionPayListener, PaymentInfoContract.View,AccountPayContract.View {

    @BindView( R.id.order_tab)
    SlidingTabLayout orderTab;
    @BindView(R.id.view_page_order)
    ViewPager viewPageOrder;
    @BindView(R.id.recycler_view_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.order_empty)
    RelativeLayout orderEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrderTabAdapter orderTabAdapter;

    /**
     * All tabs share this one list: a tab change refetches into orderListAdapter instead of
     * filling a per-tab list.
     */
    private OrderListAdapter orderListAdapter;

    private ServiceOrderInfoContract.Presenter commOrderPresenter;

    public ServiceOrdersActivity() {
    }

    /**
     * Set by actionItem and read later by positive, gotoPay and deleteSuccessByUser, so each of
     * those acts on the order last acted on; it stays null until the first action.
     */
    private CommOrder mSelectedOrder;

    //订单排序
    private String created_at_order = "desc";

    private CommTipPopup tipPopup;
    private ActionByUserContract.Presenter actionPresenter;

    private SupervisionPayPopup supervisionPayPopup;
    private PaymentInfoContract.Presenter payInfoPresenter;
    private AccountPayContract.Presenter accountPayPresenter;

    /**
     * Stored by gotoPay and switched on by payInfo, so payInfo depends on gotoPay having run
     * first.
     */
    private Constant.PAY mPaymethod;
    private IWXAPI api;
    /**
     * Registered only while a WeChat payment is pending; at most one instance is registered at a
     * time.
     */
    private WeChatPayResultReceiver resultReceiver;


    /**
     * Tags the message that carries the Alipay result to aliPayHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * True when the next setOrders result should replace the list (resume, refresh, tab change);
     * false when it comes from load-more.
     */
    private Boolean isLoadData = false;

    /**
     * Starts at 1; reset to 1 whenever isLoadData turns true and raised by one on each load-more.
     */
    private int page = 1;

    /**
     * Status of the selected tab, taken from mTitles in init and onTabSelect; empty until init
     * runs.
     */
    private String mStatus = "";

    /**
     * Sent unchanged with every query, so each tab filters only by status across these four types.
     */
    private String[] type = new String[]{
            "WORKER_SERVICE", "MAINTAIN", "MANAGER", "LAYOUT"
    };

    /**
     * One fragment per status title, built in the same order as mTitles, so a tab position is also
     * an index into mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<FilterBean> mTitles = new ArrayList<>();
    private Integer currentSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_service_orders);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取第一页数据
        isLoadData = true;
        page = 1;
        // Reloads the first page on every resume, so statuses changed on the detail or rating
        // screens show up on return; it needs commOrderPresenter, which init creates.
        commOrderPresenter.queryOrders(type, mStatus, page, created_at_order);
    }


    @Override
    protected void initViews() {

        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle("我的服务订单", R.color.textBlackColor);

        tipPopup = new CommTipPopup(this, this);
        tipPopup.setAllowDismissWhenTouchOutside(false);

        actionPresenter = new ActionByUserPresenterImpl(this);
        payInfoPresenter = new PaymentInfoPresenterImpl(this);;
        accountPayPresenter = new AccountPayPresenterImpl(this);

        supervisionPayPopup = new SupervisionPayPopup(this, this);
    }

    @Override
    protected void init() {
        // mTitles must not be empty, because mStatus is read from index currentSelected further
        // down.
        mTitles = Constant.getUserServiceOrderStatus();
        for (final FilterBean filterBean : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(filterBean.getOption()));
        }
        orderTabAdapter = new OrderTabAdapter(getSupportFragmentManager(),mFragments,mTitles);
        commOrderPresenter = new ServiceOrderInfoPresenterImpl(this);

        viewPageOrder.setAdapter(orderTabAdapter);
        // The tab strip takes its titles from the pager's adapter, so orderTabAdapter must be set
        // first.
        orderTab.setViewPager(viewPageOrder);
        //默认pos为0
        orderTab.setCurrentTab(currentSelected);

        orderListAdapter = new OrderListAdapter(this);
        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewOrder.setAdapter(orderListAdapter);

        orderTab.setCurrentTab(currentSelected);
        recyclerViewOrder.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(true);
        orderEmpty.setVisibility(View.GONE);

        // Sets the status that the first query in onResume sends.
        mStatus = mTitles.get(currentSelected).getStatus();

        // This api object is what payInfo uses to send the WeChat payment request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initEvents() {
        orderTab.setOnTabSelectListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // A zero delay posts the query to run on the UI thread after this callback
                // returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-to-refresh goes back to the first page in replace mode.
                        isLoadData = true;
                        page = 1;
                        commOrderPresenter.queryOrders(type, mStatus, page, created_at_order);
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more keeps the current filter and asks for the next page in append
                        // mode.
                        isLoadData = false;
                        page ++;
                        commOrderPresenter.queryOrders(type, mStatus, page, created_at_order);
                    }
                }, 0);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Position indexes mTitles, so the new tab's status becomes the filter and the list
        // restarts at page 1.
        isLoadData = true;
        page = 1;
        mStatus = mTitles.get(position).getStatus();
        commOrderPresenter.queryOrders(type, mStatus, page, created_at_order);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void setOrders(CommData<CommOrder> orderData) {
        // Undoes what empty() did, so the list and pull-to-refresh return once orders arrive.
        recyclerViewOrder.setVisibility(View.VISIBLE);
        orderEmpty.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);
        // A batch of, say, 7 orders (under 15) turns off load-more while the list does not fill
        // the screen; this method never turns it back on.
        if (orderData.getData().size() < 15){
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }
        if (orderListAdapter != null){
            if (isLoadData){
                // Replace mode: the list is swapped out, the refresh spinner stops, and the
                // no-more-data state is cleared so load-more can run again.
                orderListAdapter.setDataList(orderData.getData());
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }else {
                // Load-more mode hands the batch to the adapter's notifyDataSetChanged(List)
                // overload, not setDataList, and stops the footer spinner.
                orderListAdapter.notifyDataSetChanged(orderData.getData());
                refreshLayout.finishLoadMore();
            }
        }else {
            // With no adapter, the footer simply switches to its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * This screen ignores work-order and status-count results; these callbacks exist only to
     * satisfy the contract.
     */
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
    public void empty() {
        // Hides the list, shows the empty view and turns off pull-to-refresh; page and load-more
        // state are left as they are.
        recyclerViewOrder.setVisibility(View.GONE);
        orderEmpty.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(false);

    }

    @Override
    public void clickItem(CommOrder commOrder) {
        // Opens the detail screen in the user role for this order's id.
        Bundle bundle = new Bundle();
        bundle.putString("role", "user");
        bundle.putInt("ID", commOrder.getId());
        startActivity(ServiceOrderDetailActivity.class, bundle);
    }

    @Override
    public void actionItem(Action action, CommOrder commOrder) {
        // Stored before the switch so that positive, gotoPay and the delete callback know which
        // order is meant.
        this.mSelectedOrder = commOrder;
        // The popup keeps the action and passes it back to positive when confirmed.
        tipPopup.setAction(action);
        switch (action) {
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
                // Payment skips the tip popup and fetches the full order, which arrives in
                // setOrderInfo.
                commOrderPresenter.getOrderInfoById(commOrder.getId());
                break;
            case UserOrderAction_Delete:
                tipPopup.setTipTv("确认删除该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case UserOrderAction_Post_Rate:
                // Writing a rating passes the order id and worker id; reading one passes the
                // stored rate object and the worker id but no order id. Both need
                // getWorker_serve_order() to be non-null.
                Bundle bundle = new Bundle();
                bundle.putString("post_rate","post_rate");
                bundle.putInt("ID", commOrder.getId());
                bundle.putInt("craftId", commOrder.getWorker_serve_order().getWorker_id());
                startActivity(WorkRateActivity.class, bundle);
                break;
            case UserOrderAction_Read_Rate:
                Bundle rateBundle = new Bundle();
                rateBundle.putString("post_rate","read_rate");
                rateBundle.putInt("craftId", commOrder.getWorker_serve_order().getWorker_id());
                rateBundle.putSerializable("rate", commOrder.getWorker_rate());
                startActivity(WorkRateActivity.class,rateBundle);
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        // msg.obj is the Map that payV2 returned; a wrong type or missing field
                        // throws, and the catch below reports that as a failed payment.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showMsg("支付成功");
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
    public void positive(Action action) {
        switch (action) {
            case UserOrderAction_Cancel:
                actionPresenter.cancel(mSelectedOrder.getId());
                break;
            case UserOrderAction_ConfirmFinish:
                actionPresenter.finish(mSelectedOrder.getId());
                break;
            case UserOrderAction_Sign:
                actionPresenter.sign(mSelectedOrder.getId());
                break;
            case UserOrderAction_Delete:
                actionPresenter.delete(mSelectedOrder.getId());
            default:
                break;
        }
    }

    @Override
    public void negative() {
    }

    @Override
    public void ationSuccessByUser(CommOrder orderInfo) {
        // Finds the updated order by id; the loop does not stop, so if two entries share an id the
        // last one wins. For ids [4, 9, 12] and a response for 9, pos is 1.
        List<CommOrder> infos = orderListAdapter.getDataList();
        int pos = -1;
        for (int i = 0; i < infos.size(); i++) {
            if (orderInfo.getId() == infos.get(i).getId()) {
                pos = i;
            }
        }
        if (pos != -1) {
            // The old entry's customer_order_worker_services is copied onto the returned order
            // before it replaces that entry.
            orderInfo.setCustomer_order_worker_services(infos.get(pos).getCustomer_order_worker_services());
            infos.set(pos, orderInfo);
        }
        // Called even when no match was found, which leaves the list unchanged.
        orderListAdapter.notifyData(infos);
    }

    @Override
    public void deleteSuccessByUser() {
        // The delete callback carries no order, so the id comes from mSelectedOrder.
        List<CommOrder> infos = orderListAdapter.getDataList();
        int pos = -1;
        for (int i = 0; i < infos.size(); i++) {
            if (mSelectedOrder.getId() == infos.get(i).getId()) {
                pos = i;
            }
        }
        if (pos != -1) {
            infos.remove(pos);
        }
        orderListAdapter.notifyData(infos);
    }

    @Override
    public void rateSuccess() {

    }

    @Override
    public void goodsOrderInfo(NewOrderInfo newOrderInfo) {
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        // A null result is ignored; otherwise getType() must be non-null, and WORKER_SERVICE
        // orders open the popup in batch mode.
        if (orderInfo != null) {
            if (orderInfo.getType().equals("WORKER_SERVICE")) {
                supervisionPayPopup.payByBatch(true);
            } else {
                supervisionPayPopup.payByBatch(false);
            }
            supervisionPayPopup.setUnPaidPrice(orderInfo.getUnpaid_price());
            supervisionPayPopup.showPopupWindow();
        }
    }

    @Override
    public void gotoPay(Constant.PAY paymethod, double choosePrice) {
        mPaymethod = paymethod;
        payInfoPresenter.getPayInfoByBatch(mSelectedOrder.getId(), mPaymethod.toString(), choosePrice);
    }

    @Override
    public void payInfo(final AccountPayInfo info) {
        // gotoPay must have set mPaymethod, since a null enum makes this switch throw; any method
        // other than these three does nothing.
        switch (mPaymethod) {
            case ACCOUNT:
                // If pay_info is missing, the account payment is dropped and no message is shown.
                AccountPayInfo.PayInfoBean payInfoBean = info.getPay_info();
                if (payInfoBean != null) {
                    accountPayPresenter.AccountPay(payInfoBean.getId());
                }
                break;
            case WECHAT_APP:
                PayReq request = new PayReq();
                // Each signature field is copied straight from pay_info, which must be non-null on
                // this branch.
                request.appId = info.getPay_info().getAppid();
                request.partnerId = info.getPay_info().getPartnerid();
                request.prepayId = info.getPay_info().getPrepayid();
                request.packageValue = info.getPay_info().getPackageX();
                request.nonceStr = info.getPay_info().getNoncestr();
                request.timeStamp = info.getPay_info().getTimestamp();
                request.sign = info.getPay_info().getSign();
                api.sendReq(request);

                // The earlier receiver is removed first so repeated payments do not stack
                // receivers.
                if (resultReceiver != null) {
                    unregisterReceiver(resultReceiver);
                }
                resultReceiver = new WeChatPayResultReceiver();
                // Catches broadcasts with this action string that carry an errCode extra.
                IntentFilter filter = new IntentFilter("WeChatPayResultReceiver");
                registerReceiver(resultReceiver, filter);
                break;
            case ALIPAY:

                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends; its result map goes back to the
                        // main thread through aliPayHandler.
                        PayTask alipay = new PayTask(ServiceOrdersActivity.this);
                        Map<String, String> result = alipay.payV2(info.getAliPayInfo(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        aliPayHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();

                break;
        }
    }

    @Override
    public void AccountPaySuccess() {
        // Confirms a completed account-balance payment.
        showMsg("支付成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a receiver left over from a WeChat payment; none exists if no WeChat payment was
        // started.
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    class WeChatPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The code is -1 when the extra is missing. Only success and user cancel show a
            // message, and every other code is silently ignored.
            int errcode = intent.getIntExtra("errCode", -1);
            if (errcode == BaseResp.ErrCode.ERR_OK) {
                showMsg("支付成功");
            } else if (errcode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                showMsg("支付失败");
            }
        }
    }
}

/*
 * Runs the worker's home page: five status tabs page through the worker's service orders, confirm
 * popups gate the work switch and each order action, and labels show monthly and yearly commission
 * and the served districts. Tab changes, pull-to-refresh, onResume and successful order actions
 * call loadFirstPage, which resets page to 1 and sets isLoadData so setWorkOrders replaces the
 * list; load-more bumps page and clears the flag so the reply is appended. actionItem records
 * mSelectedOrder and the action in tipPopup, and positive reads both. The requested work state
 * lives in mInWork and shows once craftUpdateBack arrives.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.order.contract.ActionByWorkerContract;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderInfoContract;
import com.cynoren.zijizhuang.mvp.order.presenter.ActionByWorkerPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.presenter.ServiceOrderInfoPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUniqueContract;
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUpdateContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.CraftUniquePresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.CraftUpdatePresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.MajorSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.workInfo.ServiceAddress;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceAddressActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceOrderDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.CraftOrderAdapter;
import com.cynoren.zijizhuang.ui.rongyun.activity.ConversationListActivity;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;
import com.cynoren.zijizhuang.view.CommTextSwichBtn;
import com.cynoren.zijizhuang.view.CustomTabItem;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;
import com.cynoren.zijizhuang.widget.popup.ModifyPricePopup;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Home page of the craft app: the on/off work switch, the service districts, and the worker's
 * service orders by status with their actions (take, sign, start, finish, edit price, delete).
 */
public class CraftHomepageFragment extends BaseFragment implements ServiceOrderInfoContract.View,
        ActionByWorkerContract.View, CraftUpdateContract.View, CraftUniqueContract.View,
        CraftOrderAdapter.CraftOrderListener, OnClickListener<Action> {

    @BindView(R.id.common_address_search_statusBar)
    View commonAddressSearchStatusBar;
    @BindView(R.id.comm_first_btn_right)
    Button commFirstBtnRight;
    @BindView(R.id.comm_sec_btn_right)
    Button commSecBtnRight;
    @BindView(R.id.craft_tab)
    PageNavigationView craftTab;
    @BindView(R.id.comm_switch)
    CommTextSwichBtn commSwitch;
    /**
     * Overlay shown while the worker is off work; craftUpdateBack toggles it together with the
     * switch.
     */
    @BindView(R.id.fl_state_off)
    FrameLayout llStateOff;
    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;
    @BindView(R.id.recycler_view_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.order_empty)
    RelativeLayout orderEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_year_income)
    TextView tvYearIncome;

    /**
     * Request code that onActivityResult matches against the service-address screen's result.
     */
    private static final int REQUEST_SERVICE_ADDRESS = 1;

    /**
     * Status filter of each tab, in tab order; "" asks for every status.
     */
    private static final String[] STATUS = {"", "WAIT_TAKE", "WAIT_SIGN", "WAIT_SERVE", "SERVING"};
    /**
     * Tab titles, parallel to STATUS: the tab built from title i filters by STATUS[i], so both
     * arrays must keep the same length and order.
     */
    private static final String[] STATUS_TITLE = {"全部", "待接单", "待签署", "待服务", "服务中"};

    private NavigationController navigationController;
    private CraftOrderAdapter craftOrderAdapter;
    private ServiceOrderInfoContract.Presenter orderPresenter;
    private ActionByWorkerContract.Presenter actionPresenter;
    private CraftUpdateContract.Presenter craftUpdatePresenter;
    private CraftUniqueContract.Presenter craftUniquePresenter;
    /**
     * Shared confirm dialog for the work switch and for order actions; the Action set on it before
     * showing is handed back to positive.
     */
    private CommTipPopup tipPopup;
    private ModifyPricePopup modifyPricePopup;
    private ServiceCallPopup serviceCallPopup;

    /**
     * Order whose button was last pressed; positive and the price popup read it when the user
     * confirms, so it must be set before either popup is shown.
     */
    private WorkOrderInfo mSelectedOrder;
    //请求中的上班状态，craftUpdateBack后生效
    private boolean mInWork = true;
    /**
     * Status filter sent with every order request; the empty string is the all-status entry of
     * STATUS.
     */
    private String mStatus = "";
    /**
     * Sort order sent with every order request.
     */
    private String created_at_order = "desc";
    /**
     * One-based page number of the last order request.
     */
    private int page = 1;
    //收入统计的起始时间：月初、年初
    private String mMonthStart;
    private String mYearStart;
    /**
     * True: the next page replaces the list; false: it is appended.
     */
    private Boolean isLoadData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated view fields to the view returned by the base class,
        // after setView is given this page's layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_craft_homepage);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {
        setStatusBar(getActivity(), commonAddressSearchStatusBar);
        setRightButtonImage(R.drawable.msg_black, commFirstBtnRight);
        setRightButtonImage(R.drawable.service_black, commSecBtnRight);

        // One custom tab per STATUS_TITLE entry, added in array order so tab index i lines up with
        // STATUS[i].
        PageNavigationView.CustomBuilder builder = craftTab.custom();
        for (String title : STATUS_TITLE) {
            builder.addItem(CustomTabItem.newItem(getActivity(), R.drawable.craft_tab_n, R.drawable.craft_tab_s, title));
        }
        navigationController = builder.build();

        craftOrderAdapter = new CraftOrderAdapter(this);
        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewOrder.setAdapter(craftOrderAdapter);
        // Starts with the off-work overlay hidden, matching the initial true of mInWork.
        llStateOff.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // One presenter per contract; each reports back through the matching View method on this
        // fragment.
        orderPresenter = new ServiceOrderInfoPresenterImpl(this);
        actionPresenter = new ActionByWorkerPresenterImpl(this);
        craftUpdatePresenter = new CraftUpdatePresenterImpl(this);
        craftUniquePresenter = new CraftUniquePresenterImpl(this);
        // The fragment is this popup's listener, so confirmations arrive in positive and
        // cancellations in negative; both this and the price popup close only through their own
        // buttons.
        tipPopup = new CommTipPopup(getActivity(), this);
        tipPopup.setAllowDismissWhenTouchOutside(false);
        modifyPricePopup = new ModifyPricePopup(getActivity());
        modifyPricePopup.setAllowDismissWhenTouchOutside(false);
        serviceCallPopup = new ServiceCallPopup(getActivity());
        //服务区域
        craftUniquePresenter.GetCraftUnique();
    }

    @Override
    protected void initEvents() {
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The selected index picks the status filter, and the list restarts at page 1 for
                // it.
                mStatus = STATUS[index];
                loadFirstPage();
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        //切换上下班：回调的是当前状态，确认后再切换
        commSwitch.setListener(new CommTextSwichBtn.OnStateChangedListener() {
            @Override
            public void stateChanged(CommTextSwichBtn.State state) {
                // ON maps to the Worker_Off confirmation and OFF to Worker_On; positive then sends
                // the request and craftUpdateBack flips the switch.
                if (state == CommTextSwichBtn.State.ON) {
                    tipPopup.setAction(Action.Worker_Off);
                    tipPopup.setTipTv("确认下班？下班后将不再接收新订单");
                } else {
                    tipPopup.setAction(Action.Worker_On);
                    tipPopup.setTipTv("确认上班？");
                }
                tipPopup.showPopupWindow();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Posting with zero delay runs the reload on a later pass of the layout's message
                // queue instead of inside the refresh callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFirstPage();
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
                        // Clearing isLoadData makes setWorkOrders append this page; page is bumped
                        // first, so after the first page the first load-more requests page 2.
                        isLoadData = false;
                        page++;
                        orderPresenter.getWorkServeOrders(mStatus, page, created_at_order);
                    }
                }, 0);
            }
        });
        modifyPricePopup.setListener(new OnClickListener<Double>() {
            @Override
            public void positive(Double price) {
                // Edits the price of the order stored by actionItem, using the price the popup
                // hands over as a Double.
                actionPresenter.editPrice(mSelectedOrder.getId(), price);
            }

            @Override
            public void negative() {

            }
        });
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                // ONLINE opens in-app chat with customer service; TEL opens the phone dialer.
                switch (service) {
                    case ONLINE:
                        RongOperateHelper.chatToService(getActivity());
                        break;
                    case TEL:
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01234567890")));
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //从订单详情等页面返回时刷新
        loadFirstPage();
        // Income labels are refetched on every resume, along with the first order page.
        loadIncome();
    }

    /**
     * 本月、本年收入：从月初、年初到现在的佣金
     */
    private void loadIncome() {
        // The month and year starts are cut from the short date string: its first 8 characters
        // (year and month with separators when laid out as yyyy-MM-dd) plus day 01 at midnight,
        // and its first 5 (year and separator) plus January 1 at midnight.
        String today = DateUtil.getStringDateShort();
        mMonthStart = today.substring(0, 8) + "01 00:00:00";
        mYearStart = today.substring(0, 5) + "01-01 00:00:00";
        String now = DateUtil.getStringDate();
        // Both requests share one callback; the start times kept in the fields let summaryBack
        // tell the replies apart.
        craftUniquePresenter.getSummaryByDate(mMonthStart, now);
        craftUniquePresenter.getSummaryByDate(mYearStart, now);
    }

    @Override
    public void summaryBack(String startTime, Summary summary) {
        // The two checks are independent: in January the month start equals the year start, so
        // each reply sets both labels with the same range's commission.
        if (startTime.equals(mMonthStart)) {
            tvMonthIncome.setText(CheckUtils.formatPrice(summary.getCommission()));
        }
        if (startTime.equals(mYearStart)) {
            tvYearIncome.setText(CheckUtils.formatPrice(summary.getCommission()));
        }
    }

    private void loadFirstPage() {
        // Marks the coming reply as a replacement and restarts paging.
        isLoadData = true;
        page = 1;
        orderPresenter.getWorkServeOrders(mStatus, page, created_at_order);
    }

    @OnClick({R.id.comm_first_btn_right, R.id.comm_sec_btn_right, R.id.ll_service_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_first_btn_right:
                // Messages and the service popup need a logged-in user; otherwise the login screen
                // opens instead.
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    startActivity(ConversationListActivity.class);
                }
                break;
            case R.id.comm_sec_btn_right:
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    serviceCallPopup.showPopupWindow();
                }
                break;
            case R.id.ll_service_address:
                // Opened for a result so onActivityResult can refetch the districts when the
                // screen returns RESULT_OK.
                startActivityForResult(new Intent(getActivity(), ServiceAddressActivity.class), REQUEST_SERVICE_ADDRESS);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //服务区域修改成功后重新获取
        if (requestCode == REQUEST_SERVICE_ADDRESS && resultCode == Activity.RESULT_OK) {
            craftUniquePresenter.GetCraftUnique();
        }
    }

    @Override
    public void setWorkOrders(CommData<WorkOrderInfo> orderData) {
        // Any reply with data shows the list, hides the empty view and re-enables pull-to-refresh.
        recyclerViewOrder.setVisibility(View.VISIBLE);
        orderEmpty.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);
        // A page shorter than 15 orders turns off loading more while the list does not fill the
        // screen.
        if (orderData.getData().size() < 15) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }
        // The flag set by loadFirstPage or the load-more handler decides replace versus append;
        // replacing also stops the refresh spinner and clears any no-more-data state, appending
        // stops the load-more spinner.
        if (isLoadData) {
            craftOrderAdapter.setDataList(orderData.getData());
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        } else {
            craftOrderAdapter.notifyDataSetChanged(orderData.getData());
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void empty() {
        // Shown instead of the list when the presenter reports no orders; setWorkOrders switches
        // back on the next reply with data.
        recyclerViewOrder.setVisibility(View.GONE);
        orderEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void clickItem(Integer orderId) {
        Bundle bundle = new Bundle();
        // The detail screen gets the order id and a role marking the craft side.
        bundle.putString("role", "craft");
        bundle.putInt("ID", orderId);
        startActivity(ServiceOrderDetailActivity.class, bundle);
    }

    @Override
    public void clickIm(String id, String title) {
        RongOperateHelper.gotoChat(getActivity(), id, title);
    }

    @Override
    public void actionItem(Action action, WorkOrderInfo info) {
        // 列表按钮在没有动作时传入null
        if (action == null) {
            return;
        }
        // The order and action are stored before any popup opens, because positive and the price
        // popup read them only after the user confirms.
        mSelectedOrder = info;
        tipPopup.setAction(action);
        switch (action) {
            case WorkerOrderAction_Take:
                tipPopup.setTipTv("确认接受该服务订单？");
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
            case WorkerOrderAction_Finish:
                tipPopup.setTipTv("确认完成该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case WorkerOrderAction_Delete:
                tipPopup.setTipTv("确认删除该服务订单？");
                tipPopup.showPopupWindow();
                break;
            case WorkerOrderAction_Edit:
                // Price editing skips the confirm dialog and opens the price popup with the
                // current price; getService_price must parse as a double or parseDouble throws
                // NumberFormatException.
                modifyPricePopup.setTitleTv(Double.parseDouble(info.getService_price()));
                modifyPricePopup.showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void positive(Action action) {
        // Runs on confirmation from tipPopup, with the action set on it before it was shown.
        switch (action) {
            case Worker_On:
                // mInWork is set before the request so craftUpdateBack knows which state to show;
                // the switch itself stays as it is until then.
                mInWork = true;
                craftUpdatePresenter.craftUpdate(new CraftUpdateBody(true));
                break;
            case Worker_Off:
                mInWork = false;
                craftUpdatePresenter.craftUpdate(new CraftUpdateBody(false));
                break;
            case WorkerOrderAction_Take:
                // Each order action targets mSelectedOrder; the list reloads from page 1 when the
                // presenter reports success.
                actionPresenter.takeOrder(mSelectedOrder.getId());
                break;
            case WorkerOrderAction_Sign:
                actionPresenter.sign(mSelectedOrder.getId());
                break;
            case WorkerOrderAction_Start:
                actionPresenter.startServe(mSelectedOrder.getId());
                break;
            case WorkerOrderAction_Finish:
                actionPresenter.finishServe(mSelectedOrder.getId());
                break;
            case WorkerOrderAction_Delete:
                actionPresenter.deleteOrder(mSelectedOrder.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void negative() {

    }

    @Override
    public void craftUpdateBack() {
        // Applies the requested state: on work hides the off-work overlay, off work shows it.
        if (mInWork) {
            commSwitch.workOn();
            llStateOff.setVisibility(View.GONE);
        } else {
            commSwitch.workOff();
            llStateOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ationSuccessByWorker(WorkOrderInfo order) {
        // A successful worker action reloads from page 1 so the order shows under its new status.
        loadFirstPage();
    }

    @Override
    public void deleteSuccessByWorker() {
        // Deletion also reloads the first page so the removed order drops out of the list.
        loadFirstPage();
    }

    @Override
    public void workerInfo(CraftUniqueResponse info) {
        // District ids become string adcodes for the local city lookup.
        List<String> adcodes = new ArrayList<>();
        for (ServiceAddress address : info.getWorker_serve_districts()) {
            adcodes.add(String.valueOf(address.getDistrict_id()));
        }
        StringBuilder names = new StringBuilder();
        // Names are joined with 、 between them, so two matching districts give A、B; if none match,
        // the placeholder string is shown.
        for (SelectCity city : LiteOrmDbUtil.adcodeToCities(adcodes)) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(city.getDistrict());
        }
        if (names.length() > 0) {
            tvServiceAddress.setText(names.toString());
        } else {
            tvServiceAddress.setText(R.string.craft_service_address_none);
        }
    }

    @Override
    public void allCraftSkill(List<WorkerSkillBean> craftSkillList) {

    }

    @Override
    public void majorSkill(boolean isFirstLoad, MajorSkillBean workerSkillBean) {

    }

    @Override
    public void normalSkill(boolean isFirstLoad, int id, List<NormalSkillsBean> workerSkillBean) {

    }

    @Override
    public void modifyFailed() {

    }

    @Override
    public void modifySuccess() {

    }

    @Override
    public void setOrderStatusCount(List<OrderStatusCount> orderStatusCountList) {

    }

    @Override
    public void setOrders(CommData<CommOrder> data) {

    }

    @Override
    public void setOrderInfo(OrderInfo info) {

    }

    @Override
    public void goodsOrderInfo(NewOrderInfo data) {

    }

    @Override
    public void setWorkOrderInfo(WorkOrderInfo data) {

    }
}

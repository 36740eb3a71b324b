/*
 * Shows the goods SKUs of one order in a checkable list and forwards the user's choices to
 * OrderAssActivity. The order ID arrives as the "ID" intent extra, and the SKUs come back from the
 * service-order presenter through goodsOrderInfo. Select-all, per-item checks and submit are
 * handed to the SKU presenter along with the adapter's full list. That presenter answers through
 * calculateResult, isCheckAll, notifyChange and orderAss. The other ServiceOrderInfoContract.View
 * callbacks have empty bodies here.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.order.contract.OrderAssSkuContract;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderInfoContract;
import com.cynoren.zijizhuang.mvp.order.presenter.OrderAssSkuPresenterImpl;
import com.cynoren.zijizhuang.mvp.order.presenter.ServiceOrderInfoPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderAssSkuListAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.FlashIntentUtils;

import java.util.List;

/**
 * Implements two view contracts: ServiceOrderInfoContract supplies the order data, and
 * OrderAssSkuContract drives selection, totals and submission. The adapter listener reports item
 * check changes back to this activity.
 */
public class OrderAssListActivity extends BaseActivity implements ServiceOrderInfoContract.View,
        OrderAssSkuListAdapter.OrderAssSkuListener, OrderAssSkuContract.View {

    @BindView(R.id.recycler_view_cart)
    SwipeMenuRecyclerView recyclerViewCart;

    @BindView(R.id.check_all_cart)
    CheckBox checkAllCart;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_balance_account)
    TextView tvBalanceAccount;

    private OrderAssSkuContract.Presenter orderAssSkuPresenter;
    private OrderAssSkuListAdapter orderAssSkuListAdapter;
    /**
     * Assigned in onCreate so that other code can reach the current activity through a static
     * reference.
     */
    public static OrderAssListActivity instance = null;
    /**
     * Stays 0 when the intent has no "ID" extra; init then sends no request and the list stays
     * empty.
     */
    private int orderId;
    private ServiceOrderInfoContract.Presenter orderListPresenter;
    /**
     * Caches the last total reported by calculateResult so orderAss can forward it as TOTAL_PRICE.
     */
    private double totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_ass_list);
        instance = this;
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.order_apply_ass, R.color.textBlackColor);
        tvBalanceAccount.setText(R.string.order_apply_ass);

        // The adapter gets this activity as its OrderAssSkuListener, so item check changes arrive
        // in checkChart.
        orderAssSkuListAdapter = new OrderAssSkuListAdapter(this);
        recyclerViewCart.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCart.setAdapter(orderAssSkuListAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        orderListPresenter = new ServiceOrderInfoPresenterImpl(this);
        orderAssSkuPresenter = new OrderAssSkuPresenterImpl(this);
        // Unlike a long with a default of 0, this reads an int extra, so a caller must put the ID
        // as an int for it to be found.
        orderId = getIntent().getIntExtra("ID", 0);

        if (orderId != 0)
            orderListPresenter.getGoodsOrderInfo(orderId);
    }

    @OnClick({R.id.check_all_cart, R.id.lin_balance_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_all_cart:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state the user asked for.
                orderAssSkuPresenter.doCheckAll(orderAssSkuListAdapter.getDataList(), checkAllCart.isChecked());
                break;
            case R.id.lin_balance_account:
                orderAssSkuPresenter.orderAss(orderAssSkuListAdapter.getDataList());
                break;
        }
    }

    @Override
    public void goodsOrderInfo(NewOrderInfo orderList) {
        // Replaces whatever the adapter held with the SKU list from the order response.
        orderAssSkuListAdapter.setDataList(orderList.getCustomer_order_goods_skus());
    }

    @Override
    public void checkChart() {
        // Sends the whole list rather than the changed item, so the presenter can recompute the
        // totals and the select-all state from every entry.
        orderAssSkuPresenter.checkChart(orderAssSkuListAdapter.getDataList());
    }

    @Override
    public void cartAmount(int position, boolean isAdd) {

    }

    @Override
    public void calculateResult(double totalPrice, int totalAmount) {
        this.totalPrice = totalPrice;
        // The price is formatted by CheckUtils and then inserted into the cart_total_price
        // resource pattern.
        tvTotalPrice.setText(String.format(getResources().getString(R.string.cart_total_price), CheckUtils.formatPrice(totalPrice)));
    }

    @Override
    public void isCheckAll(boolean check) {
        // setChecked changes the box without a click, so this update does not re-enter
        // onViewClicked or start another doCheckAll.
        checkAllCart.setChecked(check);
    }

    @Override
    public void notifyChange(List<CustomerOrderGoodsSku> skuList) {
        orderAssSkuListAdapter.notifyData(skuList);
    }

    @Override
    public void orderAss(List<CustomerOrderGoodsSku> buyNowList) {
        // The selected SKUs are handed over through FlashIntentUtils rather than the bundle
        FlashIntentUtils.getInstance().putOneExtra(buyNowList);
        // The ID and total travel in the bundle, while the SKU list goes through FlashIntentUtils
        // as above.
        Bundle bundle = new Bundle();
        bundle.putInt("ID",orderId);
        bundle.putDouble("TOTAL_PRICE", totalPrice);
        startActivity(OrderAssActivity.class, bundle);
    }

    @Override
    public void setOrders(CommData<CommOrder> commOrderData) {

    }

    @Override
    public void setWorkOrders(CommData<WorkOrderInfo> commOrderData) {

    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {

    }

    @Override
    public void setOrderStatusCount(List<OrderStatusCount> orderStatusCountList) {

    }

    @Override
    public void setWorkOrderInfo(WorkOrderInfo orderInfo) {

    }

    @Override
    public void empty() {

    }

}

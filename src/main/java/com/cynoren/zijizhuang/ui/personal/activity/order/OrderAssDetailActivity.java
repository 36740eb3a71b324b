/*
 * Read-only screen showing an order's after-sales record. init starts a two-step fetch:
 * AssInfoList receives the order's records and requests details for the first one only, then
 * AssInfoDetail fills the SKU list, reason, note, images and a recomputed amount. When the intent
 * has no order id, nothing is requested and the views keep their layout content.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.order.contract.OrderAssInfoContract;
import com.cynoren.zijizhuang.mvp.order.presenter.OrderAssInfoPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.CustomerOrderGoodsSkuAssesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderAssImageListAdapter;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderRefundListAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;

import java.util.List;

public class OrderAssDetailActivity extends BaseActivity implements OrderAssInfoContract.View  {

    @BindView(R.id.recycler_sku)
    RecyclerView recyclerSku;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_money_amount)
    TextView tvMoneyAmount;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;


    private int orderId;
    private OrderAssInfoContract.Presenter orderAssInfoPresenter;

    private OrderRefundListAdapter orderRefundListAdapter;

    private OrderAssImageListAdapter orderAssImageListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_ass_detail);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.ass_detail, R.color.textBlackColor);


        orderRefundListAdapter = new OrderRefundListAdapter();
        recyclerSku.setLayoutManager(new LinearLayoutManager(this));
        recyclerSku.setAdapter(orderRefundListAdapter);


        orderAssImageListAdapter = new OrderAssImageListAdapter();
        // Images are laid out three per row in a staggered grid.
        recyclerViewImage.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerViewImage.setAdapter(orderAssImageListAdapter);

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // A missing extra gives 0, which the check below treats as no order.
        orderId = getIntent().getIntExtra("ID", 0);
        orderAssInfoPresenter = new OrderAssInfoPresenterImpl(this);
        if (orderId != 0) {
            // Results come back later through AssInfoList, not from this call.
            orderAssInfoPresenter.GetAssInfoList(orderId);
        }

    }

    @Override
    public void AssInfoList(List<OrderAssInfo> orderAssInfoList) {
        // An empty list ends the flow here, so no details are requested and the views stay
        // unfilled.
        if (orderAssInfoList.size() > 0) {//取第一条售后记录的详情
            orderAssInfoPresenter.GetAssInfoDetail(orderAssInfoList.get(0).getId());
        }
    }

    @Override
    public void AssInfoDetail(OrderAssInfo orderAssInfo) {
        // The list shows the after-sales entries themselves, each wrapping the order SKU it refers
        // to.
        orderRefundListAdapter.setDataList(orderAssInfo.getCustomer_order_goods_sku_asses());
        tvReason.setText(orderAssInfo.getReason());
        tvLeave.setText(orderAssInfo.getRemark());

        // The amount is rebuilt from snapshot prices times quantities. For example, 2 × 10.5 + 1 ×
        // 3.0 gives 24.00. The snapshot price is used, not any current price.
        double totalPrice = 0;
        // The total is recomputed here from each entry's order SKU, not read from the record, and
        // stays a double until it is formatted.
        for (CustomerOrderGoodsSkuAssesBean customerOrderGoodsSkuAssesBean : orderAssInfo.getCustomer_order_goods_sku_asses()) {
            CustomerOrderGoodsSku customerOrderGoodsSku = customerOrderGoodsSkuAssesBean.getCustomer_order_goods_sku();
            totalPrice = totalPrice + customerOrderGoodsSku.getQuantity() * customerOrderGoodsSku.getGoods_sku_snap().getPrice();
        }

        // Uses the same detail_price format and CheckUtils.formatPrice as the apply screen, so
        // both show the amount the same way.
        tvMoneyAmount.setText(String.format(getResources().getString(R.string.detail_price),CheckUtils.formatPrice(totalPrice)));

        // Images come straight from the record's detail_images.
        orderAssImageListAdapter.setDataList(orderAssInfo.getDetail_images());


    }

}

/*
 * Shows a list of orders in a RecyclerView, one row per CommOrder with its number, status, SKU
 * list, total quantity and total price. Each row nests an OrderSkuListAdapter for the order's SKUs
 * and an OrderBottomLayout for action buttons. Taps on a SKU, on the row and on each button go to
 * a single GoodsOrderListener. Data arrives through setDataList to replace the list,
 * notifyDataSetChanged(List) to append to it, or notifyData to swap the list and refresh one row.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.widget.layout.OrderBottomLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsOrderListAdapter extends RecyclerView.Adapter<GoodsOrderListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before onBindViewHolder uses it
     * for string resources and the nested layout manager.
     */
    private Context mContext = null;
    private List<CommOrder> mDataList = new ArrayList<>();
    private GoodsOrderListener goodsOrderListener;

    public void setGoodsOrderListener(GoodsOrderListener goodsOrderListener) {
        this.goodsOrderListener = goodsOrderListener;
    }

    /**
     * Empties the current list and copies every element of dataList into it before redrawing all
     * rows.
     */
    public void setDataList(List<CommOrder> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends the given orders and notifies only the inserted range.
     *
     * @param data orders to append
     */
    public void notifyDataSetChanged(List<CommOrder> data) {
        // The size before adding is the first new index: with 10 rows and 5 new orders, rows 10 to
        // 14 are reported as inserted. addAll returns false for an empty list, so nothing is
        // notified then.
        int lastIndex = mDataList.size();
        if (mDataList.addAll(data)) {
            notifyItemRangeInserted(lastIndex, data.size());
        }
    }


    /**
     * Takes the caller's list object itself and rebinds only the row at position.
     */
    public void notifyData(List<CommOrder> data, int position) {
        this.mDataList = data;
        notifyItemChanged(position);
    }

    public List<CommOrder> getDataList() {
        return this.mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_goods_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CommOrder commOrder = mDataList.get(position);

        holder.tvNum.setText(String.format(mContext.getResources().getString(R.string.order_num),
                commOrder.getNo()));
        holder.tvStatus.setText(commOrder.getStatusString());

        // Sums quantity, and quantity times snapshot price, over the order's SKUs: quantities 2
        // and 1 at prices 9.5 and 3 give a count of 3 and a price of 22.0.
        int count = 0;
        double price = 0;
        for (CustomerOrderGoodsSku customerOrderGoodsSku : commOrder.getCustomer_order_goods_skus()) {
            count = count + customerOrderGoodsSku.getQuantity();
            price = price + customerOrderGoodsSku.getQuantity() * customerOrderGoodsSku.getGoods_sku_snap().getPrice();
        }
        holder.tvTotalCount.setText(String.format(mContext.getResources().getString(R.string.order_total_count),
                String.valueOf(count)));
        // The pattern 0.00 always prints two decimals, so 22.0 shows as 22.00.
        holder.tvTotalPrice.setText(String.format(mContext.getResources().getString(R.string.detail_price),
                new DecimalFormat("0.00").format(price)));

        holder.orderButton.setListData(commOrder);

        // Each bind sets a new nested adapter and layout manager, so a recycled row shows only the
        // current order's SKUs.
        OrderSkuListAdapter orderSkuListAdapter = new OrderSkuListAdapter();
        holder.recycleSku.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recycleSku.setAdapter(orderSkuListAdapter);
        orderSkuListAdapter.setDataList(commOrder.getCustomer_order_goods_skus());
        // A tap on any SKU line opens the same order as a tap on the outer row.
        orderSkuListAdapter.setOrderSkuListListener(new OrderSkuListAdapter.OrderSkuListListener() {
            @Override
            public void itemClick() {
                goodsOrderListener.itemClick(commOrder.getId());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsOrderListener.itemClick(commOrder.getId());
            }
        });

        // Each button passes on the id that OrderBottomLayout supplies.
        holder.orderButton.setOrderBottomListener(new OrderBottomLayout.OrderBottomListener() {
            @Override
            public void orderCancel(int id) {
                goodsOrderListener.orderCancel(id);
            }

            @Override
            public void orderPay(int id) {
                goodsOrderListener.orderPay(id);
            }

            @Override
            public void orderRefund(int id) {
                goodsOrderListener.orderRefund(id);
            }

            @Override
            public void orderAss(int id) {
                goodsOrderListener.orderAss(id);
            }

            @Override
            public void previewAss(int id) {
                goodsOrderListener.previewAss(id);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, which can only happen after notifyData receives a null
        // list.
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }
    }

    /**
     * The constructor calls ButterKnife.bind, which fills the annotated fields from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.recycle_sku)
        RecyclerView recycleSku;
        @BindView(R.id.tv_total_count)
        TextView tvTotalCount;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.order_button)
        OrderBottomLayout orderButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * itemClick receives the order's id. The other methods receive the id that OrderBottomLayout
     * reports.
     */
    public interface GoodsOrderListener {
        void itemClick(int id);

        void orderCancel(int id);

        void orderPay(int id);

        void orderRefund(int id);

        void orderAss(int id);

        void previewAss(int id);
    }
}

/*
 * Lists the SKUs of an order as selectable rows, using the shop-cart row layout with a checkbox,
 * image, name, spec, price and quantity. Each checkbox tap stores the checked state on the
 * CustomerOrderGoodsSku itself and then calls checkChart, so the caller can read the selection
 * back from getDataList. Loading an empty list through setDataList or notifyData calls empty()
 * first, and the rows are still redrawn afterwards.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.AmountView;

import java.util.ArrayList;
import java.util.List;

public class OrderAssSkuListAdapter extends RecyclerView.Adapter<OrderAssSkuListAdapter.ViewHolder> {

    private Context mContext = null;
    private List<CustomerOrderGoodsSku> mDataList = new ArrayList<>();
    private OrderAssSkuListener orderAssSkuListener;

    /**
     * Pass a listener here, because setDataList and notifyData call empty() on it without a null
     * check.
     */
    public OrderAssSkuListAdapter(OrderAssSkuListener orderAssSkuListener) {
        this.orderAssSkuListener = orderAssSkuListener;
    }

    public void setDataList(List<CustomerOrderGoodsSku> dataList) {
        if (dataList.size() <= 0) {
            orderAssSkuListener.empty();
        }

        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void notifyData(List<CustomerOrderGoodsSku> data) {
        if (data.size() <= 0) {
            orderAssSkuListener.empty();
        }

        // Unlike setDataList, this keeps the caller's list object rather than copying its
        // elements.
        this.mDataList = data;
        notifyDataSetChanged();
    }

    public List<CustomerOrderGoodsSku> getDataList() {
        return this.mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.recyclerview_shop_cart_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CustomerOrderGoodsSku skuData = mDataList.get(position);

        // Visibility is reset on every bind because rows are recycled: the checkbox is always
        // shown and tvFailLose always hidden.
        holder.checkCart.setVisibility(View.VISIBLE);
        holder.tvFailLose.setVisibility(View.GONE);

        holder.tvTitle.setText(skuData.getGoods_sku().getGoods().getName());
        holder.tvRule.setText(skuData.getGoods_sku().getName());
        holder.tvPrice.setText(CheckUtils.changePrice(skuData.getGoods_sku().getPrice(),10));
        holder.cartAmount.setAmount(skuData.getQuantity());
        // The image comes from the SKU snapshot stored with the order, while the title, spec and
        // price come from the current goods_sku.
        ImageViewUtils.loadImage(mContext,
                skuData.getGoods_sku_snap().getThumbnail_image().getImage_url(),
                holder.imCart,0);

        // Restores the stored state, because a recycled CheckBox would otherwise keep the previous
        // row's tick.
        holder.checkCart.setChecked(skuData.isChecked());
        holder.checkCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the new state onto the item at the bound position, then tells the
                // listener, which is null-checked here.
                holder.checkCart.setChecked(((CheckBox) v).isChecked());
                mDataList.get(position).setChecked(((CheckBox) v).isChecked());

                if (orderAssSkuListener != null) {
                    orderAssSkuListener.checkChart();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_cart)
        CheckBox checkCart;
        @BindView(R.id.im_cart)
        ImageView imCart;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cart_amount)
        AmountView cartAmount;
        @BindView(R.id.tv_fail_lose)
        TextView tvFailLose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * checkChart follows each checkbox tap, and empty follows loading a list of size zero.
     */
    public interface OrderAssSkuListener {
        void cartAmount(int amount, boolean userOperations);

        void checkChart();

        void empty();
    }
}

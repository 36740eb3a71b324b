/*
 * Shows the SKUs of one order as read-only rows in a RecyclerView. setDataList copies the caller's
 * entries into the adapter's own list and redraws. onCreateViewHolder inflates each row and
 * captures the parent's context, which onBindViewHolder then uses to load the snapshot thumbnail
 * and to read the price format string. Each row's tap goes to the optional listener with no
 * position or item.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only rows of an order's SKUs: thumbnail, goods name, SKU name, the price paid (snapshot)
 * and the quantity. A tap on a row is reported without any data.
 */
public class OrderSkuListAdapter extends RecyclerView.Adapter<OrderSkuListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before it binds
     * one, so onBindViewHolder always finds it set.
     */
    private Context mContext = null;
    private List<CustomerOrderGoodsSku> mDataList = new ArrayList<>();
    private OrderSkuListListener orderSkuListListener;

    public void setOrderSkuListListener(OrderSkuListListener orderSkuListListener) {
        this.orderSkuListListener = orderSkuListListener;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the rows; a null list
     * makes addAll throw.
     */
    public void setDataList(List<CustomerOrderGoodsSku> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_sku_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerOrderGoodsSku sku = mDataList.get(position);
        // The image and price come from the order-time snapshot, while the two names below come
        // from the current goods SKU.
        ImageViewUtils.loadImage(mContext, sku.getGoods_sku_snap().getThumbnail_image().getImage_url(), holder.imGoods, 0);
        holder.tvTitle.setText(sku.getGoods_sku().getGoods().getName());
        holder.tvRule.setText(sku.getGoods_sku().getName());
        // The snapshot price is turned into a string and placed into the detail_price format
        // resource.
        holder.tvPrice.setText(String.format(mContext.getResources().getString(R.string.detail_price),
                String.valueOf(sku.getGoods_sku_snap().getPrice())));
        // A quantity of 3 shows as x3.
        holder.tvCount.setText("x" + sku.getQuantity());

        // A new listener is set on every bind and checks for null only at click time, so a
        // listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderSkuListListener != null) {
                    orderSkuListListener.itemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_goods)
        ImageView imGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OrderSkuListListener {
        void itemClick();
    }
}

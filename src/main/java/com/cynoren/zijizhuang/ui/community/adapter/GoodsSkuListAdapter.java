/*
 * Shows cart entries as read-only rows, with no click handling. Each row takes its image and its
 * goods and sku names from the entry's sku, a price string from the sku price, and the count from
 * the entry. setDataList copies the given entries and redraws all rows.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单里要下单的商品规格：图、商品名、规格名、单价和数量
 */
public class GoodsSkuListAdapter extends RecyclerView.Adapter<GoodsSkuListAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any holder is bound, so it is
     * set by the time onBindViewHolder loads an image.
     */
    private Context mContext = null;
    private List<ShopCartDataBean> mDataList = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until the next call; a null argument makes addAll throw.
     */
    public void setDataList(List<ShopCartDataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_goods_sku_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCartDataBean shopCartData = mDataList.get(position);
        // Every link in the chains below must be non-null, because a missing sku, thumbnail or
        // goods throws NullPointerException while the row is being bound.
        GoodsSkusBean goodsSku = shopCartData.getGoods_sku();
        ImageViewUtils.loadImage(mContext, goodsSku.getThumbnail_image().getImage_url(), holder.imSku, 0);
        holder.tvTitle.setText(goodsSku.getGoods().getName());
        holder.tvRule.setText(goodsSku.getName());
        holder.tvPrice.setText(CheckUtils.changePrice(goodsSku.getPrice(), 10.0F));
        // The quantity is shown with an x in front, so an entry of 3 displays as "x3".
        holder.tvQuantity.setText("x" + shopCartData.getQuantity());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_sku)
        ImageView imSku;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

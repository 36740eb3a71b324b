/*
 * RecyclerView adapter that renders the cart lines in its list and forwards row events to one
 * listener: quantity changes, checkbox toggles, row taps and the cart becoming empty. Each bind
 * reads the bean at that position and hides the checkbox for deleted or out-of-stock SKUs. It then
 * hides the checkbox and the quantity control for goods whose agent district differs from the
 * stored district. Checkbox taps write the checked flag straight into the held bean, so the
 * listener's side reads the current selection through getDataList.
 */
package com.cynoren.zijizhuang.ui.shop_cart.adapter;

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
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.Agent;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.view.AmountView;

import java.util.ArrayList;
import java.util.List;

public class ShopCartListAdapter extends RecyclerView.Adapter<ShopCartListAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * Row source; setDataList copies into it, while notifyData swaps in the caller's list itself.
     */
    private List<ShopCartDataBean> mDataList = new ArrayList<>();
    private ShopCartListener shopCartListener;

    public ShopCartListAdapter(ShopCartListener listener) {
        this.shopCartListener = listener;
    }

    public void setDataList(List<ShopCartDataBean> dataList) {
        // An empty list still replaces the contents after the empty callback, so the adapter ends
        // up showing zero rows.
        if (dataList.size() <= 0) {
            shopCartListener.empty();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    public void notifyData(List<ShopCartDataBean> dataList) {
        if (dataList.size() <= 0) {
            shopCartListener.empty();
        }
        // From here on, edits the caller makes to that list are the adapter's data too.
        this.mDataList = dataList;
        this.notifyDataSetChanged();
    }

    public List<ShopCartDataBean> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for image loading in onBindViewHolder, which RecyclerView only calls after a holder
        // has been created.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_shop_cart_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ShopCartDataBean shopCartData = mDataList.get(position);
        final GoodsSkusBean goodsSkuData = shopCartData.getGoods_sku();
        GoodsBean goodsBean = goodsSkuData.getGoods();

        // A zero or negative stock counts as unavailable just like a deleted SKU; for example,
        // stock 0 shows the failure label and no checkbox.
        if (goodsSkuData.isDelete() || goodsSkuData.getStock() <= 0) {
            holder.checkCart.setVisibility(View.GONE);
            holder.tvFailLose.setVisibility(View.VISIBLE);
        } else {
            holder.checkCart.setVisibility(View.VISIBLE);
            holder.tvFailLose.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(goodsBean.getName());
        holder.tvRule.setText(goodsSkuData.getName());
        holder.tvPrice.setText(CheckUtils.changePrice(goodsSkuData.getPrice(), 10.0F));
        holder.cartAmount.setAmount(shopCartData.getQuantity());
        ImageViewUtils.loadImage(mContext, goodsSkuData.getThumbnail_image().getImage_url(), holder.imCart, 0);
        // A new listener replaces the previous one on each bind, so a recycled holder reports the
        // position it was last bound to.
        holder.cartAmount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isAdd, int afterAmount) {
                if (shopCartListener != null) {
                    shopCartListener.cartAmount(position, isAdd);
                }
            }
        });

        holder.checkCart.setChecked(shopCartData.isChecked());

        holder.checkCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkCart.setChecked(((CheckBox) v).isChecked());
                // Writing to the bean lets checkChart read the new selection from the list.
                mDataList.get(position).setChecked(((CheckBox) v).isChecked());
                if (shopCartListener != null) {
                    shopCartListener.checkChart();
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopCartListener.itemClick(shopCartData.getGoods_sku().getGoods().getId());
            }
        });

        String districtId = Preferences.getDistrictId();
        Agent agent = goodsBean.getAgent();

        // Runs after the stock check, so a district mismatch hides the checkbox whatever the
        // stock; on a match the stock branch's visibility stands. Only the view is unchecked here,
        // and the bean's checked flag is left as it was.
        if (!districtId.equals(String.valueOf(agent.getDistrict_id()))) {
            holder.checkCart.setVisibility(View.GONE);
            holder.checkCart.setChecked(false);
            holder.ivNotAvailable.setVisibility(View.VISIBLE);
            holder.cartAmount.setVisibility(View.GONE);
            holder.tvGoodsNotAble.setVisibility(View.VISIBLE);
        } else {
            holder.ivNotAvailable.setVisibility(View.GONE);
            holder.cartAmount.setVisibility(View.VISIBLE);
            holder.tvGoodsNotAble.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // Returns 0 when no list is held.
        return null == mDataList ? 0 : mDataList.size();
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
        @BindView(R.id.tv_goods_not_available)
        TextView tvGoodsNotAble;
        @BindView(R.id.iv_not_available)
        ImageView ivNotAvailable;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks raised from binding and row events; empty fires from both list setters.
     */
    public interface ShopCartListener {
        void empty();

        void cartAmount(int position, boolean isAdd);

        void checkChart();

        void itemClick(int goods_id);
    }

}

/*
 * Lists coupons in a RecyclerView, showing each coupon's amount, validity text and spend-threshold
 * rule. The host sets a CouponListListener and a type string before data arrives. setDataList
 * calls empty() on the listener for an empty list. A row tap calls useCoupon only when the type is
 * "select_coupon".
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    private Context mContext = null;
    private List<CouponData> mDataList = new ArrayList<>();
    private CouponListListener couponListListener;
    /**
     * Chooses what a row tap does. Only "select_coupon" has an action; with any other value, taps
     * do nothing.
     */
    private String type;

    public void setCouponListListener(CouponListListener couponListListener) {
        this.couponListListener = couponListListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * empty() is called before the copy, so the listener hears about an empty list while the rows
     * are still cleared and redrawn.
     */
    public void setDataList(List<CouponData> dataList) {
        if (dataList.size() <= 0) {
            couponListListener.empty();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends and announces just the new rows, from the old size onward; an empty addition
     * announces nothing.
     */
    public void notifyDataSetChanged(List<CouponData> dataList) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }

    /**
     * Keeps the caller's list reference and redraws only the given position.
     */
    public void notifyData(List<CouponData> dataList, int position) {
        mDataList = dataList;
        notifyItemChanged(position);
    }

    public List<CouponData> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept because onBindViewHolder reads string resources through it.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponData couponData = mDataList.get(position);
        CouponData.CouponBean couponBean = couponData.getCoupon();
        // When a row has no coupon data, its text views are cleared so a recycled holder does not
        // show another row's values.
        if (couponBean != null) {
            holder.tvPrice.setText(String.format(mContext.getResources().getString(R.string.detail_price), String.valueOf(couponBean.getMoney())));
            holder.tvTime.setText(couponData.TermOfValidity());
            // Builds the rule from 满, the full amount, a hyphen and the discount: full money 100
            // and money 10 give 满100-10.
            holder.tvRule.setText("满" + couponBean.getFull_money() + "-" + couponBean.getMoney());
        } else {
            holder.tvPrice.setText("");
            holder.tvTime.setText("");
            holder.tvRule.setText("");
        }

        // The listener is re-created on every bind so it captures this row's CouponData.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case "select_coupon":
                        couponListListener.useCoupon(couponData);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_rule)
        TextView tvRule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CouponListListener {
        void useCoupon(CouponData couponData);

        void empty();
    }
}

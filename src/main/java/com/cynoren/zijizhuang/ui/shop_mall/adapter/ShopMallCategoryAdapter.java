/*
 * Adapter for the mall home page's section entries, each row showing a name and an icon. Clicks go
 * to an optional listener set through setCircleCategoryListener, and until one is set, taps do
 * nothing. The value reported is the item's id, although the interface names the parameter
 * position.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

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
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页的栏目入口；点一项回调栏目 id（末尾本地加的“全部商品”是 -1）
 */
public class ShopMallCategoryAdapter extends RecyclerView.Adapter<ShopMallCategoryAdapter.ViewHolder> {
    private List<GoodsForumBean> mDataList = new ArrayList<>();
    private ShopMallCategoryListener shopMallCategoryListener;

    public interface ShopMallCategoryListener {
        void clickCategory(int position);
    }

    public void setCircleCategoryListener(ShopMallCategoryListener shopMallCategoryListener) {
        this.shopMallCategoryListener = shopMallCategoryListener;
    }

    /**
     * Replaces all rows with the contents of dataList and redraws every item; dataList must not be
     * null.
     */
    public void setDataList(List<GoodsForumBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_shop_mall_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodsForumBean forumBean = mDataList.get(position);
        holder.tvName.setText(forumBean.getName());
        // 本地加的“全部商品”带自己的图标，其余栏目用统一图标
        holder.imIcon.setImageResource(forumBean.getImage_res() != 0 ? forumBean.getImage_res() : R.drawable.mall_forum_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be bound and tapped before any listener is attached.
                if (shopMallCategoryListener != null) {
                    shopMallCategoryListener.clickCategory(forumBean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_icon)
        ImageView imIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

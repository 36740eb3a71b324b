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
 * 商城首页的分类入口：各商品专区，末尾一项“全部分类”。
 * 点专区回调它的 id，点“全部分类”回调 -1。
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
        final int categoryId;
        if (position < mDataList.size()) {
            GoodsForumBean forumBean = mDataList.get(position);
            categoryId = forumBean.getId();
            holder.tvName.setText(forumBean.getName());
            holder.imIcon.setImageResource(R.drawable.mall_forum_icon);
        } else {
            // 最后一项：全部分类
            categoryId = -1;
            holder.tvName.setText(R.string.all_category);
            holder.imIcon.setImageResource(R.drawable.mall_all_category);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopMallCategoryListener != null) {
                    shopMallCategoryListener.clickCategory(categoryId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + 1;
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

/*
 * RecyclerView adapter listing subcategories as text rows; a click on a row reports that row's
 * category id to the listener passed in the constructor. setDataList swaps the whole content and
 * refreshes every row, and because the adapter keeps its own list, later changes to the caller's
 * list do not show until setDataList is called again.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页右侧：所选一级分类下的子分类，点一项回调它的分类 id
 */
public class CategoryBrandAdapter extends RecyclerView.Adapter<CategoryBrandAdapter.ViewHolder> {
    /**
     * Starts empty, so nothing shows before the first setDataList.
     */
    private List<GoodsCategoryData> mDataList = new ArrayList<>();
    private CategoryBrandListener categoryBrandListener;

    public interface CategoryBrandListener {
        void clickBrandItem(int brand_id);
    }

    public CategoryBrandAdapter(CategoryBrandListener categoryBrandListener) {
        this.categoryBrandListener = categoryBrandListener;
    }

    /**
     * dataList must not be null: addAll would throw after the old rows had already been cleared.
     */
    public void setDataList(List<GoodsCategoryData> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_category_brand, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodsCategoryData categoryData = mDataList.get(position);
        holder.tvBrand.setText(categoryData.getName());
        // The listener is replaced on every bind and captures this row's data, so a recycled view
        // reports the id of the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryBrandListener.clickBrandItem(categoryData.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

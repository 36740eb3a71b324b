/*
 * Adapter for a single-choice list of top-level categories. selectPosition records the highlighted
 * row: binding marks only that row as selected, and a click moves the highlight and reports the
 * clicked category id. setDataList resets the highlight to the first row without notifying the
 * listener.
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
 * 分类页左侧的一级分类；点中的一项高亮并回调它的分类 id，新数据到来时选中第一项
 */
public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.ViewHolder> {
    private List<GoodsCategoryData> mDataList = new ArrayList<>();
    private GoodsCategoryListener goodsCategoryListener;
    /**
     * Index into mDataList, not an id; 0 points at the first row, even while the list is empty.
     */
    private int selectPosition = 0;

    public interface GoodsCategoryListener {
        void selectCategory(int goods_category_id);
    }

    public GoodsCategoryAdapter(GoodsCategoryListener goodsCategoryListener) {
        this.goodsCategoryListener = goodsCategoryListener;
    }

    public void setDataList(List<GoodsCategoryData> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        selectPosition = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_goods_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GoodsCategoryData categoryData = mDataList.get(position);
        holder.tvCategory.setText(categoryData.getName());
        // The selected state is set on every bind, so a recycled view never keeps an old
        // highlight.
        holder.tvCategory.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound position, which
                // may be stale after the data changes.
                selectPosition = holder.getAdapterPosition();
                // A full refresh rebinds every row, so the previous highlight is cleared before
                // the listener runs.
                notifyDataSetChanged();
                goodsCategoryListener.selectCategory(categoryData.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

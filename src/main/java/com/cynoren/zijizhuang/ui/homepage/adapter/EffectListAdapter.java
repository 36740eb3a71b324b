/*
 * Lists effect images as cover-plus-title rows and reports taps by effect id. setDataList replaces
 * the whole list and tells the listener when the new list is empty, while
 * notifyDataSetChanged(List) appends a page and announces only the new rows, so paging callers
 * choose between the two.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:效果图列表
 */
public class EffectListAdapter extends RecyclerView.Adapter<EffectListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * onBindViewHolder uses it for image loading.
     */
    private Context mContext = null;
    private List<EffectData> mDataList = new ArrayList<>();
    private EffectListListener effectListListener;

    public void setEffectListListener(EffectListListener effectListListener) {
        this.effectListListener = effectListListener;
    }

    /**
     * 替换所有数据，空列表时回调empty
     */
    public void setDataList(List<EffectData> dataList) {
        // An empty list still clears the rows, and the empty callback fires before the adapter
        // shows zero items.
        if (dataList.size() <= 0) {
            if (effectListListener != null) {
                effectListListener.empty();
            }
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 在原有数据后追加数据
     */
    public void notifyDataSetChanged(List<EffectData> dataList) {
        // The old size is the start of the inserted range: with 10 rows and a page of 5, rows 10
        // to 14 are announced as inserted.
        int lastIndex = mDataList.size();
        // addAll returns false for an empty page, so nothing is notified then.
        if (mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_effect_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EffectData effectData = mDataList.get(position);
        holder.tvTitle.setText(effectData.getTitle());
        //加载封面图片
        ImageViewUtils.loadImage(mContext, effectData.getCover_image().getImage_url(), holder.imCoverEffect, 0);
        // Each bind replaces the click handler, so the id reported on tap belongs to the effect
        // currently shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (effectListListener != null) {
                    effectListListener.itemClick(effectData.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imCoverEffect;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            imCoverEffect = (RoundedImageView) itemView.findViewById(R.id.im_cover_effect);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * 效果图列表的监听
     */
    public interface EffectListListener {

        /**
         * 空
         */
        void empty();

        /**
         * 点击效果图条目
         */
        void itemClick(int id);
    }
}

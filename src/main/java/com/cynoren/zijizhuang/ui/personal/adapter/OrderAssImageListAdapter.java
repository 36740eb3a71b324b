/*
 * Keeps its own copy of the image list, replaced as a whole by setDataList. Each row's image URL
 * is loaded into its ImageView through ImageViewUtils. The context is captured in
 * onCreateViewHolder, so binding relies on a holder having been created first, which RecyclerView
 * does before binding.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The images attached to an after-sales request, shown read-only.
 */
public class OrderAssImageListAdapter extends RecyclerView.Adapter<OrderAssImageListAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * This list is never reassigned. setDataList copies into it, so later changes to the caller's
     * list are not seen, and a null argument throws from addAll.
     */
    private List<DetailImagesBean> mDataList = new ArrayList<>();

    public void setDataList(List<DetailImagesBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent, so the adapter needs none at construction.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_ass_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads only the image URL of the entry at its position.
        ImageViewUtils.loadImage(mContext, mDataList.get(position).getImage_url(), holder.imImage, 0);
    }

    @Override
    public int getItemCount() {
        // mDataList starts non-null and is never reassigned, so this returns its size.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_image)
        ImageView imImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

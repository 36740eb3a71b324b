/*
 * Adapter showing a product's detail images one per row, loading each URL through ImageViewUtils.
 * A tap on an image reports its position in the current list rather than the image URL, so the
 * index refers to the list most recently passed to setDataList.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.DetailLongImagesBean;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情的长图，逐张铺满宽度；点一张把它的位置交给监听者
 */
public class GoodsLongImageAdapter extends RecyclerView.Adapter<GoodsLongImageAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to load images.
     */
    private Context mContext;
    private OnClickItemListener<Integer> onClickItemListener;
    private List<DetailLongImagesBean> mDataList = new ArrayList<>();

    public GoodsLongImageAdapter(Context context, OnClickItemListener<Integer> onClickItemListener) {
        this.mContext = context;
        this.onClickItemListener = onClickItemListener;
    }

    public void setDataList(List<DetailLongImagesBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_goods_long_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Loads the row's image_url into imLong on each bind, so a recycled view shows the new
        // item's image.
        ImageViewUtils.loadImage(mContext, mDataList.get(position).getImage_url(), holder.imLong, 0);
        // The click is set on the ImageView itself, not on the whole row; getAdapterPosition gives
        // the row's place at click time.
        holder.imLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.clickItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_long)
        ImageView imLong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

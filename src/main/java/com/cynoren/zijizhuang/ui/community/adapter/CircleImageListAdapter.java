/*
 * setDataList replaces the contents and redraws all rows, and onBindViewHolder loads each row's
 * image and gives the image its own click handler. The handler reports the row's current position
 * together with the adapter's list, and does nothing while no listener is set. The context used
 * for loading comes from the parent passed to onCreateViewHolder.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
 * 动态的多图九宫格；点一张图把它的位置和整组图交给监听者去预览
 */
public class CircleImageListAdapter extends RecyclerView.Adapter<CircleImageListAdapter.ViewHolder> {
    /**
     * Set from the parent view in onCreateViewHolder, which runs before any holder is bound, and
     * reused by every bind for image loading.
     */
    private Context mContext = null;
    private List<DetailImagesBean> mDataList = new ArrayList<>();
    private CircleImageListener circleImageListener;

    public interface CircleImageListener {
        void preview(int position, List<DetailImagesBean> detailImagesBeanList);
    }

    public void setCircleImageListener(CircleImageListener circleImageListener) {
        this.circleImageListener = circleImageListener;
    }

    public void setDataList(List<DetailImagesBean> dataList) {
        // The entries are copied into the adapter's own list, so it is this list, not the
        // caller's, that the listener is later handed.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_circle_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ImageViewUtils.loadImage(mContext, mDataList.get(position).getImage_url(), holder.imImage, 0);
        // Set on the image on every bind, replacing the handler a recycled holder had for its old
        // row.
        holder.imImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleImageListener != null) {
                    // getAdapterPosition is read at click time, so the position stays right after
                    // items move; the list passed is mDataList itself, so a later setDataList
                    // clears and refills the very list the listener holds.
                    circleImageListener.preview(holder.getAdapterPosition(), mDataList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_image)
        ImageView imImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists VideoData items in a RecyclerView as item_video_list rows, each showing a title, a cover
 * taken from the item's material_video and a like icon. setDataList and notifyData replace the
 * data, and notifyDataSetChanged(List) appends to it. An empty replacement fires
 * VideoListListener.empty. During binding, allMark and mark_of_me choose the icon and also decide
 * whether a tap on it sends markMaterial or unMarkMaterial. A tap on the row sends videoPlay.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MaterialVideoBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途： 视频列表
 */

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {


    private VideoListListener videoListListener;
    private Context mContext = null;
    /**
     * Rows are read from this list; notifyData may replace it with the caller's own list object.
     */
    private List<VideoData> mDataList = new ArrayList<>();
    /**
     * When true, every icon shows like_s and every icon tap sends unMarkMaterial, whatever
     * mark_of_me holds.
     */
    private boolean allMark=false;

    public void setAllMark(boolean allMark) {
        this.allMark = allMark;
    }

    public void setVideoListListener(VideoListListener videoListListener) {
        this.videoListListener = videoListListener;
    }

    /**
     * 该方法是替换所有数据
     *
     * @param dataList
     */
    public void setDataList(List<VideoData> dataList) {
        // dataList must be non-null; an empty list fires empty() if a listener is set, then the
        // rows are still cleared and redrawn.
        if (dataList.size() <= 0) {
            if (videoListListener != null) {
                videoListListener.empty();
            }
        }
        mDataList.clear();
        mDataList.addAll(dataList);

        notifyDataSetChanged();

    }

    /**
     * 该方法是在列表的原有数据基础上添加数据
     *
     * @param dataList
     */
    public void notifyDataSetChanged(List<VideoData> dataList) {
        // Inserted rows begin at the previous size; with 8 rows and 4 new items, positions 8 to 11
        // are announced.
        int lastIndex = mDataList.size();
        // An empty dataList makes addAll return false, so no insertion is announced.
        if (mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }

    }

    /**
     * 该方法是全部替换数据
     *
     * @param dataList
     */
    public void notifyData(List<VideoData> dataList) {
        if (dataList.size() <= 0) {
            if (videoListListener != null) {
                videoListListener.empty();
            }
        }
        // Holds the passed list itself instead of copying it, so the adapter and the caller share
        // it.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    //获取全部数据
    public List<VideoData> getDataList() {
        // The live backing list; callers that change it must notify the adapter themselves.
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder's drawable and image calls; RecyclerView always creates a
        // holder before it binds one.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final VideoData videoData = mDataList.get(position);
        // The cover URL comes from this nested object, not from VideoData directly.
        MaterialVideoBean materialVideoBean = videoData.getMaterial_video();


        holder.tvTitle.setText(videoData.getTitle());
        ImageViewUtils.loadImage(mContext, materialVideoBean.getCover_url(),
                holder.imCoverVideo, 0);


        // Set on every bind, so a recycled holder reports the id of the item it now shows; the
        // listener must already be set when a tap arrives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoListListener.videoPlay(videoData.getId());

            }
        });

        // like_s when allMark is set or mark_of_me is non-null, otherwise like_white; for example,
        // allMark false with a non-null mark_of_me gives like_s.
        if(allMark){
            holder.imLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_s));
        }else {
        if (videoData.getMark_of_me() != null) {
            holder.imLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_s));
        } else {
            holder.imLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_white));
        }
        }
        holder.imLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same test as the icon: a filled icon sends unMarkMaterial and an
                // empty one sends markMaterial; the icon is only redrawn after the data is
                // notified again.
                if(allMark){
                    videoListListener.unMarkMaterial(videoData.getId());
                }else {
                    if (videoData.getMark_of_me() != null) {
                        videoListListener.unMarkMaterial(videoData.getId());
                    } else {
                        videoListListener.markMaterial(videoData.getId());
                    }
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_cover_video)
        RoundedImageView imCoverVideo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.im_like)
        ImageView imLike;
        @BindView(R.id.im_share)
        ImageView imShare;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields from itemView so they exist before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * @descrip 各种监听事件的接口
     */
    public interface VideoListListener {

        /**
         * 跳转视频播放页面
         */
        void videoPlay(int videoId);

        /**
         * 点赞
         */
        void markMaterial(int videoId);

        /**
         * 取消点赞
         */
        void unMarkMaterial(int videoId);

        /**
         * 空
         */
        void empty();
    }

}

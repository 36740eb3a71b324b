/*
 * Lists workers in a RecyclerView, one item_craft_list row per WorkInfo, showing avatar, name,
 * main skill, years of work, service count and a five-star rating. The list can be replaced,
 * appended to, or swapped for a caller's list with one row refreshed, and each of these calls its
 * matching notify method. onBindViewHolder resets every view it touches on both branches, so
 * recycled rows carry nothing over. It wires row taps and call-button taps to a CraftListListener,
 * which receives the worker id or the chat id and nick name.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkIdentify;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.RongCloudUser;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommentStarBean;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CraftListAdapter extends RecyclerView.Adapter<CraftListAdapter.ViewHolder> {
    private Context mContext = null;
    private List<WorkInfo> mDataList = new ArrayList<>();

    private CraftListListener listener;


    public CraftListAdapter(CraftListListener listener) {
        this.listener = listener;
    }


    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach it, then redraws everything.
     */
    public void setDataList(List<WorkInfo> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the items and notifies only the new range: with 10 rows and 5 new ones, rows 10 to
     * 14 are reported inserted. An empty list makes addAll return false, so nothing is notified.
     */
    public void notifyDataSetChanged(List<WorkInfo> list) {
        int lastIndex = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * Unlike setDataList, this keeps the caller's list object itself and refreshes only the row at
     * position. Other changed rows are not redrawn until their next bind.
     */
    public void notifyData(List<WorkInfo> list, int position) {
        this.mDataList = list;
        notifyItemChanged(position);
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<WorkInfo> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for the image loading and string lookups in onBindViewHolder.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_craft_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final WorkInfo work = mDataList.get(position);
        // May be null. The chat click below checks it before use.
        final RongCloudUser rongCloudUser = work.getRong_cloud_user();
        ImageViewUtils.loadImage(mContext, work.getHead_image_url(), holder.imCraftHead, R.drawable.head_test);
        WorkIdentify identify = work.getWorker_identify_pub();
        // Without identity data the name is cleared, so a recycled holder does not keep the
        // previous worker's name.
        if (identify != null) {
            holder.tvName.setText(identify.getId_name());
        } else {
            holder.tvName.setText("");
        }

        // The major-skill label is hidden when there is no major skill and shown again on a later
        // bind when there is one.
        if (work.getMajor_skill() != null) {
            holder.tvMajor.setVisibility(View.VISIBLE);
            holder.tvMajor.setText(work.getMajor_skill().getWorker_skill().getName());
        } else {
            holder.tvMajor.setVisibility(View.GONE);
        }

        // Years and service count are turned into strings and placed into the worker_year and
        // serve_count format strings.
        if (work.getWorker_identify_pub() != null) {
            holder.tvExperience.setText(String.format(mContext.getResources().getString(R.string.worker_year), work.getWorker_identify_pub().getWork_year() + ""));
            holder.tvServiceCount.setText(String.format(mContext.getResources().getString(R.string.serve_count), work.getWorker_identify_pub().getServe_count() + ""));
            //--------------------------评分---------------------------------------
            holder.recycleStar.setVisibility(View.VISIBLE);
            // A fresh star adapter and layout manager are attached on every bind, so the row's
            // stars always match the current worker.
            CommentStarAdapter commentStarAdapter = new CommentStarAdapter();
            RecyclerView.LayoutManager layoutManagerCategory = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.recycleStar.setLayoutManager(layoutManagerCategory);
            holder.recycleStar.setAdapter(commentStarAdapter);
            List<CommentStarBean> initStarList = new ArrayList<CommentStarBean>();
            // Stars with an index below the rate are checked. A rate of 3 checks indexes 0, 1 and
            // 2 and leaves 3 and 4 unchecked; a rate of 0 checks none.
            for (int i = 0; i < 5; i++) {
                if (i < work.getWorker_identify_pub().getRate()) {
                    CommentStarBean commentStarBean = new CommentStarBean(i, true);
                    initStarList.add(commentStarBean);
                } else {
                    CommentStarBean commentStarBean = new CommentStarBean(i, false);
                    initStarList.add(commentStarBean);
                }
            }
            commentStarAdapter.notifyChageData(initStarList);
        } else {
            holder.tvExperience.setText("");
            holder.tvServiceCount.setText("");
            holder.recycleStar.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind, so they capture this row's worker rather than one
        // from an earlier use of the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(work.getId());
                }
            }
        });
        // gotoChat receives the chat user's id and nick name.
        holder.imCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && rongCloudUser != null) {
                    listener.gotoChat(rongCloudUser.getRc_id(),rongCloudUser.getNick_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when notifyData was given null.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_craft_head)
        RoundedImageView imCraftHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_certification)
        ImageView imCertification;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.tv_service_count)
        TextView tvServiceCount;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.im_call)
        FrameLayout imCall;
        @BindView(R.id.recycle_star)
        RecyclerView recycleStar;
        @BindView(R.id.tv_major)
        TextView tvMajor;

        /**
         * ButterKnife.bind fills the annotated fields from itemView once, when the holder is
         * created, so onBindViewHolder only updates them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * clickItem, inherited from OnClickItemListener, receives the worker id; gotoChat receives the
     * chat id and nick name.
     */
    public interface CraftListListener extends OnClickItemListener<Integer> {
        void gotoChat(String rcId,String nickName);
    }
}

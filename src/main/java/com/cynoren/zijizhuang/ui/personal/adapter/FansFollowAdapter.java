/*
 * Lists users in a RecyclerView and picks each row's side from which customer of its CustomerData
 * is set. For each row it chooses a status icon and a Status value from the follow fields of the
 * UserInfo. It shows the avatar, nick name, follower count and moment count. Taps on the icon or
 * avatar go to FansFollowListener with the user's id. setDataList and notifyData both call empty()
 * for an empty list; the first copies the items and the second keeps the caller's list.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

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
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FansFollowAdapter extends RecyclerView.Adapter<FansFollowAdapter.ViewHolder> {

    private Context mContext = null;
    private List<CustomerData> mDataList = new ArrayList<>();
    private FansFollowListener listener;

    public FansFollowAdapter(FansFollowListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<CustomerData> dataList) {
        if (dataList.size() <= 0 && listener != null) {
            listener.empty();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<CustomerData> dataList) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }

    /**
     * Replaces the list reference instead of copying it, then redraws everything. A later
     * setDataList would clear and refill this same caller-owned list.
     */
    public void notifyData(List<CustomerData> dataList) {
        if (dataList.size() <= 0 && listener != null) {
            listener.empty();
        }
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<CustomerData> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept because binding reads drawables and loads avatars through
        // it.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycleview_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerData customerData = mDataList.get(position);
        // userInfo is final and action is copied into finalFollow because the click listeners
        // below capture them.
        final UserInfo userInfo;
        Status action = null;
        // A set from_customer takes this branch. If follow_to_this_from_me is set, the row uses
        // the follow_each icon and FANS_UNFOLLOW; otherwise it uses the follow icon and
        // FANS_FOLLOW.
        if (customerData.getFrom_customer() != null) {
            userInfo = customerData.getFrom_customer();
            if (userInfo.getFollow_to_this_from_me() != null) { //说明相互关注了
                holder.ivFansStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.follow_each));
                action = Status.FANS_UNFOLLOW;
            } else {
                holder.ivFansStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.follow));
                action = Status.FANS_FOLLOW;
            }
        } else if (customerData.getTo_customer() != null) {
            // When follow_to_this_from_me is null, the row uses the follow icon and FOLLOW_FOLLOW.
            // Otherwise it uses FOLLOW_UNFOLLOW, with the follow_each icon if
            // follow_from_this_to_me is also set, else follow_n.
            userInfo = customerData.getTo_customer();
            if (userInfo.getFollow_to_this_from_me() == null) { //没互相关注
                holder.ivFansStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.follow));
                action = Status.FOLLOW_FOLLOW;
            } else {
                if (userInfo.getFollow_from_this_to_me() != null) { //已互相关注
                    holder.ivFansStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.follow_each));
                    action = Status.FOLLOW_UNFOLLOW;
                } else {
                    holder.ivFansStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.follow_n));
                    action = Status.FOLLOW_UNFOLLOW;
                }
            }
        } else {
            // With neither side set, nothing below is updated, so the holder keeps what it last
            // showed and its old listeners.
            userInfo = null;
        }

        if (userInfo != null) {
            ImageViewUtils.loadImage(mContext, userInfo.getHead_image_url(), holder.ivFanImage, R.drawable.head_test);
            holder.tvFansName.setText(userInfo.getNick_name());
            // The counts go through String.valueOf because setText with an int would treat the
            // number as a resource id.
            holder.tvFansCount.setText(String.valueOf(userInfo.getFollow_to_this_count()));
            holder.tvMomentCount.setText(String.valueOf(userInfo.getMoment_count()));
            final Status finalFollow = action;
            holder.ivFansStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickActionItem(finalFollow, userInfo.getId());
                    }
                }
            });

            holder.ivFanImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickUserItem(userInfo.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fan_image)
        RoundedImageView ivFanImage;
        @BindView(R.id.tv_fans_name)
        TextView tvFansName;
        @BindView(R.id.tv_fans_count)
        TextView tvFansCount;
        @BindView(R.id.tv_moment_count)
        TextView tvMomentCount;
        @BindView(R.id.iv_fans_status)
        ImageView ivFansStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The prefix tells which side of CustomerData was set: FANS_ for from_customer, FOLLOW_ for
     * to_customer. The suffix is UNFOLLOW when follow_to_this_from_me is set and FOLLOW when it is
     * null.
     */
    public enum Status {
        FANS_FOLLOW, FANS_UNFOLLOW, FOLLOW_FOLLOW, FOLLOW_UNFOLLOW;
    }


    /**
     * clickActionItem gets the row's Status and user id from an icon tap; clickUserItem gets the
     * user id from an avatar tap.
     */
    public interface FansFollowListener extends OnClickItemListener<Integer> {
        void clickActionItem(Status status, int id);

        void clickUserItem(int id);

        void empty();
    }
}

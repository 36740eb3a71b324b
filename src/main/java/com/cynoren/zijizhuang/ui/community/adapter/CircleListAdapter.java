/*
 * Shows community posts (CircleData) in a RecyclerView, one item_circle_list row each, and
 * forwards every user action on a row to a single CircleListListener. Callers load rows with
 * setDataList, append with notifyDataSetChanged(List), or swap in their own list with notifyData
 * or notifyChange. onBindViewHolder then fills in the author, time, text, counts and address, and
 * picks a layout for the post's images: one ImageView sized to the picture for a single image, a
 * three-column nested grid for several, and nothing for none. The hide-follow flag is read only
 * when a row binds, so changing it later needs a rebind.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CustomerBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleListAdapter extends RecyclerView.Adapter<CircleListAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used during binding and in the image
     * callbacks, so it stays null until the first holder is created.
     */
    private Context mContext = null;
    private CircleListListener circleListListener;
    /**
     * The adapter's own list after setDataList or an append. notifyData and notifyChange replace
     * it with the caller's list object, and later clears and appends then act on that caller's
     * list.
     */
    private List<CircleData> mDataList = new ArrayList<>();

    /**
     * When true, the follow button is hidden on every row, including rows for other users' posts.
     */
    private boolean isHideFollow = false;

    public void setHideFollow(boolean hideFollow) {
        isHideFollow = hideFollow;
    }

    /**
     * Callbacks for row actions, each passing an id taken from the bound post or its author. empty
     * fires from setDataList when an empty list is loaded.
     */
    public interface CircleListListener {
        void like(int momentId);

        void un_like(int momentId);

        void follow(int customer_id);

        void un_follow(int customer_id);

        void itemClick(int momentId);

        void headClick(int customer_id);

        void preview(int position, List<DetailImagesBean> previewImagesBeanList);

        void delete(int momentId);

        void empty();
    }

    public void setCircleListListener(CircleListListener circleListListener) {

        this.circleListListener = circleListListener;
    }

    /**
     * 赋值给DataList
     *
     * @param dataList dataList
     */
    public void setDataList(List<CircleData> dataList) {
        // An empty list reports empty() first, then still clears and refreshes so the old rows
        // disappear. A null list throws here.
        if (dataList.size() <= 0)
            if (circleListListener != null)
                circleListListener.empty();

        // Clear followed by addAll keeps the same list object, so a list already returned by
        // getDataList stays in step.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * notifyItemRangeInserted
     *
     * @param dataList dataList
     */
    public void notifyDataSetChanged(List<CircleData> dataList) {
        // The old size is the first inserted position: with 10 rows and 5 new ones, positions 10
        // to 14 are announced. addAll returns false for an empty list, so nothing is announced.
        int curLength = mDataList.size();
        if (mDataList.addAll(dataList))
            notifyItemRangeInserted(curLength, dataList.size());
    }

    /**
     * notifyItemChanged(int position)
     *
     * @param dataList data
     */
    public void notifyData(List<CircleData> dataList, int position) {
        // Adopts the caller's list by reference and redraws only the given position, so only that
        // entry is expected to have changed. notifyChange does the same with a full refresh.
        mDataList = dataList;
        notifyItemChanged(position);
    }

    /**
     * notifyDataSetChanged
     *
     * @param dataList data
     */
    public void notifyChange(List<CircleData> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * getDataList
     *
     * @return mDataList
     */
    public List<CircleData> getDataList() {
        // Returns the live backing list, not a copy. A caller that edits it must notify the
        // adapter itself.
        return mDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_circle_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CircleData circleData = mDataList.get(position);
        // The row's data object is stored as the item view's tag so the asynchronous bitmap
        // callback below can tell whether this holder has since been rebound to another post.
        holder.itemView.setTag(circleData);
        final CustomerBean customerBean = circleData.getCustomer();
        final List<DetailImagesBean> detail_images = circleData.getDetail_images();

        holder.tvName.setText(customerBean.getNick_name());
        // Without a head URL, the holder's pending Glide load is cleared and the image emptied, so
        // a recycled row cannot keep showing the previous author's avatar.
        if (customerBean.getHead_image_url() != null) {
            ImageViewUtils.loadImage(mContext, customerBean.getHead_image_url(), holder.imHead, 0);
        } else {
            Glide.with(mContext).clear(holder.imHead);
            holder.imHead.setImageDrawable(null);
        }
        holder.tvTime.setText(DateUtil.formatNewStr(circleData.getCreated_at(),
                "yyyy/MM/dd HH:mm"));
        holder.tvContent.setText(circleData.getContent());
        holder.tvLike.setText(String.valueOf(circleData.getLike_count()));
        holder.tvComment.setText(String.valueOf(circleData.getComment_count()));
        // The district id is looked up as a string in the local database. The text returned by
        // getTop2District is placed in front of the post's detail address.
        SelectCity cityCode = LiteOrmDbUtil.adcodeToLocation("" + circleData.getDistrict_id());
        String address = cityCode.getTop2District() + circleData.getDetail_address();
        holder.tvAdressDetail.setText(address);
        // A non-null like_of_me marks the post as liked by the current user and sets imLike's
        // selected state.
        if (circleData.getLike_of_me() != null) {
            holder.imLike.setSelected(true);
        } else {
            holder.imLike.setSelected(false);
        }
        //是否屏蔽显示不是关注
        if (isHideFollow)
            holder.tvFollow.setVisibility(View.GONE);
        else
            holder.tvFollow.setVisibility(View.VISIBLE);
        //是否显示自己
        if (isHideFollow || Preferences.getUserId() == customerBean.getId()) {
            // Final visibility: hidden when the flag is set or when the author's id equals the
            // logged-in user's id, shown otherwise. This overrides the assignment just above.
            holder.tvFollow.setVisibility(View.GONE);
        } else {
            holder.tvFollow.setVisibility(View.VISIBLE);
        }
        //是否关注
        if (customerBean.getFollow_to_this_from_me() != null) {
            // A non-null follow_to_this_from_me means the current user already follows the author.
            // The selected state and the followed or following string are set to match.
            holder.tvFollow.setSelected(true);
            holder.tvFollow.setText(mContext.getResources().getString(R.string.followed));
        } else {
            holder.tvFollow.setSelected(false);
            holder.tvFollow.setText(mContext.getResources().getString(R.string.following));
        }
        // Image layouts: none hides both image views, exactly one uses imOne, and two or more use
        // the nested grid.
        if (detail_images.size() > 0) {
            holder.recyclerImage.setVisibility(View.VISIBLE);
            if (detail_images.size() == 1) {
                holder.imOne.setVisibility(View.VISIBLE);
                holder.recyclerImage.setVisibility(View.GONE);
                final String imUrl = detail_images.get(0).getImage_url();
                // Loads the first image as a bitmap to learn its size. ImageViewUtils then loads
                // the displayed image again at the computed size.
                Glide.with(this.mContext)
                        .asBitmap()
                        .load(imUrl)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // The holder may have been recycled for another post before the
                                // bitmap arrives. Comparing the tag with this row's data object by
                                // reference drops the stale result.
                                if (holder.itemView.getTag() != circleData) {
                                    return;
                                }
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                int viewHeight = CommonDensityUtil.dip2px(mContext, 120);
                                // The height is fixed at 120dp and the width keeps the bitmap's
                                // aspect ratio in integer arithmetic. For example, if 120dp
                                // converts to 360 px, an 800x600 bitmap gives 360*800/600 = 480 px
                                // wide.
                                int viewWidth = viewHeight * bitmapWidth / bitmapHeight;
                                // The cast requires imOne's parent in item_circle_list to be a
                                // RelativeLayout.
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imOne.getLayoutParams();
                                params.width = viewWidth;
                                params.height = viewHeight;
                                holder.imOne.setLayoutParams(params);
                                ImageViewUtils.loadGoodDetailImage(mContext, imUrl, params.width, params.height, holder.imOne, 0);
                            }
                        });
                // Preview opens at index 0 with the whole list, which holds exactly one image in
                // this branch.
                holder.imOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (circleListListener != null) {
                            circleListListener.preview(0, detail_images);
                        }
                    }
                });
            } else {
                holder.imOne.setVisibility(View.GONE);
                holder.recyclerImage.setVisibility(View.VISIBLE);
                // A new adapter and three-column vertical layout manager are created on every
                // bind, replacing whatever the recycled holder's grid had, and nested scrolling is
                // switched off for the grid.
                final CircleImageListAdapter circleImageListAdapter = new CircleImageListAdapter();
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                        StaggeredGridLayoutManager.VERTICAL);
                holder.recyclerImage.setLayoutManager(layoutManager);
                holder.recyclerImage.setAdapter(circleImageListAdapter);
                holder.recyclerImage.setNestedScrollingEnabled(false);
                circleImageListAdapter.setDataList(detail_images);
                circleImageListAdapter.setCircleImageListener(new CircleImageListAdapter.CircleImageListener() {
                    @Override
                    public void preview(int position, List<DetailImagesBean> previewImagesBeanList) {
                        // Passes the tapped image's position and list unchanged to the adapter's
                        // listener.
                        circleListListener.preview(position, previewImagesBeanList);
                    }
                });
            }
        } else {
            holder.imOne.setVisibility(View.GONE);
            holder.recyclerImage.setVisibility(View.GONE);
        }
        //点赞
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like or unlike is chosen from the like_of_me state captured at bind time. The
                // row shows the change only after the caller updates the data and rebinds the row.
                if (circleData.getLike_of_me() != null) {
                    circleListListener.un_like(circleData.getId());
                } else {
                    circleListListener.like(circleData.getId());
                }

            }
        });
        //关注或取消
        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follow or unfollow is chosen from the author's follow state captured at bind
                // time, and is sent with the author's customer id.
                if (customerBean.getFollow_to_this_from_me() != null) {
                    circleListListener.un_follow(customerBean.getId());
                } else {
                    circleListListener.follow(customerBean.getId());
                }
            }
        });
        //点击item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                circleListListener.itemClick(circleData.getId());
            }
        });
        //点击头像
        holder.imHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleListListener.headClick(customerBean.getId());
            }
        });
        //长按
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press requests deletion of the post by id and returns true, so the press
                // is consumed and does not also count as a click.
                circleListListener.delete(circleData.getId());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows when a caller has passed a null list to notifyData or notifyChange.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_head)
        RoundedImageView imHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_one)
        ImageView imOne;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recycler_image)
        RecyclerView recyclerImage;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.im_comment)
        ImageView imComment;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
        @BindView(R.id.im_like)
        ImageView imLike;
        @BindView(R.id.tv_adress_detail)
        TextView tvAdressDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

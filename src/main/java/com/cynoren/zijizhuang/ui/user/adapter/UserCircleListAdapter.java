/*
 * Shows a user's circle posts in a RecyclerView, one row per CircleData, and passes every user
 * action back through UserCircleListListener. setDataList replaces the rows,
 * notifyDataSetChanged(List) appends to them, and notifyData and notifyChange adopt the caller's
 * list; onBindViewHolder then fills each row from that list. A row with one image loads it through
 * Glide and sizes it from the bitmap. A row with more images gets a nested three-column grid whose
 * image taps are passed to the same listener. The listener must be set before setDataList gets an
 * empty list or any row is tapped.
 */
package com.cynoren.zijizhuang.ui.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.ui.community.adapter.CircleImageListAdapter;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户圈子列表adapter
 */
public class UserCircleListAdapter extends RecyclerView.Adapter<UserCircleListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used later by Glide and the dp conversion in
     * onBindViewHolder, which only runs once a holder exists.
     */
    private Context mContext = null;
    private List<CircleData> mDataList = new ArrayList<>();

    private UserCircleListListener userCircleListListener;


    public void setCircleListListener(UserCircleListListener userCircleListListener) {
        this.userCircleListListener = userCircleListListener;
    }


    /**
     * Copies the given items into the adapter's own list; an empty list first reports empty() to
     * the listener and still clears the rows.
     */
    public void setDataList(List<CircleData> dataList) {
        if (dataList.size() <= 0) {
            userCircleListListener.empty();
        }
        this.mDataList.clear();
        this.mDataList.addAll(dataList);
        notifyDataSetChanged();
    }


    /**
     * Appends items and announces only the new range: with 10 rows shown and 5 added, lastIndex is
     * 10 and rows 10 to 14 are inserted. An empty list makes addAll return false, so nothing is
     * notified.
     */
    public void notifyDataSetChanged(List<CircleData> dataList) {
        int lastIndex = mDataList.size();
        if (this.mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }


    /**
     * Adopts the caller's list itself rather than copying it, so later clears by setDataList act
     * on the caller's list; only the row at position is redrawn.
     */
    public void notifyData(List<CircleData> dataList, int position) {
        this.mDataList = dataList;
        notifyItemChanged(position);
    }

    public void notifyChange(List<CircleData> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<CircleData> getDataList() {
        return mDataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_circle_list, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CircleData circleData = mDataList.get(position);
        // The tag marks which post the row shows now, so the asynchronous image callback below can
        // tell whether the row was reused for another post.
        holder.itemView.setTag(circleData);
        circleData.getCustomer();
        final List<DetailImagesBean> detail_images = circleData.getDetail_images();
        holder.tvTime.setText(DateUtil.formatNewStr(circleData.getCreated_at(), "yyyy/MM/dd HH:mm"));//发布时间
        holder.tvContent.setText(circleData.getContent()); // 内容
        holder.tvLike.setText(String.valueOf(circleData.getLike_count()));
        holder.tvComment.setText(String.valueOf(circleData.getComment_count()));
        // 发布位置
        SelectCity city = LiteOrmDbUtil.adcodeToLocation(circleData.getDistrict_id() + "");
        String location = city.getTop2District() + circleData.getDetail_address();
        holder.tvAdressDetail.setText(location);

        if (circleData.getLike_of_me() != null) {//查看是否点赞
            holder.imLike.setSelected(true);
        } else {
            holder.imLike.setSelected(false);
        }

        // 图片
        if (detail_images.size() > 0) {//判断图片集合的长度刷新相应的操作
            holder.recyclerImage.setVisibility(View.VISIBLE);

            if (detail_images.size() == 1) {
                holder.imOne.setVisibility(View.VISIBLE);
                holder.recyclerImage.setVisibility(View.GONE);

                final String imUrl = detail_images.get(0).getImage_url();
                // The bitmap is first decoded only to read its size. If the holder is recycled
                // before it arrives, the result is ignored.
                Glide.with(mContext).asBitmap().load(imUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (holder.itemView.getTag() != circleData) {
                            return;
                        }
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        // The height is fixed at 120dp in pixels and the width follows the
                        // bitmap's aspect ratio. For an 800×400 bitmap where 120dp is 360px,
                        // dwidth = 360 * 800 / 400 = 720. Multiplying before dividing keeps the
                        // integer result exact.
                        int dheight = CommonDensityUtil.dip2px(mContext, 120);

                        int dwidth = dheight * imageWidth / imageHeight;
                        RelativeLayout.LayoutParams lp_image = (RelativeLayout.LayoutParams) holder.imOne.getLayoutParams();
                        lp_image.width = dwidth;
                        lp_image.height = dheight;
                        holder.imOne.setLayoutParams(lp_image);
                        ImageViewUtils.loadGoodDetailImage(mContext, imUrl, lp_image.width, lp_image.height, holder.imOne, 0);
                    }
                });

            } else {
                holder.imOne.setVisibility(View.GONE);
                holder.recyclerImage.setVisibility(View.VISIBLE);

                // A new adapter and a three-column staggered grid are set up on each bind. Nested
                // scrolling is off so the grid moves with the outer list instead of scrolling on
                // its own.
                CircleImageListAdapter circleImageListAdapter = new CircleImageListAdapter();
                final RecyclerView.LayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                holder.recyclerImage.setLayoutManager(manager);
                holder.recyclerImage.setAdapter(circleImageListAdapter);
                holder.recyclerImage.setNestedScrollingEnabled(false);
                circleImageListAdapter.setDataList(detail_images);
                circleImageListAdapter.setCircleImageListener(new CircleImageListAdapter.CircleImageListener() {
                    @Override
                    public void preview(int position, List<DetailImagesBean> imagesBeanList) {
                        userCircleListListener.preview(position, imagesBeanList);
                    }
                });

            }
        } else {
            holder.imOne.setVisibility(View.GONE);
            holder.recyclerImage.setVisibility(View.GONE);
        }


        // 设置点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userCircleListListener.itemClick(circleData.getId());
            }
        });

        // item的点赞按钮监听
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//判断是否点赞
                // like_of_me is read at tap time to choose un_like or like. The adapter does not
                // change the post, so the icon shows the new state only after the row is bound
                // again with updated data.
                if (circleData.getLike_of_me() != null) {
                    userCircleListListener.un_like(circleData.getId());
                } else {
                    userCircleListListener.like(circleData.getId());
                }
            }
        });

        //长按监听
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                userCircleListListener.delete(circleData.getId());
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        // notifyData and notifyChange install whatever list they are given, so a null list counts
        // as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_one)
        ImageView imOne;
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


        /**
         * Binding runs once per holder, when it is created, filling the annotated fields from the
         * inflated item layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Every callback but empty and preview carries the post's id; preview gets the index of the
     * tapped image and that post's full image list.
     */
    public interface UserCircleListListener {
        void empty();

        void like(int id);

        void un_like(int id);

        void itemClick(int id);

        void delete(int id);

        void preview(int position, List<DetailImagesBean> imagesBeanList);

    }
}

/*
 * Turns a list of goods into RecyclerView rows that show a cover, a name, a price and an optional
 * badge chosen by the item type fixed at construction. The adapter keeps its own list, which
 * callers can replace, append to or swap out. Row clicks pass the goods id to a listener that must
 * be set first. Each cover is first fetched as a bitmap so the view can be sized to half the
 * screen width at the image's aspect ratio, and is then loaded into that view.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDataBean;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used by every bind and every image callback.
     */
    private Context mContext = null;
    private MarketRecommendListener marketRecommendListener;
    private List<GoodsDataBean> mDataList = new ArrayList<>();
    private String itemType;

    public GoodsListAdapter(String itemType) {
        this.itemType = itemType;
        // Null or empty falls back to "default" because switching on a null String in
        // onBindViewHolder would throw a NullPointerException.
        if (TextUtils.isEmpty(itemType)) {
            this.itemType = "default";
        }
    }

    public void setMarketRecommendListener(MarketRecommendListener marketRecommendListener) {
        this.marketRecommendListener = marketRecommendListener;
    }

    public void setDataList(List<GoodsDataBean> dataList) {
        // Copies the given items into the adapter's own list and replaces all earlier rows; a null
        // list makes addAll throw.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<GoodsDataBean> dataList) {
        // The old size is the first new position: 10 rows plus 6 new ones notifies an insert of 6
        // at position 10. An empty list adds nothing, so no notification is sent.
        int lastIndex = mDataList.size();
        if (mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }

    public void notifyData(List<GoodsDataBean> dataList, int position) {
        // From here the adapter holds the caller's list itself, so later replace or append calls
        // change that list. Only the one row at position is redrawn.
        this.mDataList = dataList;
        notifyItemChanged(position);
    }

    public List<GoodsDataBean> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final GoodsDataBean goodsDataBean = mDataList.get(position);
        // Only the three market types show a badge image; every other type, including "default",
        // hides the badge view.
        switch (itemType) {
            case "market_hot":
                holder.imSign.setVisibility(View.VISIBLE);
                holder.imSign.setImageDrawable(mContext.getResources().getDrawable(R.drawable.hot));
                break;
            case "market_new":
                holder.imSign.setVisibility(View.VISIBLE);
                holder.imSign.setImageDrawable(mContext.getResources().getDrawable(R.drawable.new_));
                break;
            case "market_bargain":
                holder.imSign.setVisibility(View.VISIBLE);
                holder.imSign.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bargain));
                break;
            default:
                holder.imSign.setVisibility(View.GONE);
                break;
        }
        holder.tvDescription.setText(goodsDataBean.getName());
        holder.tvPrice.setText(CheckUtils.changePrice(goodsDataBean.getPrice(), 10.0F));

        // The tag marks which goods this row currently shows, so a late image result for a
        // recycled row can be recognised.
        holder.itemView.setTag(goodsDataBean);
        Glide.with(mContext)
                .asBitmap()
                .load(goodsDataBean.getCover_image().getImage_url())
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The row was rebound to other goods before this bitmap arrived, so this
                        // bitmap's size must not be applied to it.
                        if (holder.itemView.getTag() != goodsDataBean) {
                            return;
                        }

                        // 封面宽度取半屏，高度按图片宽高比计算
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Example: a 1080-pixel screen gives 540 - 20 = 520 wide, and an 800x1200
                        // image then gets 520 * 1200 / 800 = 780 high, using integer division.
                        int phoneWidth = CommonDensityUtil.getScreenWidth(mContext) / 2 - 20;
                        int phoneHeight = phoneWidth * height / width;
                        // The cast requires the cover view's parent to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imCover.getLayoutParams();
                        layoutParams.width = phoneWidth;
                        layoutParams.height = phoneHeight;
                        holder.imCover.setLayoutParams(layoutParams);
                        ImageViewUtils.loadGoodDetailImage(mContext, goodsDataBean.getCover_image().getImage_url(), layoutParams.width, layoutParams.height, holder.imCover, 0);
                    }
                });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws a NullPointerException if no listener was set before the first click.
                marketRecommendListener.itemClick(goodsDataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Views are filled by ButterKnife.bind through the matching binding class when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_cover)
        RoundedImageView imCover;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.im_sign)
        ImageView imSign;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the id of the clicked goods.
     */
    public interface MarketRecommendListener {
        void itemClick(int id);
    }
}

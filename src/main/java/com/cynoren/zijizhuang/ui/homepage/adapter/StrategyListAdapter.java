/*
 * Shows StrategyData items in a RecyclerView, each as an item_strategy_list row with a title, a
 * cover image and a like icon. Callers either replace the data with setDataList or notifyData or
 * append with notifyDataSetChanged(List). A replacement with an empty list fires
 * StrategyListListener.empty. Binding uses allMark and each item's mark_of_me to pick the icon,
 * and the same test decides whether a tap on the icon calls mark or unMark. A tap on the row calls
 * strategyItemClick.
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
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:攻略列表
 */
public class StrategyListAdapter extends RecyclerView.Adapter<StrategyListAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * Backing list for every position; setDataList refills it in place, while notifyData swaps in
     * the caller's own list object.
     */
    private List<StrategyData> mDataList = new ArrayList<>();
    private StrategyListListener strategyListListener;//接口监听listener
    private boolean allMark = false;//为true时不使用后台的返回值，全部显示为已点赞


    public void setStrategyListListener(StrategyListListener strategyListListener) {
        this.strategyListListener = strategyListListener;
    }

    public void setAllMark(boolean allMark) {
        this.allMark = allMark;
    }

    /**
     * 该方法是替换所有数据
     *
     * @param dataList
     */
    public void setDataList(List<StrategyData> dataList) {
        // dataList must be non-null; an empty one fires empty() if a listener is set, and the list
        // is still cleared and redrawn so old rows vanish.
        if (dataList.size() <= 0) {
            if (strategyListListener != null) {
                strategyListListener.empty();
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
    public void notifyDataSetChanged(List<StrategyData> dataList) {
        // Appending starts at the old size: with 10 rows and 5 new items, positions 10 to 14 are
        // reported as inserted.
        int lastIndex = mDataList.size();
        // addAll returns false for an empty dataList, so nothing is notified and empty() is not
        // fired when appending.
        if (mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }

    }

    /**
     * 该方法是全部替换数据
     *
     * @param dataList
     */
    public void notifyData(List<StrategyData> dataList) {
        if (dataList.size() <= 0) {
            if (strategyListListener != null) {
                strategyListListener.empty();
            }
        }
        // Keeps the given list object itself rather than copying its items, so edits made through
        // either reference are shared.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    //获取全部数据
    public List<StrategyData> getDataList() {
        // Returns the live backing list, not a copy; changing it needs a matching notify call
        // before the rows update.
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because onBindViewHolder needs it for drawables and image loading, and
        // RecyclerView creates a holder before binding it.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_strategy_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Final so the click handlers below act on the item bound now, not on whatever the
        // recycled holder shows later.
        final StrategyData strategyData = mDataList.get(position);

        holder.tvTitle.setText(strategyData.getTitle());
        // Icon rule: allMark, or a non-null mark_of_me, gives like_s; otherwise like_white. For
        // example, allMark false with mark_of_me null gives like_white.
        if (allMark) {
            holder.imMark.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_s));
        } else {
            if (strategyData.getMark_of_me() != null) {
                holder.imMark.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_s));

            } else {
                holder.imMark.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_white));
            }
        }

        //加载封面图片
        ImageViewUtils.loadImage(mContext, strategyData.getCover_image().getImage_url(),
                holder.imCoverStrategy, 0);


        // Handlers are set on every bind and replace those of the item the holder showed before;
        // they call the listener directly, so it must be set first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strategyListListener.strategyItemClick(strategyData.getId());
            }
        });

        holder.imMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the icon rule, so a filled icon sends unMark and an empty one sends
                // mark; the adapter never changes the icon itself, so it stays as it is until the
                // data is notified again.
                if (allMark) {
                    strategyListListener.unMark(strategyData.getId());
                } else {
                    if (strategyData.getMark_of_me() != null) {
                        strategyListListener.unMark(strategyData.getId());


                    } else {

                        strategyListListener.mark(strategyData.getId());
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
        @BindView(R.id.im_cover_strategy)
        RoundedImageView imCoverStrategy;
        @BindView(R.id.im_mark)
        ImageView imMark;
        @BindView(R.id.im_share)
        ImageView imShare;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * @descrip 各种监听事件的接口
     */
    public interface StrategyListListener {

        /**
         * 点击攻略条目
         */
        void strategyItemClick(int strategyId);

        /**
         * 点赞
         */
        void mark(int strategyId);

        /**
         * 取消点赞
         */
        void unMark(int strategyId);

        /**
         * 空
         */
        void empty();
    }

}

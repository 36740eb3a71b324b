/*
 * Draws each CommentStarBean as a filled or empty star and, when a listener was supplied, forwards
 * taps as the row's StarType plus the tapped index. The owner decides which beans become checked
 * and hands the new list back through setDataList or notifyChageData.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommentStarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of rating stars. Built without a listener it only shows a rating; with one, a tap reports
 * the row's StarType and the tapped position.
 */
public class CommentStarAdapter extends RecyclerView.Adapter<CommentStarAdapter.ViewHolder> {

    //评分行：匹配度、质量、态度
    public enum StarType {
        ONE, TWO, THREE
    }

    private List<CommentStarBean> mDataList = new ArrayList<>();
    /**
     * Null when built with the no-argument constructor; that constructor also leaves the listener
     * null, so no tap is reported.
     */
    private StarType starType;
    private CommentStarListener listener;

    public CommentStarAdapter() {
    }

    public CommentStarAdapter(StarType starType, CommentStarListener listener) {
        this.starType = starType;
        this.listener = listener;
    }

    public void setDataList(List<CommentStarBean> list) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // stay invisible until it is passed in again.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same effect as setDataList: a full replace and redraw.
     */
    public void notifyChageData(List<CommentStarBean> list) {
        setDataList(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_star, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CommentStarBean star = mDataList.get(position);
        holder.ivStar.setImageResource(star.isCheck() ? R.drawable.comment_star_s : R.drawable.comment_star_n);
        // The position is captured at bind time; because setDataList redraws every row, each
        // handler is rebound with a current index, so tapping the third star reports 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectStar(starType, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStar;

        public ViewHolder(View itemView) {
            super(itemView);
            ivStar = (ImageView) itemView.findViewById(R.id.iv_star);
        }
    }

    public interface CommentStarListener {
        void selectStar(StarType starType, int position);
    }
}

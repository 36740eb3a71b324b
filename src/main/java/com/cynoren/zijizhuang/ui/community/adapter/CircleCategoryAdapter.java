/*
 * selectPosition is the one piece of state shared by the methods: setDataList resets it to 0
 * without calling the listener, every bind compares its row against it, and a click rewrites it
 * and rebinds every row. The listener is optional and is consulted only at click time.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子分类：点中的一项高亮，并把它的分类 id 交给监听者；新数据到来时选中第一项
 */
public class CircleCategoryAdapter extends RecyclerView.Adapter<CircleCategoryAdapter.ViewHolder> {
    private List<CircleCategoryBean> mDataList = new ArrayList<>();
    private CircleCategoryListener circleCategoryListener;
    /**
     * Index of the marked row; on an empty list it stays 0 and simply matches no row.
     */
    private int selectPosition = 0;

    public interface CircleCategoryListener {
        void clickCategory(int CategoryId);
    }

    public void setCircleCategoryListener(CircleCategoryListener circleCategoryListener) {
        this.circleCategoryListener = circleCategoryListener;
    }

    public void setDataList(List<CircleCategoryBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        selectPosition = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_circle_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CircleCategoryBean categoryBean = mDataList.get(position);
        holder.tvCircleCategory.setText(categoryBean.getName());
        // setSelected sets the view's selected state, which state-list resources in the item can
        // use to style the marked row.
        holder.tvCircleCategory.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it is current even if rows moved after
                // binding; tapping row 2 while row 0 is marked sets this to 2.
                selectPosition = holder.getAdapterPosition();
                // Rebinding every row is what clears the old mark, since a row only sees the new
                // value when it is bound again.
                notifyDataSetChanged();
                if (circleCategoryListener != null) {
                    // Uses the bean captured at bind time, and tapping the row that is already
                    // marked still calls the listener again.
                    circleCategoryListener.clickCategory(categoryBean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_circle_category)
        TextView tvCircleCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Adapter for a grid of picked media with an optional trailing "add" cell. It keeps the list
 * object it is given and removes from it when a delete icon is pressed, so the caller's list
 * shrinks too. The add cell appears only while fewer than selectMax items are present; picture
 * taps go to the item listener, add taps to the listener passed to the constructor.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：每张图可删除、可点开预览；未满 selectMax 张时最后一格为“添加”
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View types: the add cell versus a picture cell.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Limit of 9 until setSelectMax is called.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Neither this nor setList redraws anything; a notify call is needed for the change to show.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with a max of 9 give 4 cells, the last being add; 9 pictures give 9
        // cells and no add.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The only position equal to the list size is the extra add cell, which exists only below
        // the limit.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types share one layout; binding decides which parts show.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imPicture.setImageResource(R.drawable.grid_image_add);
            // A recycled holder may come from a picture cell, so the delete icon is hidden
            // explicitly.
            holder.imDelete.setVisibility(View.GONE);
            holder.imPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.imDelete.setVisibility(View.VISIBLE);
        ImageViewUtils.loadImage(mContext, list.get(position).getPath(), holder.imPicture, R.drawable.grid_image_placeholder);
        holder.imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time because earlier deletes shift the cells, which
                // makes the bound position stale.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the cells after the removed one so they show the shifted list.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        holder.imPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Position is read at click time for the same reason as in the delete handler.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imPicture;
        ImageView imDelete;

        ViewHolder(View view) {
            super(view);
            imPicture = (ImageView) view.findViewById(R.id.im_picture);
            imDelete = (ImageView) view.findViewById(R.id.im_delete);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}

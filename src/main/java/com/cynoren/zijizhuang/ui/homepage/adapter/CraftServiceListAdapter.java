/*
 * Shows a worker's service offerings in a RecyclerView, one card per WorkerServiceResponse, with
 * cover image, title and guide price. Rows are replaced with setDataList, appended with
 * notifyDataSetChanged(list), or swapped with notifyData, which refreshes one position. A tap on a
 * card passes the service id to the OnClickItemListener. mContext is set when a holder is created
 * and is used by image loading in onBindViewHolder.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CraftServiceListAdapter extends RecyclerView.Adapter<CraftServiceListAdapter.ViewHolder> {
    private Context mContext = null;
    private List<WorkerServiceResponse> mDataList = new ArrayList<>();
    private OnClickItemListener<Integer> listener;

    public CraftServiceListAdapter( OnClickItemListener<Integer> listener) {
        this.listener = listener;
    }


    /**
     * Replaces all rows with a copy of the given list, which must not be null. Unlike the order
     * adapter, an empty list triggers no callback.
     */
    public void setDataList(List<WorkerServiceResponse> mOrderList) {
        mDataList.clear();
        mDataList.addAll(mOrderList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows. Example: 4 rows plus 3 new ones send notifyItemRangeInserted(4, 3). An empty
     * list changes nothing, so no notification is sent.
     */
    public void notifyDataSetChanged(List<WorkerServiceResponse> mOrderList) {
        int lastIndex = mDataList.size();
        if (mDataList.addAll(mOrderList)) {
            notifyItemRangeInserted(lastIndex, mOrderList.size());
        }
    }

    /**
     * Keeps the caller's list object as the data but announces a change only at pos. It assumes
     * the new list matches the old one in length and order apart from that row.
     */
    public void notifyData(List<WorkerServiceResponse> mOrderList,int pos) {
        mDataList = mOrderList;
        notifyItemChanged(pos);
    }

    public List<WorkerServiceResponse> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_craft_service_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WorkerServiceResponse serviceResponse = mDataList.get(position);

        //封面图
        ImageViewUtils.loadImage(mContext, serviceResponse.getCover_image().getImage_url(), holder.imCraftHead, R.drawable.head_test);
        //作品名
        holder.tvName.setText(serviceResponse.getTitle());
        //服务价格。(元为单位)
        String price = "指导价:" + serviceResponse.getUnit_price() + "元/平方米";
        holder.tvGuidePrice.setText(price);

        // Set again on each bind so a recycled holder reports this row's service id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.clickItem(serviceResponse.getId());
                }
            }
        });
        // The reservation label is marked as selected on every bind.
        holder.tvReservation.setSelected(true);

    }



    @Override
    public int getItemCount() {
        // Guards against a null list, which notifyData can store.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_craft_head)
        RoundedImageView imCraftHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_guide_price)
        TextView tvGuidePrice;
        @BindView(R.id.tv_reservation)
        TextView tvReservation;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, which throws if any id is
            // missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}

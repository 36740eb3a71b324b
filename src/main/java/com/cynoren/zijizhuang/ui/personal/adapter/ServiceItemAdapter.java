/*
 * Lists a worker's service items in a RecyclerView and turns taps into listener calls. The rows
 * come either from setDataList, which copies into the current list, or from notifyData, which
 * adopts the caller's list itself. getDataList returns whichever list is current.
 * onCreateViewHolder captures the parent's context for image loading. Each bind wires the row tap
 * to itemClick with the whole item, and the delete label to delete with the item's id.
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

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The worker's own service items: cover, title and guide price. A tap on the row opens the item,
 * the delete label reports its id.
 */
public class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * notifyData can replace this list, even with null, so it is not always the adapter's own
     * list.
     */
    private List<WorkerServiceResponse> mDataList = new ArrayList<>();
    private ServiceItemListener serviceItemListener;

    public void setServiceItemListener(ServiceItemListener serviceItemListener) {
        this.serviceItemListener = serviceItemListener;
    }

    /**
     * Copies into the current list. After notifyData that list is the caller's own, so the
     * caller's list is cleared and refilled.
     */
    public void setDataList(List<WorkerServiceResponse> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void notifyData(List<WorkerServiceResponse> dataList) {
        // Later edits to the caller's list reach the rows on the next notify, because nothing is
        // copied.
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<WorkerServiceResponse> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WorkerServiceResponse service = mDataList.get(position);
        ImageViewUtils.loadImage(mContext, service.getCover_image().getImage_url(), holder.imCover, R.drawable.personal_empty);
        holder.tvTitle.setText(service.getTitle());
        // A unit price of 120 shows as 指导价:120元/平方米.
        holder.tvPrice.setText("指导价:" + service.getUnit_price() + "元/平方米");

        // The item is captured at bind time, so a tap reports the item this holder last showed,
        // not one looked up by position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceItemListener != null) {
                    serviceItemListener.itemClick(service);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceItemListener != null) {
                    // Only the id goes out; the row stays until the caller changes the list and
                    // notifies.
                    serviceItemListener.delete(service.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Covers the case where notifyData was given null, which shows no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ServiceItemListener {
        void itemClick(WorkerServiceResponse workerServiceResponse);

        void delete(int serviceId);
    }
}

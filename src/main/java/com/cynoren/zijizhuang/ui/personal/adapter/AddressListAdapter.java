/*
 * Shows addresses in a RecyclerView, each row giving the consignee, the contact, a location
 * resolved from the district id plus the detail address, and a default checkbox. The adapter keeps
 * its own row list, filled by setDataList or appended to. The row callbacks hand the tapped
 * Address to the AddressClickListener. Picking a new default rewrites the default flag on every
 * address in the list and redraws all rows, so only the tapped one stays checked.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    private Context mContext = null;
    private List<Address> mDataList = new ArrayList<>();
    private AddressClickListener listener;

    public AddressListAdapter(AddressClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into the adapter's own list rather than keeping the caller's reference,
     * then redraws every row.
     */
    public void setDataList(List<Address> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Announces only the appended range. With 10 rows and 5 new ones, lastIndex is 10 and rows 10
     * to 14 are inserted. An empty list makes addAll return false, so nothing is announced.
     */
    public void notifyDataSetChanged(List<Address> dataList) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }

    /**
     * Unlike setDataList, this keeps the caller's list itself, so later changes to it show through
     * the adapter, and only the one position is redrawn.
     */
    public void notifyData(List<Address> dataList, int position) {
        mDataList = dataList;
        notifyItemChanged(position);
    }

    /**
     * Returns the live list, not a copy; edits to it change what the rows show after the next
     * notify call.
     */
    public List<Address> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Address address = mDataList.get(position);
        holder.tvName.setText(address.getConsignee());
        holder.tvPhone.setText(address.getContact());
        // The district id is turned into a string for the location lookup, and the text from
        // getTop2District is put before the detail address.
        SelectCity city = LiteOrmDbUtil.adcodeToLocation(address.getDistrict_id() + "");
        String location = city.getTop2District() + address.getDetail_address();
        holder.tvDetail.setText(location);
        // Listeners are set again on each bind, so a recycled holder calls back with the address
        // of the row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(address);
                }
            }
        });

        holder.checkDefault.setChecked(address.isDefaultX());
        holder.checkDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips its own state before this runs, so re-setting it from the model
                // undoes a tap that tried to clear the current default.
                if (address.isDefaultX()) { //已经是默认地址了,不能取消
                    holder.checkDefault.setChecked(address.isDefaultX());
                } else {
                    // Every flag in the list is cleared and this one becomes true, the listener is
                    // told, and a full refresh redraws the old default's row. Example: B is the
                    // default and C is tapped; after the loop all flags are false, C becomes true,
                    // and B redraws unchecked.
                    for (Address _address : mDataList) {
                        _address.setDefaultX(false);
                    }
                    address.setDefaultX(!address.isDefaultX());
                    holder.checkDefault.setChecked(address.isDefaultX());
                    if (listener != null) {
                        listener.defaultClick(address);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        holder.imModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.modify(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // notifyData can swap in any list reference, so a null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.im_modify)
        ImageView imModify;
        @BindView(R.id.check_default)
        CheckBox checkDefault;
        @BindView(R.id.ll_default)
        LinearLayout llDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds edit and set-default callbacks to the inherited item click; all three receive the whole
     * tapped Address.
     */
    public interface AddressClickListener extends OnClickItemListener<Address> {
        void modify(Address address);

        void defaultClick(Address address);
    }
}

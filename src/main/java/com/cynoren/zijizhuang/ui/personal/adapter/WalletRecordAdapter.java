/*
 * Shows wallet transactions in a RecyclerView, one page at a time. setDataList replaces all rows
 * with a first page and tells the listener when that page is empty. notifyDataChanged appends
 * later pages and announces only the new range, so rows already shown are not rebound. The context
 * captured in onCreateViewHolder is used here only to inflate rows.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet transactions, one row each: what it was, when, and the amount.
 */
public class WalletRecordAdapter extends RecyclerView.Adapter<WalletRecordAdapter.ViewHolder> {

    private Context mContext = null;
    private List<TransactionData.DataBean> mDataList = new ArrayList<>();
    /**
     * Given at construction and may be null; only setDataList calls it.
     */
    private WalletRecordListener listener;

    public WalletRecordAdapter(WalletRecordListener listener) {
        this.listener = listener;
    }

    /**
     * An empty first page calls empty() on the listener, then clears the rows.
     */
    public void setDataList(List<TransactionData.DataBean> dataList) {
        // dataList must not be null, since its size is read first. The listener fires before the
        // rows are cleared, while the old rows are still shown.
        if (dataList.size() <= 0 && listener != null) {
            listener.empty();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page and announces only the inserted range.
     */
    public void notifyDataChanged(List<TransactionData.DataBean> dataList) {
        // The insert position is the size before appending: with 20 rows and a page of 10, rows 20
        // to 29 are announced.
        int lastIndex = mDataList.size();
        // addAll returns false for an empty page, so nothing is announced then.
        if (mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionData.DataBean record = mDataList.get(position);
        holder.tvDesc.setText(record.getAction_desc());
        holder.tvTime.setText(DateUtil.formatNewStr(record.getCreated_at(), "yyyy-MM-dd HH:mm"));
        holder.tvAmount.setText(record.getAmount());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface WalletRecordListener {
        void empty();
    }
}

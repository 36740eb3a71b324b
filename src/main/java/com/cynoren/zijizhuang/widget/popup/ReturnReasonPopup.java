/*
 * Bottom sheet that lists after-sales reasons in a RecyclerView and reports the chosen reason's
 * name to a ReturnReasonPopupListener. Nothing is listed until setDataList runs; each call builds
 * a new ReasonListAdapter and layout manager. Tapping a row highlights it in the adapter and
 * writes its name into the outer reason field, which the confirm button reads. Confirm without any
 * tap shows a toast; cancel dismisses.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 申请商品售后选择售后原因
 **/
public class ReturnReasonPopup extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView recyclerViewReason;
    private Context mContext;
    private ReasonListAdapter adapter;
    /**
     * Null until a row is tapped; only row taps write it, so a name chosen before a later
     * setDataList call stays set even though no row is highlighted.
     */
    private String reason;
    private ReturnReasonPopupListener returnReasonPopupListener;

    public ReturnReasonPopup(Context context, ReturnReasonPopupListener returnReasonPopupListener) {
        super(context);
        this.mContext = context;
        this.returnReasonPopupListener = returnReasonPopupListener;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    public void setDataList(List<OrderAssReason> mItemList) {
        setAdapter(mContext, mItemList);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show moves from 1 to 0 and dismiss from 0 to 1, so dismiss plays the show motion in
        // reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_return_reason_layout);
    }

    private void bindEvent() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        recyclerViewReason = (RecyclerView) findViewById(R.id.recycler_view_reason);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // Confirm never dismisses here; closing after a valid choice is left to the
                // listener.
                if (reason !=null){
                    returnReasonPopupListener.selectReason(reason);
                }else {
                    Toast.makeText(mContext,mContext.getResources().getString(R.string.select_reason),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Replacing the adapter drops the old selectPosition, so the highlight resets while the reason
     * field keeps its last value.
     */
    private void setAdapter(Context context, List<OrderAssReason> mItemList) {
        adapter = new ReasonListAdapter(context);
        recyclerViewReason.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewReason.setAdapter(adapter);
        adapter.setDataList(mItemList);
    }

    class ReasonListAdapter extends RecyclerView.Adapter<ReasonListAdapter.ViewHolder> {
        private Context mContext = null;
        private List<OrderAssReason> mDataList = new ArrayList<>();
        /**
         * -1 matches no position, so no row is highlighted at first.
         */
        private int selectPosition = -1;

        public ReasonListAdapter(Context context) {
            mContext = context;
        }

        public void setDataList(List<OrderAssReason> reasonList) {
            mDataList.clear();
            mDataList.addAll(reasonList);
            notifyDataSetChanged();
        }

        /**
         * Appends without clearing and notifies only the new range; with 3 rows and 2 new ones,
         * rows 3 and 4 are reported as inserted. addAll returns false for an empty list, so
         * nothing is notified then.
         */
        public void notifyDataSetChanged(List<OrderAssReason> reasonList) {
            int lastIndex = mDataList.size();
            if (mDataList.addAll(reasonList)) {
                notifyItemRangeInserted(lastIndex, reasonList.size());
            }
        }

        public void setSelectPosition(int position) {
            selectPosition = position;
            // A full refresh is needed so the previously highlighted row is rebound and turns gray
            // again.
            notifyDataSetChanged();
        }

        @Override
        public ReasonListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The stored context is replaced by the parent's, which onBindViewHolder then uses to
            // resolve the colors.
            mContext = parent.getContext();
            return new ReasonListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_reason_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ReasonListAdapter.ViewHolder holder, final int position) {
            final OrderAssReason skuAssReasonData = mDataList.get(position);
            holder.tvReason.setText(skuAssReasonData.getName());
            // The selected row gets the black text color and every other row the dark gray one.
            if (selectPosition == position) {
                holder.tvReason.setTextColor(mContext.getResources().getColor(R.color.textBlackColor));
            } else {
                holder.tvReason.setTextColor(mContext.getResources().getColor(R.color.textDarkGrayColor));
            }

            holder.llReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and item are the ones captured at this bind; the full refresh
                    // in setSelectPosition rebinds every row with current values.
                    ReasonListAdapter.this.setSelectPosition(position);
                    reason = skuAssReasonData.getName();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_reason)
            TextView tvReason;
            @BindView(R.id.ll_reason)
            LinearLayout llReason;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills tvReason and llReason through the generated ViewBinder; those fields are
                // left non-private so the binding can assign them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Receives the name of the selected reason when confirm is pressed.
     */
    public interface ReturnReasonPopupListener {
        void selectReason(String reason);
    }
}

/*
 * Shows a worker's orders in a RecyclerView, one card per WorkOrderInfo. mDataList is replaced,
 * appended to or swapped by the three update methods. onBindViewHolder fills each card from the
 * order's customer, its first service snapshot and its status. _btnStatus turns the order's
 * permission flags into at most two bottom-button actions, and _markStatus picks a colored status
 * label. No tap is handled here: each click goes to the CraftOrderListener with the order id, a
 * chat target or the chosen action.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.local.ActionByWorker;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderWorkerService;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerServiceSnap;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.DrawableUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.CommOrderBottomBtn;

import java.util.ArrayList;
import java.util.List;

public class CraftOrderAdapter extends RecyclerView.Adapter<CraftOrderAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used for image loading when binding, so it
     * stays null until the first holder is created.
     */
    private Context mContext = null;
    private List<WorkOrderInfo> mDataList = new ArrayList<>();
    private CraftOrderListener listener;

    public CraftOrderAdapter(CraftOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows with a copy of the given list, which must not be null. An empty list calls
     * listener.empty() before clearing, so the screen can show its empty state while the list
     * still becomes empty.
     */
    public void setDataList(List<WorkOrderInfo> mOrderList) {
        if (mOrderList.size()<=0&&listener!=null){
            listener.empty();
        }
        mDataList.clear();
        mDataList.addAll(mOrderList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of orders. Example: with 10 rows and 5 new orders,
     * notifyItemRangeInserted(10, 5) animates only the new rows. addAll returns false for an empty
     * list, so no notification is sent then.
     */
    public void notifyDataSetChanged(List<WorkOrderInfo> mOrderList) {
        int lastIndex = mDataList.size();
        if (mDataList.addAll(mOrderList)) {
            notifyItemRangeInserted(lastIndex, mOrderList.size());
        }
    }

    /**
     * Keeps the caller's list object itself as the data, so later changes the caller makes to that
     * list show up here. Unlike setDataList, this does not call listener.empty().
     */
    public void notifyData(List<WorkOrderInfo> mOrderList) {
        mDataList = mOrderList;
        notifyDataSetChanged();
    }

    public List<WorkOrderInfo> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder, which has no parent to read a context from.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycleview_craft_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The top bar is made visible on every bind, since recycled holders reuse the same views.
        holder.rlTop.setVisibility(View.VISIBLE);
        final WorkOrderInfo workOrderInfo = mDataList.get(position);
        OrderInfo orderInfo = workOrderInfo.getCustomer_order();
        // Only the first worker service is shown on the card. With no services, the cover, title
        // and guide-price views are not set here.
        if ( orderInfo.getCustomer_order_worker_services().size() != 0) {
            CustomerOrderWorkerService workerService = orderInfo.getCustomer_order_worker_services().get(0);
            WorkerServiceSnap serviceSnap = workerService.getWorker_service_snap();
            //首页展示图
            ImageViewUtils.loadImage(mContext, serviceSnap.getCover_image().getImage_url(), holder.ivEffect, R.drawable.head_test);
            //项目名称
            holder.tvTitle.setText(serviceSnap.getTitle());
            //指导价
            holder.tvPerprice.setText("指导价:" + serviceSnap.getUnit_price() + "元/平");

        }
        //订单总额
        holder.tvPrice.setText(CheckUtils.changePrice(workOrderInfo.getService_price(), 10));
        //下单时间
        String time = DateUtil.formatNewStr(orderInfo.getCreated_at(), "yyyy-MM-dd HH");
        // The time string is formatted to hour precision and a suffix is added, so the card shows
        // the hour the order was placed.
        holder.tvOrdertime.setText(time + "点下单");
        //头像
        final UserInfo userInfo = orderInfo.getCustomer();
        ImageViewUtils.loadImage(mContext, userInfo.getHead_image_url(), holder.imHead, R.drawable.head_test);
        //用户名
        holder.tvName.setText(userInfo.getNick_name());

        // Listeners are set again on each bind because holders are recycled. The final locals keep
        // each listener tied to this row's order, not to whichever row the holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.clickItem(workOrderInfo.getId());
                }
            }
        });

        //融云id
        final String targetId = userInfo.getRong_cloud_user().getRc_id();
        // Chat id and nickname are read now, so a tap on the chat area passes the values for this
        // customer.
        final String targetTitle = userInfo.getRong_cloud_user().getNick_name();
        holder.flIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.clickIm(targetId,targetTitle);
                }

            }
        });

        // Buttons and status label are set after the shared fields; both depend only on the order,
        // not on each other.
        _btnStatus(workOrderInfo, holder);

        _markStatus(workOrderInfo, holder);

    }

    /**
     * Builds an ActionByWorker from the order's flags, status and contract, then shows its actions
     * on the bottom bar. With one action it goes on the third button. With two, the first goes on
     * the second button and the second on the third. For any other count no text is set and both
     * actions stay null, so a tap passes null to actionItem.
     */
    private void _btnStatus(final WorkOrderInfo info, ViewHolder holder) {
        ActionByWorker mActionWorker = new ActionByWorker(info.isCan_edit_price(), info.isCan_take(),
                info.isCan_sign_contract(), info.isCan_start_serve(), info.isCan_finish_serve(), info.isCan_delete(),
                info.getStatus(), info.getWorker_serve_contract());

        Action mSecondAction = null, mThirdAction = null;

        // The visible-button count comes from the same ActionByWorker as the action list, so it
        // matches the switch below.
        holder.commBottomBtn.setShowCount(mActionWorker.getCount());

        List<Action> mActions = mActionWorker.getMap();

        // The selected state is derived from the whole action list, before any labels are set.
        holder.commBottomBtn.setSelectedState(ActionByWorker.actionMark(mActions));
        switch (mActionWorker.getCount()) {
            case 1:
                mThirdAction = mActions.get(0);
                // The empty strings clear the labels of the unused buttons on this recycled view.
                holder.commBottomBtn.setTextString("", "", mThirdAction.getDes());
                break;
            case 2:
                mSecondAction = mActions.get(0);
                mThirdAction = mActions.get(1);
                holder.commBottomBtn.setTextString("", mSecondAction.getDes(), mThirdAction.getDes());
                break;
        }

        // Copied into final locals so the anonymous listeners can capture them. These are the
        // actions chosen above for this order.
        final Action finalSecondAction = mSecondAction;
        holder.commBottomBtn.getBtnSec().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.actionItem(finalSecondAction, info);
                }
            }
        });

        final Action finalThirdAction = mThirdAction;
        holder.commBottomBtn.getBtnThird().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.actionItem(finalThirdAction, info);
                }
            }
        });
    }


    /**
     * Maps the order's status string to a label color and a Chinese status text. An unknown status
     * gets the gray color with an empty label, which clears any text left over from a recycled
     * row.
     */
    private void _markStatus(WorkOrderInfo info, ViewHolder holder) {
        String oineTip = "";
        int color;
        switch (info.getStatus()) {
            case "WAIT_TAKE":
                color = Color.parseColor("#FEC128");
                oineTip = "待接单";
                break;
            case "WAIT_SIGN":
                color = Color.parseColor("#FD6252");
                oineTip = "待签署";
                break;
            case "WAIT_SERVE":
                color = Color.parseColor("#0873C9");
                oineTip = "待服务";
                break;
            case "SERVING":
                color = Color.parseColor("#11BCAE");
                oineTip = "服务中";
                break;
            // Finished and closed orders share the gray used by the default branch and differ only
            // in text.
            case "FINISHED":
                color = Color.parseColor("#6E7171");
                oineTip = "已完成";
                break;
            case "CLOSED":
                color = Color.parseColor("#6E7171");
                oineTip = "已关闭";
                break;
            default:
                color = Color.parseColor("#6E7171");
        }

        // The background is built from the chosen color, so each status gets its own tinted badge.
        holder.tvOrderMark.setBackground(DrawableUtils.getDrawable(color));
        holder.tvOrderMark.setText(oineTip);
    }


    @Override
    public int getItemCount() {
        // Guards against a null list, which notifyData can store, so the RecyclerView sees zero
        // rows instead of a crash.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Fields are package-private so the generated ViewBinding in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.im_head)
        RoundedImageView imHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_identify)
        TextView tvIdentify;
        @BindView(R.id.iv_callforcraft)
        ImageView ivCallforcraft;
        @BindView(R.id.fl_im)
        FrameLayout flIm;
        @BindView(R.id.iv_effect)
        RoundedImageView ivEffect;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_perprice)
        TextView tvPerprice;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_haspaid)
        TextView tvHaspaid;
        @BindView(R.id.tv_ordertime)
        TextView tvOrdertime;
        @BindView(R.id.comm_bottom_btn)
        CommOrderBottomBtn commBottomBtn;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_order_mark)
        TextView tvOrderMark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills every @BindView field from itemView or
            // throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * clickItem receives the order id, clickIm the customer's chat id and nickname, and actionItem
     * the tapped button's action, which can be null, plus the order. empty() fires when
     * setDataList gets an empty list.
     */
    public interface CraftOrderListener extends OnClickItemListener<Integer> {
        void clickIm(String id,String title);
        void empty();
        void actionItem(Action action,WorkOrderInfo info);
    }

}

/*
 * Shows a list of CommOrder items in a RecyclerView, filling each row according to the order's
 * type and, for worker service orders, its status. Callers load data through setDataList,
 * notifyDataSetChanged(List) or notifyData. onBindViewHolder then picks the image, title and
 * visible labels, writes the price and time, and hands the row to btnStatus, which turns the
 * order's permission flags into up to two bottom buttons. Row clicks, button clicks and an empty
 * list are reported through the CommOrderListener given to the constructor. The Context captured
 * in onCreateViewHolder is reused while binding to load images and drawables.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.local.ActionByUser;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.EmployeeServeOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderWorkerService;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerServeContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerServiceSnap;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.DrawableUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.CommOrderBottomBtn;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder and read while binding. This works because
     * RecyclerView creates a holder before it binds one.
     */
    private Context mContext = null;
    /**
     * The backing list. setDataList and notifyDataSetChanged(List) copy into it, while notifyData
     * replaces it with the caller's own list.
     */
    private List<CommOrder> mDataList = new ArrayList<>();


    /**
     * May be null; every call made on it is guarded.
     */
    private CommOrderListener listener;

    public OrderListAdapter(CommOrderListener listener) {
        this.listener = listener;
    }


    /**
     * Replaces all rows with a copy of dataList. An empty list also triggers listener.empty()
     * before the list is cleared and redrawn. dataList must not be null, since its size is read
     * first.
     */
    public void setDataList(List<CommOrder> dataList) {
        if (dataList.size() <= 0) {
            if (listener != null) {
                listener.empty();
            }
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows for paging. With 10 rows and 5 new ones, it reports an insert of 5 at position
     * 10. An empty list makes addAll return false, so nothing is reported.
     */
    public void notifyDataSetChanged(List<CommOrder> dataList) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }


    /**
     * Adopts the caller's list as the backing list, so later changes made to it elsewhere show up
     * on the next redraw. A null list gives zero rows.
     */
    public void notifyData(List<CommOrder> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }


    public List<CommOrder> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        this.mContext = parent.getContext();

        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycleview_craft_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListAdapter.ViewHolder holder, int position) {
        holder.rlTop.setVisibility(View.GONE);
        final CommOrder order = mDataList.get(position);
        // Each branch sets the visibility of the mark, per-price and service views itself, because
        // a recycled holder may last have shown a different order type.
        switch (order.getType()) {

            case "WORKER_SERVICE":
                holder.tvOrderMark.setVisibility(View.VISIBLE);
                holder.tvPerprice.setVisibility(View.VISIBLE);
                holder.tvService.setVisibility(View.VISIBLE);

                // Only the first worker service entry supplies the image, the title and the guide
                // unit price.
                if (order.getCustomer_order_worker_services().size() != 0) {

                    CustomerOrderWorkerService workerService = order.getCustomer_order_worker_services().get(0);
                    WorkerServiceSnap serviceSnap = workerService.getWorker_service_snap();
                    ImageViewUtils.loadImage(mContext, serviceSnap.getCover_image().getImage_url(), holder.ivEffect, R.drawable.head_test);
                    holder.tvTitle.setText(serviceSnap.getTitle());
                    holder.tvPerprice.setText("指导价:" + serviceSnap.getUnit_price() + "元/平");

                }

                // The status mark is computed only for worker service orders; the other types hide
                // it.
                markStatus(order, holder);
                break;

            case "LAYOUT":
                holder.tvOrderMark.setVisibility(View.GONE);
                holder.tvPerprice.setVisibility(View.GONE);
                holder.tvService.setVisibility(View.GONE);
                holder.ivEffect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_page_img4));
                holder.tvTitle.setText("设计服务");
                break;

            default:
                holder.tvOrderMark.setVisibility(View.GONE);
                holder.tvPerprice.setVisibility(View.GONE);
                holder.tvService.setVisibility(View.GONE);
                // Orders of any other type use the employee serve order's own type to choose the
                // image and title, and any value other than SUPERVISION or HEADMAN falls to the
                // last branch.
                EmployeeServeOrder employeeServeOrder = order.getEmployee_serve_order();
                if (employeeServeOrder != null) {
                    String type = employeeServeOrder.getType();

                    switch (type) {
                        case "SUPERVISION":
                            holder.ivEffect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_page_img2));
                            holder.tvTitle.setText("监理服务");
                            break;
                        case "HEADMAN":
                            holder.ivEffect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_page_img3));
                            holder.tvTitle.setText("工长服务");
                            break;
                        default:
                            holder.ivEffect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_page_img1));
                            holder.tvTitle.setText("维修服务");
                            break;

                    }

                }
                break;
        }


        // The price and creation time are written for every order type. The time is cut to the
        // hour before a fixed suffix is appended.
        holder.tvPrice.setText(CheckUtils.changePrice(order.getActual_price(), 10.0F));
        String time = DateUtil.formatNewStr(order.getCreated_at(), "yyyy-MM-dd HH") + "点下单";
        holder.tvOrdertime.setText(time);


        // A new listener is set on each bind, so a recycled row reports the order it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(order);
                }
            }
        });

        btnStatus(order, holder);

    }

    /**
     * Builds the order's available actions from its capability flags and worker rate, then maps
     * them onto the bottom button bar. With one action, it goes to the third button and the other
     * labels are blank. With two, the first goes to the second button and the next to the third.
     */
    private void btnStatus(final CommOrder order, ViewHolder holder) {

        ActionByUser action = new ActionByUser(order.isCan_cancel(), order.isCan_post_refund(), order.isCan_pay(), order.isCan_confirm_finish(), order.isCan_sign_contract(),
                order.isCan_delete(), order.isCan_post_rate(), order.getWorker_rate());

        Action secAction = null;
        Action thirdAction = null;

        holder.commBottomBtn.setShowCount(action.getCount());

        List<Action> actions = action.getMap();

        holder.commBottomBtn.setSelectedState(ActionByUser.actionMark(actions));

        // For any count other than 1 or 2, both actions stay null and the labels are left
        // untouched, so the button listeners below pass null to actionItem.
        switch (action.getCount()) {
            case 1:
                thirdAction = actions.get(0);
                holder.commBottomBtn.setTextString("", "", thirdAction.getDes());
                break;
            case 2:
                secAction = actions.get(0);
                thirdAction = actions.get(1);
                holder.commBottomBtn.setTextString("", secAction.getDes(), thirdAction.getDes());
                break;


        }

        // Copied into finals because the anonymous listeners can capture only effectively final
        // locals, and secAction and thirdAction are reassigned.
        final Action finalSecAction = secAction;
        holder.commBottomBtn.getBtnSec().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.actionItem(finalSecAction, order);
                }
            }
        });

        final Action finalThirdAction = thirdAction;
        holder.commBottomBtn.getBtnThird().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.actionItem(finalThirdAction, order);
                }
            }
        });
    }

    /**
     * Sets the status mark's text and background color from the order's status. Unknown statuses
     * get the same color as FINISHED and CLOSED, with an empty tip.
     */
    private void markStatus(CommOrder order, ViewHolder holder) {
        int color;
        String tip="";
        switch (order.getStatus()) {

            case "WAIT_TAKEN":
                color = Color.parseColor("#FEC128");
                tip = "预约中";
                break;

            case "WAIT_SIGN":
                color = Color.parseColor("#FD6252");
                tip = "待签署";
                break;

            case "WAIT_CHECK":
                color = Color.parseColor("#0873C9");
                tip = "待验收";

                break;

            case "FINISHED":
                color = Color.parseColor("#6E7171");
                tip = "已完成";
                break;


            case "CLOSED":
                color = Color.parseColor("#6E7171");
                tip = "已关闭";

                break;


            default:
                color = Color.parseColor("#6E7171");
                break;
        }

        // Until the worker has signed the contract, the order still shows as booking
        if (order.getStatus().equals("WAIT_SIGN")) {
            // A WAIT_SIGN order with no contract keeps its WAIT_SIGN look. Only an attached
            // contract that the worker has not signed switches it to the WAIT_TAKEN color and tip.
            WorkerServeContract contract = order.getWorker_serve_contract();
            if (contract != null) {
                if (!contract.isWorker_signed()) {
                    color = Color.parseColor("#FEC128");
                    tip = "预约中";
                }
            }
        }

        holder.tvOrderMark.setBackground(DrawableUtils.getDrawable(color));
        holder.tvOrderMark.setText(tip);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which notifyData can install.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The fields stay package-visible because OrderListAdapter$ViewHolder_ViewBinding assigns them
     * directly. ButterKnife.bind in the constructor fills them from itemView.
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
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The host's callback: clickItem from the base interface handles row taps, actionItem handles
     * bottom button taps (its action may be null, see btnStatus), and empty is called when
     * setDataList receives an empty list.
     */
    public interface CommOrderListener extends OnClickItemListener<CommOrder> {
        void actionItem(Action action, CommOrder order);

        void empty();
    }

}

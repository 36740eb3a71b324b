/*
 * Bottom action bar for an order in a list or detail screen, showing up to two buttons, red and
 * black, whose visibility and text follow the order status. setListData or setDetailData redraws
 * the buttons and stores the order id and status. The click handlers then switch on that stored
 * status to pick which OrderBottomListener method gets the id. Statuses not handled leave the
 * buttons as they were and make clicks do nothing.
 */
package com.cynoren.zijizhuang.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.utils.DateUtil;

public class OrderBottomLayout extends LinearLayout {
    private int orderId;
    private String status;
    private OrderBottomListener orderBottomListener;
    private Button btnRed, btnBlack;
    /**
     * Context kept for reading string resources in setStatus.
     */
    private Context mContent;

    public void setOrderBottomListener(OrderBottomListener orderBottomListener) {
        this.orderBottomListener = orderBottomListener;
    }

    /**
     * This constructor inflates nothing and leaves both buttons and their handlers unset, while
     * setStatus and the clicks use the buttons set up by the attribute constructor below.
     */
    public OrderBottomLayout(Context context) {
        super(context);
        mContent = context;
    }

    public OrderBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = context;
        // Inflates the layout into this view, then finds the buttons before initEvent, since the
        // handlers are attached to them.
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.order_bottom_layout, this);
        btnRed = findViewById(R.id.btn_red);
        btnBlack = findViewById(R.id.btn_black);
        initEvent();
    }

    public void setListData(CommOrder commOrder) {
        // The buttons are drawn from the passed status; the id and status stored afterwards are
        // what the click handlers read.
        setStatus(commOrder.getStatus(), commOrder.getAss_before());
        orderId = commOrder.getId();
        status = commOrder.getStatus();
    }


    public void setDetailData(NewOrderInfo newOrderInfo) {
        setStatus(newOrderInfo.getStatus(), newOrderInfo.getAss_before());
        orderId = newOrderInfo.getId();
        status = newOrderInfo.getStatus();

    }

    /**
     * Status must not be null, since a switch on a null String throws NullPointerException.
     * Example: WAIT_PAY shows both buttons as pay and cancel order, while ASSING shows only the
     * red one as view detail.
     */
    public void setStatus(String status, String ass_before) {
        switch (status) {
            case "WAIT_PAY":
                btnRed.setVisibility(VISIBLE);
                btnBlack.setVisibility(VISIBLE);
                btnRed.setText(mContent.getResources().getString(R.string.pay));
                btnBlack.setText(mContent.getResources().getString(R.string.cancel_order));
                break;
            case "WAIT_SHIP":
                btnRed.setVisibility(GONE);
                btnBlack.setVisibility(VISIBLE);
                btnBlack.setText(mContent.getResources().getString(R.string.apply_return));
                break;
            case "WAIT_RECEIVE":
                btnRed.setVisibility(GONE);
                btnBlack.setVisibility(GONE);
                btnBlack.setText(mContent.getResources().getString(R.string.apply_return));
                break;
            case "FINISHED":
                btnRed.setVisibility(GONE);
                btnBlack.setVisibility(VISIBLE);
                // For a finished order the black apply-back button stays visible only while
                // DateUtil's comparison of ass_before with the current date string returns true;
                // otherwise it is hidden.
                if (DateUtil.compare1DateGraterThan2Date(ass_before, DateUtil.getStringDate())) {
                    btnBlack.setVisibility(VISIBLE);
                    btnBlack.setText(mContent.getResources().getString(R.string.apply_back));
                } else {
                    btnBlack.setVisibility(GONE);
                }
                break;
            case "REFUNDING":
                btnRed.setVisibility(GONE);
                btnBlack.setVisibility(GONE);
                break;
            case "CLOSED":
                btnRed.setVisibility(GONE);
                btnBlack.setVisibility(GONE);
                break;
            case "ASSING":
                btnRed.setVisibility(VISIBLE);
                btnBlack.setVisibility(GONE);
                btnRed.setText(mContent.getResources().getString(R.string.preview_detail));
                break;
        }
    }

    /**
     * Both handlers call orderBottomListener without a null check and switch on the stored status,
     * so a listener and one of setListData or setDetailData must come before any click. Red maps
     * WAIT_PAY to orderPay and ASSING to previewAss; black maps WAIT_PAY to orderCancel, WAIT_SHIP
     * to orderRefund and FINISHED to orderAss.
     */
    public void initEvent() {
        btnRed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (status) {
                    case "WAIT_PAY":
                        orderBottomListener.orderPay(orderId);
                        break;
                    case "ASSING":
                        orderBottomListener.previewAss(orderId);
                        break;
                }
            }
        });
        btnBlack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (status) {
                    case "WAIT_PAY":
                        orderBottomListener.orderCancel(orderId);
                        break;
                    case "WAIT_SHIP":
                        orderBottomListener.orderRefund(orderId);
                        break;
                    case "FINISHED":
                        orderBottomListener.orderAss(orderId);
                        break;
                }
            }
        });
    }

    /**
     * Receives the stored order id for the action the tapped button stands for in the current
     * status.
     */
    public interface OrderBottomListener {
        void orderRefund(int orderId);

        void orderAss(int orderId);

        void orderCancel(int orderId);

        void orderPay(int orderId);

        void previewAss(int orderId);
    }

}

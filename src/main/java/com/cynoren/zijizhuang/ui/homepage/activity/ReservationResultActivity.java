/*
 * Shows the outcome screen after a service order is created. The layout is set in onCreate, and
 * the top bar and button state are set in initViews. Its one action, the reservation button, opens
 * the service order list.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.ui.personal.activity.serviceOrder.ServiceOrdersActivity;

/**
 * 预约结果页面
 */
public class ReservationResultActivity extends BaseActivity {

    @BindView(R.id.im_reservation)
    ImageView imReservation;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.btn_reservation)
    Button btnReservation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_reservation_result);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.reservation_success, R.color.textBlackColor);
        btnReservation.setSelected(true);
    }


    @Override
    protected void init() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Bound to R.id.btn_reservation; it starts ServiceOrdersActivity.
     */
    @OnClick(R.id.btn_reservation)
    public void onViewClicked() {
        startActivity(ServiceOrdersActivity.class);
    }


}

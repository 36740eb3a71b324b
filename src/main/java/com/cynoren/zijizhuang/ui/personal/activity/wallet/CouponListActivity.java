/*
 * Lists the user's coupons in a mode chosen by the JUMP_TYPE extra. "preview_coupon" fetches
 * unused coupons through the presenter, which answers via CouponList. "select_coupon" shows a list
 * the caller left in FlashIntentUtils and returns the tapped coupon as an activity result. init
 * relies on initViews having already created the adapter.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.CouponContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.CouponPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;
import com.cynoren.zijizhuang.ui.personal.adapter.CouponListAdapter;
import com.cynoren.zijizhuang.utils.FlashIntentUtils;

import java.util.List;

public class CouponListActivity extends BaseActivity implements CouponContract.View {


    @BindView(R.id.recycler_coupon)
    RecyclerView recyclerCoupon;
    @BindView(R.id.coupon_empty)
    LinearLayout couponEmpty;
    private CouponContract.Presenter couponPresenter;

    /**
     * Filter arguments for GetCouponList; WalletActivity sends the same three values, so its
     * coupon count matches this list.
     */
    private boolean in_time = true;
    private String status = "UNUSED";
    private String type = "CUSTOMER_ORDER";
    private CouponListAdapter couponListAdapter;
    private String jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon_list);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);

        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.coupon, R.color.textBlackColor);
        couponListAdapter = new CouponListAdapter();
        recyclerCoupon.setLayoutManager(new LinearLayoutManager(this));
        recyclerCoupon.setAdapter(couponListAdapter);
    }

    @Override
    protected void initEvents() {
        couponListAdapter.setCouponListListener(new CouponListAdapter.CouponListListener() {
            @Override
            public void empty() {
                recyclerCoupon.setVisibility(View.GONE);
                couponEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void useCoupon(CouponData couponData) {
                Intent intent = new Intent();
                intent.putExtra("COUPONDATA", couponData);
                setResult(RESULT_OK, intent);
                defaultFinish();
            }
        });
    }

    @Override
    protected void init() {
        jumpType = getIntent().getStringExtra("JUMP_TYPE");
        couponListAdapter.setType(jumpType);
        couponPresenter = new CouponPresenterImpl(this);
        switch (jumpType) {
            case "preview_coupon":
                couponPresenter.GetCouponList(in_time, status, type);
                break;
            case "select_coupon":
                // The caller must have stored the list in FlashIntentUtils before starting this
                // screen; this mode makes no network call, and any other JUMP_TYPE loads nothing.
                List<CouponData> couponDataList = (List<CouponData>) FlashIntentUtils.getInstance().getOneExtra();
                couponListAdapter.setDataList(couponDataList);
                break;
        }
    }

    @Override
    public void CouponList(List<CouponData> couponDataList) {
        // Visibility is reset before the data goes in, so a list that was hidden earlier shows
        // again, and an empty() call from the adapter afterwards still takes effect.
        recyclerCoupon.setVisibility(View.VISIBLE);
        couponEmpty.setVisibility(View.GONE);
        couponListAdapter.setDataList(couponDataList);
    }
}

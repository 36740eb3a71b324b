/*
 * Binds WalletActivity's coupon-count and balance TextViews and gives the coupon, record and
 * withdraw rows debounced listeners. Each listener forwards the tapped view to
 * target.onViewClicked. The three rows are stored only so unbind can detach their listeners.
 * unbind runs super.unbind first, then clears both text fields and the three listeners.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the balance and coupon count views and routes the three wallet rows to onViewClicked.
 */
public class WalletActivity_ViewBinding<T extends WalletActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These are click-only views; the activity has no fields for them.
     */
    private View couponView;
    private View recordView;
    private View withdrawView;

    public WalletActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // Both views are required: binding fails, naming the quoted field, if either id is missing
        // or is not a TextView.
        target.tvCouponCount = finder.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.wallet_rl_coupon, "method 'onViewClicked'");
        couponView = view;
        // Debouncing keeps a double tap on a row from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wallet_rl_record, "method 'onViewClicked'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wallet_rl_withdraw, "method 'onViewClicked'");
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken before super.unbind so the text fields can still be nulled
        // afterwards.
        T target = this.target;

        super.unbind();

        target.tvCouponCount = null;
        target.tvBalance = null;

        // Each listener is removed before its field is dropped, releasing the activity it
        // captured.
        couponView.setOnClickListener(null);
        couponView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }
}

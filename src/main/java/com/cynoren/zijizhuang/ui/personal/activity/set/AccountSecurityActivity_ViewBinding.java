/*
 * Gives the phone-change and password-change rows debounced click listeners, both forwarding the
 * clicked view to target.onViewClicked; no field of the target is set. unbind runs super.unbind,
 * then detaches and drops both listeners.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Routes the phone and password rows to onViewClicked.
 */
public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These two views are held only so unbind can remove their listeners.
     */
    private View updatePhoneView;
    private View updatePswView;

    public AccountSecurityActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        view = finder.findRequiredView(source, R.id.rel_update_phone, "method 'onViewClicked'");
        updatePhoneView = view;
        // Debouncing makes a double tap reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_update_psw, "method 'onViewClicked'");
        updatePswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Each row loses its listener so it no longer references the activity. A second unbind
        // would hit these nulled fields and throw NullPointerException.
        updatePhoneView.setOnClickListener(null);
        updatePhoneView = null;
        updatePswView.setOnClickListener(null);
        updatePswView = null;
    }
}

/*
 * Binds AboutActivity's version TextView and gives the agreement and privacy-agreement rows
 * debounced listeners that pass the clicked view to target.onViewClicked. The two rows are kept
 * only so unbind can detach their listeners. unbind does this after super.unbind, along with
 * clearing tvVersion.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the version text and routes both agreement rows to onViewClicked.
 */
public class AboutActivity_ViewBinding<T extends AboutActivity> extends BaseActivity_ViewBinding<T> {
    private View agreementView;
    private View privacyAgreementView;

    public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // This view is required: a missing id or a non-TextView fails the binding, and the error
        // names the quoted field.
        target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.rel_agreement, "method 'onViewClicked'");
        agreementView = view;
        // Debouncing makes a fast double tap on a row call onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_privacy_agreement, "method 'onViewClicked'");
        privacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken before super.unbind so tvVersion can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.tvVersion = null;

        // Detaching the listeners frees the activity they captured before the fields are dropped.
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
    }
}

/*
 * Binds SettingActivity's binding-status and version TextViews, then gives eight views debounced
 * listeners that all call the single target.onViewClicked with the clicked view. The eight include
 * the scroll view sv_setting as well as the rows and the exit text. Each click source is kept in
 * its own private field for unbind. unbind runs super.unbind, nulls both text fields, then
 * detaches and drops all eight listeners.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the two status texts and routes the eight raw ids of @OnClick to onViewClicked. The ids
 * are pinned in res/values/public_ui4.xml: the six that the switch compares with keep those names
 * (2131297192 rel_about, 2131297193 rel_account, 2131297197 rel_bind_third, 2131297203
 * rel_feed_back, 2131297221 rel_share, 2131297429 tv_exit); the two it does not handle are the
 * version row (2131297230 rel_version) and the page's scroll view (2131297249 sv_setting).
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * There is one field per click source, kept so unbind can detach each listener; settingView
     * holds the scroll view sv_setting.
     */
    private View settingView;
    private View accountView;
    private View bindThirdView;
    private View shareView;
    private View feedBackView;
    private View aboutView;
    private View versionView;
    private View exitView;

    public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // Both text views are required; the binding fails, naming the quoted field, if either id
        // is missing or is not a TextView.
        target.tvBind = finder.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
        target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View view;
        // The scroll view gets a listener too. A tap that no child handles then reaches
        // onViewClicked with the scroll view as its argument.
        view = finder.findRequiredView(source, R.id.sv_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining row follows the same three steps: find it, keep it for unbind, and attach
        // a debounced forwarder.
        view = finder.findRequiredView(source, R.id.rel_account, "method 'onViewClicked'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_bind_third, "method 'onViewClicked'");
        bindThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_feed_back, "method 'onViewClicked'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The version row is wired exactly like the others; what a tap on it does is decided
        // inside onViewClicked.
        view = finder.findRequiredView(source, R.id.rel_version, "method 'onViewClicked'");
        versionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind so both text fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.tvBind = null;
        target.tvVersion = null;

        // Listeners are detached in the order they were attached, and each field is nulled
        // afterwards, so calling unbind a second time throws NullPointerException.
        settingView.setOnClickListener(null);
        settingView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        bindThirdView.setOnClickListener(null);
        bindThirdView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        versionView.setOnClickListener(null);
        versionView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}

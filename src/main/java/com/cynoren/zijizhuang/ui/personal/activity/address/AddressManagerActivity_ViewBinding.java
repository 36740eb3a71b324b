/*
 * Wires AddressManagerActivity's views after the base binding. It assigns the eight bound fields
 * by id and routes clicks on the confirm button and the area row to onViewClicked. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind runs the base
 * unbind first, then nulls the activity fields and the kept views.
 */
package com.cynoren.zijizhuang.ui.personal.activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener. The area row has no activity field, so
     * chooseCityView is its only reference here.
     */
    private View btnConfirmView;
    private View chooseCityView;

    public AddressManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.imLocal = finder.findRequiredViewAsType(source, R.id.im_local, "field 'imLocal'", ImageView.class);
        target.tvLocalAddress = finder.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
        target.editDetail = finder.findRequiredViewAsType(source, R.id.edit_detail, "field 'editDetail'", EditText.class);
        target.checkDefault = finder.findRequiredViewAsType(source, R.id.check_default, "field 'checkDefault'", CheckBox.class);
        target.llDefault = finder.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        // Looked up once as a plain View for the listener, then cast to Button for the field; a
        // wrong type fails at the cast.
        View view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        // DebouncingOnClickListener ignores a click that arrives before it re-enables itself, so a
        // quick double tap on confirm reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The area row is required but bound only for its click.
        view = finder.findRequiredView(source, R.id.rl_choose_city, "method 'onViewClicked'");
        chooseCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target first so the fields below can still be cleared after the base unbind runs.
        T target = this.target;

        super.unbind();

        target.editName = null;
        target.editPhone = null;
        target.imLocal = null;
        target.tvLocalAddress = null;
        target.editDetail = null;
        target.checkDefault = null;
        target.llDefault = null;
        target.btnConfirm = null;

        // Removing the listeners drops their hold on the activity through target once unbound.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        chooseCityView.setOnClickListener(null);
        chooseCityView = null;
    }
}

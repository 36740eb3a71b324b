/*
 * Binds the address RecyclerView to target.addressRvRecycleview and gives it and the add-address
 * view debounced listeners, both forwarding the clicked view to target.onViewClicked. The recycler
 * is found once and then cast because it is both a field and a click source. unbind runs
 * super.unbind, then clears the field and both listeners.
 */
package com.cynoren.zijizhuang.ui.personal.activity.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the address list and routes the two raw ids of @OnClick to onViewClicked. The ids are
 * pinned in res/values/public_ui4.xml: 2131296310 is add_address, 2131296312 is
 * address_rv_recycleview.
 */
public class AddressListActivity_ViewBinding<T extends AddressListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the recycler only so unbind can remove its click listener; the typed reference lives
     * on the target.
     */
    private View recyclerView;
    private View addAddressView;

    public AddressListActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        view = finder.findRequiredView(source, R.id.address_rv_recycleview, "field 'addressRvRecycleview' and method 'onViewClicked'");
        // castView fails, naming the quoted field, if the view under this id is not a
        // RecyclerView.
        target.addressRvRecycleview = finder.castView(view, R.id.address_rv_recycleview, "field 'addressRvRecycleview'", RecyclerView.class);
        recyclerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_address, "method 'onViewClicked'");
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind, so the field below can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.addressRvRecycleview = null;

        // Dropping each listener releases the activity it captured.
        recyclerView.setOnClickListener(null);
        recyclerView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
    }
}

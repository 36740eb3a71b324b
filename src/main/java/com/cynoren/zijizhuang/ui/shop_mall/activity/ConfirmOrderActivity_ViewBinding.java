/*
 * Wires the confirm-order screen's views into a ConfirmOrderActivity with ButterKnife's Finder,
 * and later undoes that wiring. The constructor looks up sixteen required views and stores them
 * straight into the activity's fields. It then attaches debounced click listeners to eight more
 * views, and every one of them forwards to the activity's single onViewClicked handler. This
 * object keeps those eight views in its own fields only so that unbind can detach their listeners.
 * unbind is meant to follow the constructor exactly once; it clears the activity's fields and the
 * listeners.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these eight fields holds one clickable view found in the constructor; only unbind
   * reads them again, to remove that view's listener.
   */
  private View view2131297226;

  private View view2131297200;

  private View view2131297202;

  private View view2131297224;

  private View view2131297233;

  private View view2131297195;

  private View view2131297196;

  private View view2131296767;

  /**
   * target is final because each anonymous listener captures it. A missing id makes the Finder
   * fail during construction, so a layout that lacks any of these views cannot be bound.
   */
  public ConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Scratch variable, reused for each clickable view before that view is copied into its own
    // field.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class; the quoted string
    // only names the field in the failure message. The check_wechat, check_alipay and
    // check_balance views are bound as ImageViews, while checkLeft and checkRight are CheckBoxes,
    // so the activity's field types must match these classes.
    target.recyclerSku = finder.findRequiredViewAsType(source, R.id.recycler_sku, "field 'recyclerSku'", RecyclerView.class);
    target.llAddAddress = finder.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    target.llAddressDetail = finder.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", RelativeLayout.class);
    target.tvAddressDetail = finder.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeliverTime = finder.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'tvDeliverTime'", TextView.class);
    target.checkWechat = finder.findRequiredViewAsType(source, R.id.check_wechat, "field 'checkWechat'", ImageView.class);
    target.checkAlipay = finder.findRequiredViewAsType(source, R.id.check_alipay, "field 'checkAlipay'", ImageView.class);
    target.checkBalance = finder.findRequiredViewAsType(source, R.id.check_balance, "field 'checkBalance'", ImageView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.editLeave = finder.findRequiredViewAsType(source, R.id.edit_leave, "field 'editLeave'", EditText.class);
    target.checkLeft = finder.findRequiredViewAsType(source, R.id.check_left, "field 'checkLeft'", CheckBox.class);
    target.checkRight = finder.findRequiredViewAsType(source, R.id.check_right, "field 'checkRight'", CheckBox.class);
    target.tvTypeInfo = finder.findRequiredViewAsType(source, R.id.tv_type_info, "field 'tvTypeInfo'", TextView.class);
    target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvOrderFee = finder.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_type_info, "method 'onViewClicked'");
    view2131297226 = view;
    // DebouncingOnClickListener drops taps that follow too quickly after an accepted one, so a
    // double tap reaches onViewClicked once. All eight views share that handler, so the activity
    // must tell them apart by the View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_coupon, "method 'onViewClicked'");
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_deliver_time, "method 'onViewClicked'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_top, "method 'onViewClicked'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wechat, "method 'onViewClicked'");
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_alipay, "method 'onViewClicked'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_balance, "method 'onViewClicked'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_create_order goes through the same debounced handler, so a quick double tap on it reaches
    // onViewClicked only once.
    view = finder.findRequiredView(source, R.id.ll_create_order, "method 'onViewClicked'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below can still be
    // cleared whatever the parent does with its own target reference.
    T target = this.target;
    super.unbind();

    // After this, any code in the activity that reads these fields sees null, so it must not touch
    // them once unbind has run.
    target.recyclerSku = null;
    target.llAddAddress = null;
    target.llAddressDetail = null;
    target.tvAddressDetail = null;
    target.tvName = null;
    target.tvDeliverTime = null;
    target.checkWechat = null;
    target.checkAlipay = null;
    target.checkBalance = null;
    target.tvTotalCount = null;
    target.editLeave = null;
    target.checkLeft = null;
    target.checkRight = null;
    target.tvTypeInfo = null;
    target.tvCoupon = null;
    target.tvOrderFee = null;

    // Each listener is detached before its view field is dropped, because the anonymous listener
    // holds the activity. A second unbind would fail here, since the fields are already null.
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}

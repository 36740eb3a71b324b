/*
 * Binds the order detail screen's views into fields of an OrderDetailActivity and clears them
 * again. The constructor lets BaseActivity_ViewBinding bind first. It then looks up each view by
 * resource id in source through the Finder and stores it on the target, cast to the declared
 * widget class. unbind() lets the base class release its bindings and then nulls every field set
 * here, so the activity keeps no references to these views. The constructor and unbind() list the
 * same fields, so a field added to one must be added to the other.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.widget.layout.OrderBottomLayout;

/**
 * The generic bound lets this binding serve OrderDetailActivity or a subclass of it while writing
 * the fields that OrderDetailActivity declares.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  public OrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    // Base-class fields are bound before any of the detail fields below.
    super(target, finder, source);

    // Every lookup here is required: Butterknife's findRequiredViewAsType throws if the id is
    // absent from source or the view is not of the given class, and the quoted text names the
    // field in that error. The layout for this screen must therefore contain all 32 ids bound
    // below.
    target.imLocation = finder.findRequiredViewAsType(source, R.id.im_location, "field 'imLocation'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressDetail = finder.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.callForUser = finder.findRequiredViewAsType(source, R.id.call_for_user, "field 'callForUser'", ImageView.class);
    target.llAddressDetail = finder.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", RelativeLayout.class);
    target.relTop = finder.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    // The row list is bound only as a RecyclerView; its adapter and layout manager are not set
    // here.
    target.recyclerSku = finder.findRequiredViewAsType(source, R.id.recycler_sku, "field 'recyclerSku'", RecyclerView.class);
    target.typeInfo = finder.findRequiredViewAsType(source, R.id.type_info, "field 'typeInfo'", TextView.class);
    target.tvTypeInfo = finder.findRequiredViewAsType(source, R.id.tv_type_info, "field 'tvTypeInfo'", TextView.class);
    target.relTypeInfo = finder.findRequiredViewAsType(source, R.id.rel_type_info, "field 'relTypeInfo'", RelativeLayout.class);
    target.floorInfo = finder.findRequiredViewAsType(source, R.id.floor_info, "field 'floorInfo'", TextView.class);
    target.editFloor = finder.findRequiredViewAsType(source, R.id.edit_floor, "field 'editFloor'", EditText.class);
    target.checkLeft = finder.findRequiredViewAsType(source, R.id.check_left, "field 'checkLeft'", CheckBox.class);
    target.checkRight = finder.findRequiredViewAsType(source, R.id.check_right, "field 'checkRight'", CheckBox.class);
    target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.relCoupon = finder.findRequiredViewAsType(source, R.id.rel_coupon, "field 'relCoupon'", RelativeLayout.class);
    target.tvDeliverTime = finder.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'tvDeliverTime'", TextView.class);
    target.relDeliverTime = finder.findRequiredViewAsType(source, R.id.rel_deliver_time, "field 'relDeliverTime'", RelativeLayout.class);
    target.editLeave = finder.findRequiredViewAsType(source, R.id.edit_leave, "field 'editLeave'", EditText.class);
    // This id is cast to the app's own OrderBottomLayout, so the layout must place that custom
    // view under order_button.
    target.orderButton = finder.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", OrderBottomLayout.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCreat = finder.findRequiredViewAsType(source, R.id.tv_creat, "field 'tvCreat'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTypeDesc = finder.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'tvTypeDesc'", TextView.class);
    target.goodsTotalPrice = finder.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goodsTotalPrice'", TextView.class);
    target.tvGoodsTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvCouponPrice = finder.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind() runs, and the nulling below uses only
    // that local.
    T target = this.target;

    // Base bindings are released before the detail fields are cleared.
    super.unbind();

    // Nulling each field drops the activity's references to its views; code in the activity that
    // reads these fields after unbind gets null.
    target.imLocation = null;
    target.tvName = null;
    target.tvAddressDetail = null;
    target.llMain = null;
    target.callForUser = null;
    target.llAddressDetail = null;
    target.relTop = null;
    target.recyclerSku = null;
    target.typeInfo = null;
    target.tvTypeInfo = null;
    target.relTypeInfo = null;
    target.floorInfo = null;
    target.editFloor = null;
    target.checkLeft = null;
    target.checkRight = null;
    target.tvCoupon = null;
    target.relCoupon = null;
    target.tvDeliverTime = null;
    target.relDeliverTime = null;
    target.editLeave = null;
    target.orderButton = null;
    target.llBottom = null;
    target.tvNum = null;
    target.tvCreat = null;
    target.tvPayType = null;
    target.tvTypeDesc = null;
    target.goodsTotalPrice = null;
    target.tvGoodsTotalPrice = null;
    target.tvCouponPrice = null;
    target.tvFee = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
  }
}

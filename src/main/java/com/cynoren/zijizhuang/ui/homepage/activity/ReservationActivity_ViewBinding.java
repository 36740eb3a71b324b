/*
 * Connects ReservationActivity's annotated fields to views in the layout and sends clicks on five
 * views to onViewClicked. The base binding runs first, for inherited bindings. Each id is then
 * looked up through the Finder, which requires that the view exists and has the declared type. The
 * five click targets are also kept in fields of this binding, so unbind can detach their listeners
 * after it clears the activity's view fields.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ReservationActivity_ViewBinding<T extends ReservationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These references exist only so that unbind can remove the listener from each click target.
   */
  private View llReservationView;

  private View relReservationTimeView;

  private View relSupervisionView;

  private View relRealSizeView;

  private View relTopView;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public ReservationActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails with an error naming the field, given in the description
    // string, when the id is missing or the view has another type.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressDetail = finder.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvServiceName = finder.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvGuidePrice = finder.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", RoundedImageView.class);
    target.tvReservationTime = finder.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tvReservationTime'", TextView.class);
    target.editReservationSquare = finder.findRequiredViewAsType(source, R.id.edit_reservation_square, "field 'editReservationSquare'", EditText.class);
    target.tvSupervision = finder.findRequiredViewAsType(source, R.id.tv_supervision, "field 'tvSupervision'", TextView.class);
    target.tvRealSize = finder.findRequiredViewAsType(source, R.id.tv_real_size, "field 'tvRealSize'", TextView.class);
    target.editRemarks = finder.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    target.tvServiceCount = finder.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSupervisionPrice = finder.findRequiredViewAsType(source, R.id.tv_supervision_price, "field 'tvSupervisionPrice'", TextView.class);
    target.tvRealSizePrice = finder.findRequiredViewAsType(source, R.id.tv_real_size_price, "field 'tvRealSizePrice'", TextView.class);
    target.llAddAddress = finder.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    target.llAddressDetail = finder.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", RelativeLayout.class);
    // ll_reservation is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    View view = finder.findRequiredView(source, R.id.ll_reservation, "field 'llReservation' and method 'onViewClicked'");
    target.llReservation = finder.castView(view, R.id.ll_reservation, "field 'llReservation'", LinearLayout.class);
    llReservationView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderPrice = finder.findRequiredViewAsType(source, R.id.rl_order_price, "field 'rlOrderPrice'", RelativeLayout.class);
    // The remaining click targets have no field on the activity; only this binding keeps them, and
    // the local view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.rel_reservation_time, "method 'onViewClicked'");
    relReservationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_supervision, "method 'onViewClicked'");
    relSupervisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_real_size, "method 'onViewClicked'");
    relRealSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_top, "method 'onViewClicked'");
    relTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first; the base binding then releases its own bindings
    // before this one clears the subclass fields.
    T target = (T) this.target;
    super.unbind();

    // Clearing the fields drops the activity's references to the bound views.
    target.tvName = null;
    target.tvAddressDetail = null;
    target.tvServiceName = null;
    target.tvGuidePrice = null;
    target.tvPrice = null;
    target.imCover = null;
    target.tvReservationTime = null;
    target.editReservationSquare = null;
    target.tvSupervision = null;
    target.tvRealSize = null;
    target.editRemarks = null;
    target.tvServiceCount = null;
    target.tvAmount = null;
    target.tvTotalPrice = null;
    target.tvSupervisionPrice = null;
    target.tvRealSizePrice = null;
    target.llAddAddress = null;
    target.llAddressDetail = null;
    target.llReservation = null;
    target.rlOrderPrice = null;

    // Each click target loses its listener, which captured the activity, and then its held
    // reference.
    llReservationView.setOnClickListener(null);
    llReservationView = null;
    relReservationTimeView.setOnClickListener(null);
    relReservationTimeView = null;
    relSupervisionView.setOnClickListener(null);
    relSupervisionView = null;
    relRealSizeView.setOnClickListener(null);
    relRealSizeView = null;
    relTopView.setOnClickListener(null);
    relTopView = null;
  }
}

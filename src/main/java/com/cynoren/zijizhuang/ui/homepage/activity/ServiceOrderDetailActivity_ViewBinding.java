/*
 * Connects the service order detail layout to the activity: customer name and address, service and
 * price lines, reservation time and area, order number, price and time, paid amount, status,
 * bottom action buttons, a refresh layout and several price rows and containers. Each lookup is
 * required, so a layout missing any of these ids fails at bind time with an error naming the
 * field. Only the call icon gets a listener, which routes debounced taps to onViewClicked. unbind
 * calls the base cleanup, nulls every bound field and detaches that listener.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.CommOrderBottomBtn;

public class ServiceOrderDetailActivity_ViewBinding<T extends ServiceOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the call icon's listener after the field itself is nulled.
   */
  private View callForUserView;

  public ServiceOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each description string appears only in the error raised when its view is missing or has the
    // wrong class.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressDetail = finder.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvServiceName = finder.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvGuidePrice = finder.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", RoundedImageView.class);
    target.tvReservationPrice = finder.findRequiredViewAsType(source, R.id.tv_reservation_price, "field 'tvReservationPrice'", TextView.class);
    target.tvReservationTime = finder.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tvReservationTime'", TextView.class);
    // editReservationSquare is bound as a TextView, so any TextView subclass with this id passes
    // the cast.
    target.editReservationSquare = finder.findRequiredViewAsType(source, R.id.edit_reservation_square, "field 'editReservationSquare'", TextView.class);
    target.tvSupervision = finder.findRequiredViewAsType(source, R.id.tv_supervision, "field 'tvSupervision'", TextView.class);
    target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderprice = finder.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tvOrderprice'", TextView.class);
    target.tvOrdertime = finder.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    // The call icon is looked up once as a plain View and then cast, so the same instance carries
    // both the field and the listener.
    View view = finder.findRequiredView(source, R.id.call_for_user, "field 'callForUser' and method 'onViewClicked'");
    target.callForUser = finder.castView(view, R.id.call_for_user, "field 'callForUser'", ImageView.class);
    callForUserView = view;
    // The debouncing listener drops taps that arrive before its reset is posted back to the main
    // thread, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hasPaidPrice = finder.findRequiredViewAsType(source, R.id.has_paid_price, "field 'hasPaidPrice'", TextView.class);
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.commBtn = finder.findRequiredViewAsType(source, R.id.comm_btn, "field 'commBtn'", CommOrderBottomBtn.class);
    target.rlBottomBtn = finder.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rlBottomBtn'", RelativeLayout.class);
    target.ivInto = finder.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
    // llLine, llView1 and llView2 are bound as plain View with no cast, so any view type may carry
    // these ids.
    target.llLine = finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.tvSupervisionPrice = finder.findRequiredViewAsType(source, R.id.tv_supervision_price, "field 'tvSupervisionPrice'", TextView.class);
    target.rlSupervisionPrice = finder.findRequiredViewAsType(source, R.id.rl_supervision_price, "field 'rlSupervisionPrice'", RelativeLayout.class);
    target.tvHouseLayoutPrice = finder.findRequiredViewAsType(source, R.id.tv_house_layout_price, "field 'tvHouseLayoutPrice'", TextView.class);
    target.rlHouseLayoutPrice = finder.findRequiredViewAsType(source, R.id.rl_house_layout_price, "field 'rlHouseLayoutPrice'", RelativeLayout.class);
    // refreshLayout must be a SmartRefreshLayout; otherwise the cast check fails the binding.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlExpectedPrice = finder.findRequiredViewAsType(source, R.id.rl_expected_price, "field 'rlExpectedPrice'", RelativeLayout.class);
    target.llView1 = finder.findRequiredView(source, R.id.ll_view1, "field 'llView1'");
    target.llView2 = finder.findRequiredView(source, R.id.ll_view2, "field 'llView2'");
    target.rlSqaure = finder.findRequiredViewAsType(source, R.id.rl_sqaure, "field 'rlSqaure'", RelativeLayout.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llExtra = finder.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind, so the fields below are reached
    // through this copy whatever the base cleanup does to its own reference.
    T target = this.target;

    super.unbind();

    target.tvName = null;
    target.tvAddressDetail = null;
    target.tvServiceName = null;
    target.tvGuidePrice = null;
    target.tvPrice = null;
    target.imCover = null;
    target.tvReservationPrice = null;
    target.tvReservationTime = null;
    target.editReservationSquare = null;
    target.tvSupervision = null;
    target.tvOrderId = null;
    target.tvOrderprice = null;
    target.tvOrdertime = null;
    target.callForUser = null;
    target.hasPaidPrice = null;
    target.tvOrderStatus = null;
    target.commBtn = null;
    target.rlBottomBtn = null;
    target.ivInto = null;
    target.llLine = null;
    target.tvSupervisionPrice = null;
    target.rlSupervisionPrice = null;
    target.tvHouseLayoutPrice = null;
    target.rlHouseLayoutPrice = null;
    target.refreshLayout = null;
    target.rlExpectedPrice = null;
    target.llView1 = null;
    target.llView2 = null;
    target.rlSqaure = null;
    target.tvRemark = null;
    target.llExtra = null;

    // Detaching the listener stops a late tap on the released view from calling onViewClicked on
    // the closed activity.
    callForUserView.setOnClickListener(null);
    callForUserView = null;
  }
}

/*
 * Wires the reservation result screen's image, result text and button into the activity's fields,
 * and routes button taps to onViewClicked through a debouncing listener. The constructor binds
 * after the base binding has run. unbind reverses this: it clears the three fields and detaches
 * the listener, so the released button no longer calls back into the activity.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ReservationResultActivity_ViewBinding<T extends ReservationResultActivity> extends BaseActivity_ViewBinding<T> {
  private View btnReservationView;

  public ReservationResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.imReservation = finder.findRequiredViewAsType(source, R.id.im_reservation, "field 'imReservation'", ImageView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    View view = finder.findRequiredView(source, R.id.btn_reservation, "field 'btnReservation' and method 'onViewClicked'");
    target.btnReservation = finder.castView(view, R.id.btn_reservation, "field 'btnReservation'", Button.class);
    // Kept separately so unbind can still remove the click listener after the target's button
    // field has been nulled.
    btnReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.imReservation = null;
    target.tvResult = null;
    target.btnReservation = null;

    btnReservationView.setOnClickListener(null);
    btnReservationView = null;
  }
}

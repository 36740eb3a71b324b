/*
 * Fills ten view fields of a HouseKeepActivity from its layout and attaches a click listener to
 * sixteen views: three top tab texts, the apply button and twelve service icons, all calling
 * onViewClicked with the clicked view. Four of those sixteen, the tabs and the apply button, are
 * also stored in the activity's fields, while the twelve icons are held only by this binding.
 * Unbind runs the base binding's unbind first, then nulls the ten activity fields, then detaches
 * and forgets all sixteen listeners.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the butler screen's views and routes the tab, service icon and apply clicks to
 * onViewClicked.
 */
public class HouseKeepActivity_ViewBinding<T extends HouseKeepActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each ...View field holds one clickable view just so unbind can detach its listener later, and
   * none of them is read anywhere else in this class.
   */
  private View keepBtnTopOneView;

  private View keepBtnTopTwoView;

  private View keepBtnTopThreeView;

  private View keepBtnApplyView;

  /**
   * The twelve service icon fields have no counterpart in the activity, which learns of an icon
   * only through the view passed to onViewClicked.
   */
  private View ivServiceOneView;

  private View ivServiceTwoView;

  private View ivServiceThreeView;

  private View ivServiceFourView;

  private View ivServiceFiveView;

  private View ivServiceSixView;

  private View ivServiceSevenView;

  private View ivServiceEightView;

  private View ivServiceNineView;

  private View ivServiceTenView;

  private View ivServiceElevenView;

  private View ivServiceTwelveView;

  public HouseKeepActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Plain field lookups throw if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.ivFixedImage = finder.findRequiredViewAsType(source, R.id.iv_fixed_image, "field 'ivFixedImage'", ImageView.class);
    // A view that is both a field and a click source is looked up once, and its description names
    // both uses so a missing view is reported against each of them.
    view = finder.findRequiredView(source, R.id.keep_btn_top_one, "field 'keepBtnTopOne' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it, and throws with the
    // given description otherwise.
    target.keepBtnTopOne = finder.castView(view, R.id.keep_btn_top_one, "field 'keepBtnTopOne'", TextView.class);
    // Kept before the local is reused for the next lookup, because without it unbind could not
    // reach this tab's listener.
    keepBtnTopOneView = view;
    // Debouncing ignores a click that lands before the main thread has run the re-enable posted
    // after an earlier click on this or any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same method, so the activity has to branch on
        // the view it is given.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keep_btn_top_two, "field 'keepBtnTopTwo' and method 'onViewClicked'");
    target.keepBtnTopTwo = finder.castView(view, R.id.keep_btn_top_two, "field 'keepBtnTopTwo'", TextView.class);
    keepBtnTopTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keep_btn_top_three, "field 'keepBtnTopThree' and method 'onViewClicked'");
    target.keepBtnTopThree = finder.castView(view, R.id.keep_btn_top_three, "field 'keepBtnTopThree'", TextView.class);
    keepBtnTopThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layout and image fields take no clicks, so they are looked up directly and get no
    // listener.
    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivProcess = finder.findRequiredViewAsType(source, R.id.iv_process, "field 'ivProcess'", ImageView.class);
    target.rlModelOne = finder.findRequiredViewAsType(source, R.id.rl_model_one, "field 'rlModelOne'", LinearLayout.class);
    target.rlModelTwo = finder.findRequiredViewAsType(source, R.id.rl_model_two, "field 'rlModelTwo'", LinearLayout.class);
    target.rlModelThree = finder.findRequiredViewAsType(source, R.id.rl_model_three, "field 'rlModelThree'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.keep_btn_apply, "field 'keepBtnApply' and method 'onViewClicked'");
    // Unlike the tabs, this view is cast to Button, so a layout where keep_btn_apply has another
    // type fails at this line.
    target.keepBtnApply = finder.castView(view, R.id.keep_btn_apply, "field 'keepBtnApply'", Button.class);
    keepBtnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Service icons are looked up as plain Views with no cast because only their listener is
    // needed, and the same steps repeat for each of the twelve icons below.
    view = finder.findRequiredView(source, R.id.iv_service_one, "method 'onViewClicked'");
    ivServiceOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_two, "method 'onViewClicked'");
    ivServiceTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_three, "method 'onViewClicked'");
    ivServiceThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_four, "method 'onViewClicked'");
    ivServiceFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_five, "method 'onViewClicked'");
    ivServiceFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_six, "method 'onViewClicked'");
    ivServiceSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_seven, "method 'onViewClicked'");
    ivServiceSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_eight, "method 'onViewClicked'");
    ivServiceEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_nine, "method 'onViewClicked'");
    ivServiceNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_ten, "method 'onViewClicked'");
    ivServiceTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_eleven, "method 'onViewClicked'");
    ivServiceElevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any icon id is absent from the layout, construction stops at that lookup with an
    // exception and the listeners after it are never set.
    view = finder.findRequiredView(source, R.id.iv_service_twelve, "method 'onViewClicked'");
    ivServiceTwelveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below are cleared on the activity
    // whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    // After this, activity code that touches these fields gets null, so it must not run once
    // unbind has been called.
    target.ivFixedImage = null;
    target.keepBtnTopOne = null;
    target.keepBtnTopTwo = null;
    target.keepBtnTopThree = null;
    target.llTop = null;
    target.ivProcess = null;
    target.rlModelOne = null;
    target.rlModelTwo = null;
    target.rlModelThree = null;
    target.keepBtnApply = null;

    // Each listener is removed before its field is nulled, because the call needs the view that
    // the next line forgets.
    keepBtnTopOneView.setOnClickListener(null);
    keepBtnTopOneView = null;
    keepBtnTopTwoView.setOnClickListener(null);
    keepBtnTopTwoView = null;
    keepBtnTopThreeView.setOnClickListener(null);
    keepBtnTopThreeView = null;
    keepBtnApplyView.setOnClickListener(null);
    keepBtnApplyView = null;
    // The icon listeners are removed the same way, and unbind relies on the constructor having
    // finished, since a null field here would throw.
    ivServiceOneView.setOnClickListener(null);
    ivServiceOneView = null;
    ivServiceTwoView.setOnClickListener(null);
    ivServiceTwoView = null;
    ivServiceThreeView.setOnClickListener(null);
    ivServiceThreeView = null;
    ivServiceFourView.setOnClickListener(null);
    ivServiceFourView = null;
    ivServiceFiveView.setOnClickListener(null);
    ivServiceFiveView = null;
    ivServiceSixView.setOnClickListener(null);
    ivServiceSixView = null;
    ivServiceSevenView.setOnClickListener(null);
    ivServiceSevenView = null;
    ivServiceEightView.setOnClickListener(null);
    ivServiceEightView = null;
    ivServiceNineView.setOnClickListener(null);
    ivServiceNineView = null;
    ivServiceTenView.setOnClickListener(null);
    ivServiceTenView = null;
    ivServiceElevenView.setOnClickListener(null);
    ivServiceElevenView = null;
    // Last of the sixteen, after which no view found by the constructor still calls onViewClicked.
    ivServiceTwelveView.setOnClickListener(null);
    ivServiceTwelveView = null;
  }
}

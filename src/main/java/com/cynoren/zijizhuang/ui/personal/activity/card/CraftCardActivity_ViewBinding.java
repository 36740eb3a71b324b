/*
 * Looks up CraftCardActivity's views by id into its fields and routes clicks on the head and
 * gender rows to onViewClicked; unbind later undoes all of it.
 */
package com.cynoren.zijizhuang.ui.personal.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.tagflow.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CraftCardActivity_ViewBinding<T extends CraftCardActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View relHeadView;

  private View relSexView;

  public CraftCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: if the layout lacks the id or holds a view of another type, binding
    // fails here rather than at first use.
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", CircleImageView.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.itemTag = finder.findRequiredViewAsType(source, R.id.item_tag, "field 'itemTag'", TagFlowLayout.class);
    target.editIntroduce = finder.findRequiredViewAsType(source, R.id.edit_introduce, "field 'editIntroduce'", EditText.class);
    target.editWorkingYears = finder.findRequiredViewAsType(source, R.id.edit_working_years, "field 'editWorkingYears'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.rel_head, "method 'onViewClicked'");
    relHeadView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // dispatched, so a quick double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sex, "method 'onViewClicked'");
    relSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the superclass unbind runs, so its fields can still be
    // cleared afterwards.
    T target = this.target;

    super.unbind();

    target.imHead = null;
    target.editName = null;
    target.tvSex = null;
    target.itemTag = null;
    target.editIntroduce = null;
    target.editWorkingYears = null;

    // Removing the listeners drops their references back to the activity before the row views are
    // released.
    relHeadView.setOnClickListener(null);
    relHeadView = null;
    relSexView.setOnClickListener(null);
    relSexView = null;
  }
}

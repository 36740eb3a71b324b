/*
 * Connects HelpActivity's ExpandableListView field to the layout view and clears it on unbind,
 * after the base binding is released.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.widget.ExpandableListView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class HelpActivity_ViewBinding<T extends HelpActivity> extends BaseActivity_ViewBinding<T> {
  public HelpActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the layout has no view with this id or that view is not an ExpandableListView.
    target.questionEplvListview = finder.findRequiredViewAsType(source, R.id.question_eplv_listview, "field 'questionEplvListview'", ExpandableListView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.questionEplvListview = null;
  }
}

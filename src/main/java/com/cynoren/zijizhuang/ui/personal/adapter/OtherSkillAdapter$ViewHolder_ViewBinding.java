/*
 * Fills and clears the two view fields of an OtherSkillAdapter.ViewHolder. The constructor looks
 * up the skill text and the delete area by id in source. unbind nulls both fields and drops
 * target, and it throws if called a second time.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class OtherSkillAdapter$ViewHolder_ViewBinding<T extends OtherSkillAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OtherSkillAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSkill = finder.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.relDel = finder.findRequiredViewAsType(source, R.id.rel_del, "field 'relDel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSkill = null;
    target.relDel = null;

    this.target = null;
  }
}

/*
 * Sets and clears the four view fields of CustomizeMessageItemProvider.ViewHolder: the constructor
 * looks each one up in the source view, and unbind nulls them and the target.
 */
package com.cynoren.zijizhuang.ui.rongyun.provider;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class CustomizeMessageItemProvider$ViewHolder_ViewBinding<T extends CustomizeMessageItemProvider.ViewHolder> implements Unbinder {
  protected T target;

  public CustomizeMessageItemProvider$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvRongMsgTitle = finder.findRequiredViewAsType(source, R.id.tv_rong_msg_title, "field 'tvRongMsgTitle'", TextView.class);
    target.tvRongMsgContent = finder.findRequiredViewAsType(source, R.id.tv_rong_msg_content, "field 'tvRongMsgContent'", TextView.class);
    // The field tvRongMsgClick is bound to the view with id clickToView; a missing id or a wrong
    // view type makes this required lookup fail.
    target.tvRongMsgClick = finder.findRequiredViewAsType(source, R.id.clickToView, "field 'tvRongMsgClick'", TextView.class);
    target.message_item = finder.findRequiredViewAsType(source, R.id.message_item, "field 'message_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRongMsgTitle = null;
    target.tvRongMsgContent = null;
    target.tvRongMsgClick = null;
    target.message_item = null;

    this.target = null;
  }
}

/*
 * Binds UserCardActivity's head image, sex label and name field into its fields, and sends clicks
 * on the head and sex rows to the single onViewClicked handler through ButterKnife's debouncing
 * listener. The two row views are kept in fields for as long as the binding lives, so unbind can
 * detach their listeners after clearing the bound fields.
 */
package com.cynoren.zijizhuang.ui.personal.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardActivity_ViewBinding<T extends UserCardActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove this row's click listener. The names stand as they are.
     */
    private View view2131297206;
    private View view2131297220;

    public UserCardActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType throws if the id is missing from the layout or has another type,
        // and the quoted text names the field in that error.
        target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", CircleImageView.class);
        target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        View view;
        view = finder.findRequiredView(source, R.id.rel_head, "method 'onViewClicked'");
        view2131297206 = view;
        // Both rows share one handler, so onViewClicked has to tell them apart by the view passed
        // in. The debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_sex, "method 'onViewClicked'");
        view2131297220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields are cleared on the same target after super.unbind() has
        // run.
        T target = this.target;
        super.unbind();
        target.imHead = null;
        target.tvSex = null;
        target.editName = null;

        // Detaching the listeners stops the row views from keeping a reference to the activity.
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297220.setOnClickListener(null);
        view2131297220 = null;
    }
}

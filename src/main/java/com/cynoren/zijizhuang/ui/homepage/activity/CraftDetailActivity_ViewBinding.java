/*
 * Fills the activity's view fields from its layout by id, and clears them again on unbind. The
 * constructor lets the base binding run first and then looks up each of this class's views. unbind
 * holds on to the target, calls the base unbind, and then sets every field it assigned back to
 * null.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class CraftDetailActivity_ViewBinding<T extends CraftDetailActivity> extends BaseActivity_ViewBinding<T> {
    public CraftDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup is required and typed: a missing id or a view of the wrong class makes the
        // lookup fail. The quoted field name is the text used in that failure message.
        target.serviceRecycler = finder.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", SwipeMenuRecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.imCraftHead = finder.findRequiredViewAsType(source, R.id.im_craft_head, "field 'imCraftHead'", RoundedImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imCertification = finder.findRequiredViewAsType(source, R.id.im_certification, "field 'imCertification'", ImageView.class);
        target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.imCall = finder.findRequiredViewAsType(source, R.id.im_call, "field 'imCall'", FrameLayout.class);
        target.tvServiceCount = finder.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
        target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
        target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tagItem = finder.findRequiredViewAsType(source, R.id.tag_item, "field 'tagItem'", TagFlowLayout.class);
        target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.recycleStar = finder.findRequiredViewAsType(source, R.id.recycle_star, "field 'recycleStar'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, so the resets below still reach the activity
        // even if the base call drops its own reference.
        T target = this.target;
        super.unbind();

        // Nulling the fields releases this activity's hold on the views. Any code that touches
        // these fields after unbind will get a NullPointerException.
        target.serviceRecycler = null;
        target.refreshLayout = null;
        target.imCraftHead = null;
        target.tvName = null;
        target.imCertification = null;
        target.llInfo = null;
        target.imCall = null;
        target.tvServiceCount = null;
        target.tvExperience = null;
        target.tvDistance = null;
        target.tvDes = null;
        target.tagItem = null;
        target.tvMajor = null;
        target.recycleStar = null;
    }
}

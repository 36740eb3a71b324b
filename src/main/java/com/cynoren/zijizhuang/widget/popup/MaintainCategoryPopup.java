/*
 * A centred dialog for picking one repair category from a tag list; the choice is reported through
 * OnClickListener<Category> on confirm. setValue supplies the list, and each tap is recorded as
 * the current choice. On confirm, a toast appears if nothing was tapped; otherwise the category is
 * passed on and the dialog closes. It uses the same layout resource as MajorSkillPopup.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MaintainCategoryPopup extends BasePopupWindow implements View.OnClickListener {
    private TextView tvTitle;
    private TagFlowLayout tagItem;
    private List<Category> categories = new ArrayList<>();
    /**
     * The last tapped category. A later setValue does not reset it, so a pick from an earlier list
     * survives a refill.
     */
    private Category mSelectedCategory;

    private Context mContext;
    private OnClickListener<Category> listener;


    public MaintainCategoryPopup(Context context, OnClickListener<Category> listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    public void setTitle(String resId) {
        tvTitle.setText(resId);
    }


    /**
     * Must be called before tags can be chosen. The click listener indexes the same list the
     * adapter was built from, so tag positions match list entries.
     */
    public void setValue(final List<Category> categories) {
        this.categories = categories;
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        tagItem.setAdapter(new TagAdapter<Category>(categories) {

            @Override
            public View getView(FlowLayout parent, int position, Category category) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_category,
                        tagItem, false);
                if (category.getEnable() == 1) {
                    tv.setText(category.getName());
                }
                return tv;
            }
        });
        tagItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap only records the choice; nothing is reported until confirm.
                mSelectedCategory = categories.get(position);
                return true;
            }
        });

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_custom_item_select);
    }

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setSelected(true);
        tagItem = (TagFlowLayout) findViewById(R.id.tag_item);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.btn_confirm:
                // With a null listener, confirm does nothing, not even show the empty-choice
                // toast.
                if (listener != null) {
                    if (mSelectedCategory == null) {
                        Toast.makeText(mContext, "请选择维修类别", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.positive(mSelectedCategory);
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

}

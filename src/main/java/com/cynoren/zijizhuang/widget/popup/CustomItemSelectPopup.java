/*
 * Abstract centered popup listing CircleCategoryBean items as tags for a single choice. setValue
 * builds the tags and records the last tapped one. Confirm passes that item to the subclass's
 * selectItem, or shows a toast asking for a type when none was tapped. Confirm does not dismiss
 * the popup itself, so that is left to selectItem.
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
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class CustomItemSelectPopup extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * Last tapped item; setValue does not clear it, so a tap from an earlier list survives a new
     * setValue call.
     */
    private CircleCategoryBean item;

    public CustomItemSelectPopup(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    public abstract void selectItem(CircleCategoryBean item);

    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setValue(final List<CircleCategoryBean> valueList) {
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        tagItem.setAdapter(new TagAdapter<CircleCategoryBean>(valueList) {
            @Override
            public View getView(FlowLayout parent, int position, CircleCategoryBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_category,
                        tagItem, false);
                tv.setText(s.getName());
                return tv;
            }
        });
        // Records only the tapped item; nothing is sent until confirm is pressed.
        tagItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                item = valueList.get(position);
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

    private TagFlowLayout tagItem;
    private TextView tvTitle;

    /**
     * Runs from the constructor, so tagItem and tvTitle are found before setValue or setTitle can
     * use them.
     */
    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setSelected(true);
        tagItem = findViewById(R.id.tag_item);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm://确认
                if (item != null) {
                    selectItem(item);
                } else {
                    // Uses the application context for the toast and the please_input_type text;
                    // the popup stays open.
                    Toast.makeText(BaseApplication.getContext(), BaseApplication.getContext().getResources().getString(R.string.please_input_type), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_dismiss://外部（底部）布局
                dismiss();
                break;
        }
    }
}

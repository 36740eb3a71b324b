/*
 * Shows a set of category tags for picking a house category and reports the pick to
 * EffectScreenListener, together with the house type passed in. setValue must be called after
 * construction to fill the tags; it also pre-selects the tag whose id matches the current
 * category. Tapping the tag of the current category reports null instead of its id, while a tap on
 * any other tag reports that tag's id. The popup never dismisses itself.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 效果图房型筛选
 */
public class EffectScreenPopup extends BasePopupWindow {
    private TagFlowLayout tagItem;

    private Context mContext;
    private EffectScreenListener effectScreenListener;


    public EffectScreenPopup(Context context) {
        super(context);
        mContext = context;
        bindEvent();
    }

    public void setEffectScreenListener(EffectScreenListener effectScreenListener) {
        this.effectScreenListener = effectScreenListener;
    }


    /**
     * houseCategoryId may be null, meaning no current category; then no tag is pre-selected and
     * every tap reports the tapped id.
     */
    public void setValue(final List<EffectCategoryBean> valueList, final String houseType, final Integer houseCategoryId) {
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        TagAdapter<EffectCategoryBean> mAdapter = new TagAdapter<EffectCategoryBean>(valueList) {

            @Override
            public View getView(FlowLayout parent, int position, EffectCategoryBean category) {
                // Inflated with tagItem as the parent for layout parameters but not attached,
                // because TagFlowLayout adds the view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_effect_category,
                        tagItem, false);
                tv.setText(category.getName());
                return tv;
            }
        };
        tagItem.setAdapter(mAdapter);
        if(houseCategoryId!=null){
            for (int i = 0; i < valueList.size() ; i++) {
                if(valueList.get(i).getId()==houseCategoryId){
                    mAdapter.setSelectedList(new int[]{i});
                }
            }
        }

        tagItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // For example, with current id 3, tapping the tag with id 3 sends null and tapping
                // the tag with id 5 sends 5. effectScreenListener must already be set, since it is
                // called without a null check.
                if(houseCategoryId!=null){
                    if(valueList.get(position).getId()==houseCategoryId){
                        effectScreenListener.selectHouseType(null,houseType);
                    }else {
                        effectScreenListener.selectHouseType(valueList.get(position).getId(),houseType);
                    }
                }else {
                    effectScreenListener.selectHouseType(valueList.get(position).getId(),houseType);
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_effect_screen);
    }

    private void bindEvent() {
        tagItem = (TagFlowLayout) findViewById(R.id.tag_item);
    }

    /**
     * The callback for tag taps. categoryId is null when the current category is tapped again.
     */
    public interface EffectScreenListener {

        void selectHouseType(Integer categoryId, String houseType);
    }
}

/*
 * Category picker built on CustomItemSelectPopup: on confirm with a tapped category, the chosen
 * item goes to the CategoryListener and the popup then dismisses.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;

public class CategorySelectPopup extends CustomItemSelectPopup {


    public interface CategoryListener {
        void selectCategory(CircleCategoryBean item);
    }

    public CategorySelectPopup(Context context) {
        super(context);
    }

    private CategoryListener categoryListener;

    public void setCategoryListener(CategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /**
     * categoryListener is called without a null check, so it must be set before confirming.
     */
    @Override
    public void selectItem(CircleCategoryBean item) {
        categoryListener.selectCategory(item);
        dismiss();
    }

}

/*
 * Grid layout manager that measures to fit all its items and refuses vertical scrolling, leaving
 * scrolling to an enclosing parent.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在可滚动页面里的网格：按全部条目测量高度（自动测量），列表本身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        // Lets the RecyclerView size itself to its laid-out children instead of a fixed height.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

/*
 * Lays out a TagAdapter's views in wrapping rows and registers itself as the adapter's listener,
 * so each notifyDataChanged clears and rebuilds all tag views from the adapter.
 */
package com.cynoren.zijizhuang.view.tagflow;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * 按 TagAdapter 排出一行行标签（标签自己处理点击）
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        // Each rebuild discards every old view and calls getView for each position again; views
        // are never reused.
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i));
        }
    }
}

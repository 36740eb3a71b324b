/*
 * Supplies the tag views for TagFlowLayout: a subclass builds the view for each position, and
 * notifyDataChanged asks the layout that took this adapter to rebuild every tag.
 */
package com.cynoren.zijizhuang.view.tagflow;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * TagFlowLayout 的数据：子类给出每个标签的 View；数据变了调 notifyDataChanged 重新排列
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the layout shows no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public abstract View getView(FlowLayout parent, int position);

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}

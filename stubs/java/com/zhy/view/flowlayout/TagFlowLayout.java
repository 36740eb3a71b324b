// Stand-in for flowlayout (com.zhy.view.flowlayout.TagFlowLayout): tags from an adapter that can be selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows one tag per adapter item. A tap selects the tag, or unselects it when it was selected; at
 * most max select count tags are selected at once (a count of 1 moves the selection, none limits
 * it by default). Selected tags have View.isSelected() true.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                buildTags();
            }
        });
        buildTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        // Unlike flowlayout's TagFlowLayout, which clears the selection when more tags than the
        // new count are already selected, this stub keeps every selected tag and only blocks
        // further selections.
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    private <T> void buildTags() {
        @SuppressWarnings("unchecked")
        TagAdapter<T> tagAdapter = (TagAdapter<T>) adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tagAdapter.getSelectedList().contains(i)) {
                selected.add(i);
                tag.setSelected(true);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            setTagSelected(position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            setTagSelected(selected.iterator().next(), false);
            setTagSelected(position, true);
        } else if (maxSelectCount <= 0 || selected.size() < maxSelectCount) {
            setTagSelected(position, true);
        }
    }

    private void setTagSelected(int position, boolean isSelected) {
        if (isSelected) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        getChildAt(position).setSelected(isSelected);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}

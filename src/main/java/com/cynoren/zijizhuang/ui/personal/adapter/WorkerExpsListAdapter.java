/*
 * Feeds a tag flow layout with a worker's experience entries, followed by one extra add entry.
 * getCount reports one more than the list size. getView builds the last position from the add
 * layout and every other position from the skill-row layout with its delete area shown. Taps on
 * the add entry call addWorkExp, and taps on a delete area call clickItem with that entry, in both
 * cases only when a listener is set.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.view.tagflow.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkerExpsListAdapter extends TagAdapter<WorkerExpsBean> {
    private Context mContext;
    private WorkerExpsTagListener listener;

    /**
     * Holds the same list that was passed to the base class, so entries added or removed elsewhere
     * are picked up when the views are next built.
     */
    private List<WorkerExpsBean> mTagDatas = new ArrayList<>();


    public WorkerExpsListAdapter(List<WorkerExpsBean> mTagDatas) {
        super(mTagDatas);
        this.mTagDatas = mTagDatas;
    }

    @Override
    public View getView(FlowLayout parent, int position) {
        mContext = parent.getContext();
        View view;
        // The position decides the layout. Only the last position gets the add layout, so
        // mTagDatas is never read at that index, which would be out of range.
        if (judgeViewType(position)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.specification_tv, parent, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_add_normal);
            textView.setText(mContext.getResources().getString(R.string.worker_exps_add));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.addWorkExp();
                    }
                }
            });
        } else {
            final WorkerExpsBean workerExpsBean = mTagDatas.get(position);
            view = LayoutInflater.from(mContext).inflate(R.layout.item_other_skill_list, parent, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_skill);
            textView.setText(workerExpsBean.getName());
            RelativeLayout relDel = (RelativeLayout) view.findViewById(R.id.rel_del);
            relDel.setVisibility(View.VISIBLE);
            relDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickItem(workerExpsBean);
                    }
                }
            });

        }
        return view;
    }


    // The last tag is the "add" entry
    private boolean judgeViewType(int position) {
        // With 3 entries, getCount is 4, so position 3 is the add entry. An empty list yields only
        // the add entry, at position 0.
        if (position + 1 == getCount()) {

            return true;
        }
        return false;
    }


    public void setListener(WorkerExpsTagListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the base class to rebuild the tags after the shared list has changed.
     */
    public void setModify() {
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return mTagDatas.size() + 1;
    }

    public interface WorkerExpsTagListener extends OnClickItemListener<WorkerExpsBean> {
        void addWorkExp();

    }
}

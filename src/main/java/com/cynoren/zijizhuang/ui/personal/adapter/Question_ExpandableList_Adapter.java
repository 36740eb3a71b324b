package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.Question;

import java.util.List;

/**
 * Help questions as groups, each with its answer as the single child. The group's own indicator
 * shows whether it is open.
 */
public class Question_ExpandableList_Adapter extends BaseExpandableListAdapter {

    private List<Question> mQuestions;
    private Context mContext;
    /**
     * Open state of each group's indicator, by group position.
     */
    private SparseBooleanArray mIndicatorStates = new SparseBooleanArray();

    /**
     * The list is kept, not copied, so the caller refills it and calls notifyDataSetChanged.
     */
    public Question_ExpandableList_Adapter(List<Question> questions, Context context) {
        this.mQuestions = questions;
        this.mContext = context;
    }

    /**
     * Called with the state before the click: a group that was expanded now shows as closed and
     * the other way round.
     */
    public void setmIndicatorState(int groupPosition, boolean isExpanded) {
        mIndicatorStates.put(groupPosition, !isExpanded);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mQuestions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every question has exactly one child, its answer. getChild ignores childPosition.
        return 1;
    }

    @Override
    public Question getGroup(int groupPosition) {
        return mQuestions.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return mQuestions.get(groupPosition).getAnswer();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id names no question across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Views are recycled, so the text and the indicator are set on every call, not only when a
        // view is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_question_group, parent, false);
        }
        TextView tvQuestion = (TextView) convertView.findViewById(R.id.tv_question);
        ImageView ivIndicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
        tvQuestion.setText(getGroup(groupPosition).getQuestion());
        // A group never toggled reads false, so its indicator starts unselected. States are keyed
        // by position and stay with that position if the list changes.
        ivIndicator.setSelected(mIndicatorStates.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_question_child, parent, false);
        }
        TextView tvAnswer = (TextView) convertView.findViewById(R.id.tv_answer);
        tvAnswer.setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers cannot be selected, so a tap on one does nothing.
        return false;
    }
}

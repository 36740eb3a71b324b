/*
 * Lists help questions in an ExpandableListView. init() sets up an empty list and its adapter,
 * then asks QuestionPresenterImpl for the questions. The presenter answers through setQuestions,
 * which fills the same list object the adapter holds. Group clicks tell the adapter the group's
 * current expanded state so it can draw the indicator, while the list view still does the
 * expanding.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.QuestionContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.QuestionPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.Question;
import com.cynoren.zijizhuang.ui.personal.adapter.Question_ExpandableList_Adapter;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements QuestionContract.View {
  /**
   * Bound view; its default group indicator is removed in init() because the adapter tracks
   * indicator state itself.
   */
  @BindView(R.id.question_eplv_listview) ExpandableListView questionEplvListview;
  /**
   * Owned here but shared with the adapter; it is changed in place and never replaced, so the
   * adapter always sees its contents.
   */
  private List<Question> questionList;
  private Question_ExpandableList_Adapter adapter;

  private QuestionContract.Presenter mPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setView(R.layout.activity_help);
  }

  @Override protected void initViews() {
    mPresenter = new QuestionPresenterImpl(this);
  }

  @Override protected void init() {
    setStatusBar(this);
    hideTopBar(false);
    setLeftButtonImage(R.drawable.back);
    setTopTitle("帮助", R.color.textBlackColor);
    questionList = new ArrayList<>();
    adapter = new Question_ExpandableList_Adapter(questionList,this);
    questionEplvListview.setGroupIndicator(null);
    questionEplvListview.setAdapter(adapter);
    // Runs after the adapter is attached, so the presenter's answer has a list to fill.
    mPresenter.getQuestions();
  }

  @Override protected void initEvents() {
     questionEplvListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override public boolean onGroupClick(ExpandableListView parent, View v,
          int groupPosition, long id) {
        // Read before the click takes effect: tapping collapsed group 2 sends (2, false), and the
        // list then expands it.
        boolean groupExpand = parent.isGroupExpanded(groupPosition);
        adapter.setmIndicatorState(groupPosition,groupExpand);
        // Returning false lets the ExpandableListView expand or collapse the group itself.
        return false;
      }
    });
  }

  /**
   * Clears the list before adding, so a repeated answer replaces the contents instead of doubling
   * them.
   */
  @Override public void setQuestions(List<Question> questions) {
     questionList.clear();
     questionList.addAll(questions);
     adapter.notifyDataSetChanged();
  }
}

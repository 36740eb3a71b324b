/*
 * Collects feedback text and sends it through FeedBackPresenterImpl. The button passes the typed
 * text to the presenter, and the presenter's feedBackSuccess callback thanks the user and closes
 * the screen. mPresenter is created in initViews(), so a click before that would find it null.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.FeedBackContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.FeedBackPresenterImpl;

public class FeedBackActivity extends BaseActivity implements FeedBackContract.View {

  @BindView(R.id.et_content) EditText etContent;
  @BindView(R.id.btn_user) Button btnUser;

  private FeedBackContract.Presenter mPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setView(R.layout.activity_feed_back);
  }

  @Override protected void initViews() {
   mPresenter = new FeedBackPresenterImpl(this);
  }

  @Override protected void init() {
    setStatusBar(this);
    hideTopBar(false);
    setLeftButtonImage(R.drawable.back);
    setTopTitle("用户反馈", R.color.black);
    // Shows the submit button in its selected state from the start.
    btnUser.setSelected(true);
  }

  @Override protected void initEvents() {

  }

  @OnClick(R.id.btn_user) public void onViewClicked() {
    // Sent exactly as typed, even if empty; the activity does no checks of its own.
    String content = etContent.getText().toString();
    mPresenter.feedBack(content);
  }

  /**
   * Presenter callback after a successful submission: shows a thank-you message, then closes the
   * activity.
   */
  @Override
  public void feedBackSuccess() {
    showMsg("感谢您的反馈");
    defaultFinish();
  }
}

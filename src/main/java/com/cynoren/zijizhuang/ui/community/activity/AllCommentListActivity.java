/*
 * Shows the full comment list for one piece of community content, with a like button and a comment
 * box. init reads the content id and jump type and builds AllCommentManagePresenterImpl from a
 * CommentManager, a like presenter and one detail presenter per content kind; onResume asks it to
 * load. Detail callbacks store whichever data object arrives and show its like state, like
 * callbacks redraw the button, and comment callbacks refresh the adapter and counts. The comment
 * target fields are set by list clicks and reset after a reply and on every resume.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.LikeChangeData;
import com.cynoren.zijizhuang.mvp.community.contract.AllCommentManageContract;
import com.cynoren.zijizhuang.mvp.community.contract.CircleDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.CommentManager;
import com.cynoren.zijizhuang.mvp.community.contract.EffectDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.VideoDetailContract;
import com.cynoren.zijizhuang.mvp.community.presenter.AllCommentManagePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleDetailPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.EffectDetailPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyDetailPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.VideoDetailPresneterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.ui.community.adapter.CommentListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部评论：圈子、攻略、效果图、视频共用。"ID" 是内容 id，"JUMP_TYPE" 是
 * CIRCLE_COMMENT / STRATEGY_COMMENT / EFFECT_COMMENT / VIDEO_COMMENT 之一，
 * 决定加载哪种详情和评论，以及点赞、评论发往哪里。
 */
public class AllCommentListActivity extends BaseActivity implements AllCommentManageContract.View,
        LikeContract.View, CircleDetailContract.View, StrategyDetailContract.View,
        EffectDetailContract.View, VideoDetailContract.View, CommentManager.CommentListener {

    @BindView(R.id.comment_status_bar)
    View commentStatusBar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.im_like)
    ImageView imLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.lin_like)
    LinearLayout linLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Content id from the intent; 0 means none was given, and onResume then loads nothing.
     */
    private int id;
    private String jumpType;
    private AllCommentManageContract.Presenter allCommentManagePresenter;
    private CommentManager commentManager;
    private CommentListAdapter commentListAdapter;
    private InputMethodManager imm;

    /**
     * Each is set by its detail callback; all four stay null until one arrives, which the like
     * click checks before acting.
     */
    private CircleData circleData;
    private StrategyData strategyData;
    private EffectData effectData;
    private VideoData videoData;

    //评论目标ID
    private int CommentId;
    //评论位置
    private int momentPosition;
    //被回复人ID
    private int to_customer_id;
    //被回复人
    private String to_customer_nickName;
    //回复动态还是评论动态
    private String momentTye = "moment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_all_comment_list);
    }

    @Override
    protected void initViews() {
        setStatusBar(this, commentStatusBar);
        hideTopBar(true);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        commentListAdapter = new CommentListAdapter();
        // The cast relies on the list's item animator being a SimpleItemAnimator. With change
        // animations off, a row redrawn by notifyItemChanged is updated in place without a
        // cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerViewComment.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewComment.setAdapter(commentListAdapter);
    }

    @Override
    protected void init() {
        // getIntExtra returns 0 when the extra is missing, which onResume treats as nothing to
        // load.
        id = getIntent().getIntExtra("ID", 0);
        jumpType = getIntent().getStringExtra("JUMP_TYPE");
        commentManager = new CommentManager(this);
        // The activity is passed as the view to every presenter, so their results come back
        // through the callbacks below.
        allCommentManagePresenter = new AllCommentManagePresenterImpl(this, commentManager,
                new LikePresenterImpl(this), new CircleDetailPresenterImpl(this),
                new StrategyDetailPresenterImpl(this), new EffectDetailPresenterImpl(this),
                new VideoDetailPresneterImpl(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页重新加载详情和评论，评论目标回到内容本身
        if (id != 0 && jumpType != null) {
            CommentId = id;
            momentTye = "moment";
            // This runs on every resume, including the first, so the initial load happens here and
            // not in init.
            allCommentManagePresenter.init(jumpType, id);
        }
    }

    @Override
    protected void initEvents() {
        editComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is handled on key down only, so one press sends one comment. Returning
                // true keeps the key from reaching the EditText.
                if (event != null && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (CheckUtils.isLogin()) {
                        // Sends with the current target: CommentId, to_customer_id and
                        // momentPosition come from the last list click, or from the reset in
                        // onResume or replyCommentBack. momentTye is passed along to mark a
                        // comment on the content versus a reply.
                        commentManager.comment(jumpType, CommentId, to_customer_id, momentPosition, editComment.getText().toString(), momentTye, commentListAdapter.getDataList());
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    return true;
                }
                return false;
            }
        });
        commentListAdapter.setItemClickListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void ReplyMoment(int position, int commentId) {
                // Reply to a top-level comment: the target becomes that comment's id, and its row
                // position is passed with the send.
                momentPosition = position;
                CommentId = commentId;
                momentTye = "ReplyMoment";
                CommentOrReply(momentTye);
            }

            @Override
            public void RePlyComment(int position, int commentId, int toCustomerId, String toCustomerNickName) {
                // Reply to a reply: this also records the person being answered, whose nickname
                // goes into the hint.
                momentPosition = position;
                CommentId = commentId;
                to_customer_id = toCustomerId;
                to_customer_nickName = toCustomerNickName;
                momentTye = "ReplyComment";
                CommentOrReply(momentTye);
            }

            @Override
            public void clickHead(int userId) {
            }

            @Override
            public void CopyMoment(String content) {
                // Uses android.text.ClipboardManager, whose setText puts the plain text on the
                // clipboard.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(content);
                showLongToast(R.string.copy_moment_success);
            }
        });
    }

    //评论或回复评论View弹出
    public void CommentOrReply(String momentTye) {
        CommonUtils.showSoftInput(editComment.getContext(), editComment);
        // Any other value, such as "moment", leaves the current hint unchanged.
        switch (momentTye) {
            case "ReplyMoment":
                editComment.setHint(R.string.hint_edit_comment);
                break;
            case "ReplyComment":
                // The hint is the reply string with the nickname appended directly, with no
                // separator added.
                editComment.setHint(getResources().getString(R.string.reply) + to_customer_nickName);
                break;
        }
        editComment.requestFocus();
        imm.showSoftInput(editComment, 0);
    }

    /**
     * Clears the input after a send: hides the keyboard, empties the text and tag, and restores
     * the default hint. The comment target fields are left unchanged here.
     */
    public void GoneCreateComment() {
        imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        editComment.setText("");
        editComment.setTag(null);
        editComment.setHint(R.string.hint_edit_comment);
    }

    @OnClick({R.id.lin_like, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.lin_like:
                if (CheckUtils.isLogin()) {
                    // 详情未到时没有可切换的点赞状态
                    if (circleData != null || strategyData != null || effectData != null || videoData != null) {
                        // All four detail objects are passed with jumpType; those not matching the
                        // content stay null.
                        allCommentManagePresenter.likeManage(jumpType, circleData, strategyData, effectData, videoData);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * liked maps to the image's selected state, and the count is shown as plain digits.
     */
    private void showLike(boolean liked, int likeCount) {
        imLike.setSelected(liked);
        tvLike.setText(String.valueOf(likeCount));
    }

    /**
     * The header count and the bar count both show the same number, the size of the list given.
     */
    private void showCommentCount(int count) {
        tvCount.setText(String.valueOf(count));
        tvComment.setText(String.valueOf(count));
    }

    //----------------------------------- 详情 -----------------------------------

    @Override
    public void circleDetail(CircleData circleData) {
        this.circleData = circleData;
        // The content counts as liked when getLike_of_me is non-null. For example, a like record
        // with a count of 12 shows the selected icon and "12".
        showLike(circleData.getLike_of_me() != null, circleData.getLike_count());
    }

    @Override
    public void StrategyDetail(StrategyData strategyData) {
        this.strategyData = strategyData;
        showLike(strategyData.getLike_of_me() != null, strategyData.getLike_count());
    }

    @Override
    public void EffectDetail(EffectData effectData) {
        this.effectData = effectData;
        showLike(effectData.getLike_of_me() != null, effectData.getLike_count());
    }

    @Override
    public void videoDetail(VideoData videoData) {
        this.videoData = videoData;
        showLike(videoData.getLike_of_me() != null, videoData.getLike_count());
    }

    //----------------------------------- 点赞 -----------------------------------

    @Override
    public void LikeBack(int position, LikeOfMeBean likeOfMeBean) {
        // Forwards the raw like result to the presenter, together with jumpType and all four
        // detail objects.
        allCommentManagePresenter.likeBackManage(jumpType, position, likeOfMeBean, circleData, strategyData, effectData, videoData);
    }

    @Override
    public void circleLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, CircleData circleData) {
        // The int parameter named type is what gets drawn as the like count.
        showLike(success, type);
        // 圈子列表据此同步点赞状态
        EventBus.getDefault().post(new LikeChangeData(position, likeOfMeBean));
    }

    @Override
    public void strategyLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, StrategyData strategyData) {
        // Unlike the circle case, no event is posted for strategy, effect or video likes.
        showLike(success, type);
    }

    @Override
    public void effectLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, EffectData effectData) {
        showLike(success, type);
    }

    @Override
    public void videoLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, VideoData videoData) {
        showLike(success, type);
    }

    //----------------------------------- 评论 -----------------------------------

    @Override
    public void commentList(List<CommentData> commentDataList) {
        // Replaces the adapter's data; the count shown is the number of entries in this list.
        commentListAdapter.setDataList(commentDataList);
        showCommentCount(commentDataList.size());
    }

    @Override
    public void commentBack(List<CommentData> commentDataList) {
        GoneCreateComment();
        // Refreshes the whole list and both counts, whereas replyCommentBack redraws one row and
        // leaves the counts unchanged.
        commentListAdapter.notifyDataChanged(commentDataList);
        showCommentCount(commentDataList.size());
    }

    @Override
    public void replyCommentBack(List<CommentData> commentDataList, int position) {
        GoneCreateComment();
        commentListAdapter.notifyItemChanged(commentDataList, position);
        // After a reply, the target goes back to the content itself, matching the reset in
        // onResume.
        momentTye = "moment";
        CommentId = id;
    }

    @Override
    public void showTipMsg(int resId) {
        showLongToast(resId);
    }
}

/*
 * Serves as the comment view for a screen. It builds a CommentPresenterImpl bound to itself,
 * forwards list loads and new comments to it, and relays results to a CommentListener. comment()
 * stores the caller's list and position before sending, and MomentBack and ReplyCommentBack later
 * change that stored list. Each send therefore relies on a preceding comment() call made with the
 * current list.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.mvp.community.presenter.CommentPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;

import java.util.ArrayList;
import java.util.List;

public class CommentManager implements CommentContract.View {

    private CommentListener commentListener;
    private CommentContract.Presenter commentPresenter;
    private int momentPosition;
    /**
     * Starts empty. Every comment() call replaces it with the caller's own list object, so later
     * additions land in that list.
     */
    private List<CommentData> commentList = new ArrayList<>();

    public CommentManager(CommentListener commentListener) {
        this.commentListener = commentListener;
        commentPresenter = new CommentPresenterImpl(this);
    }

    public void getCircleCommentList(int id) {
        commentPresenter.GetCircleCommentList(id);
    }

    public void getStrategyCommentList(int id) {
        commentPresenter.GetStrategyCommentList(id);
    }

    public void getEffectCommentList(int id) {
        commentPresenter.GetEffectCommentList(id);
    }

    public void getMaterialCommentList(int id) {
        commentPresenter.GetMaterialCommentList(id);
    }

    //评论准备
    public void comment(String page, int commentId, int customId, int position, String comment, String momentType, List<CommentData> list) {
        // These are stored before the empty check, so an empty comment still replaces the list and
        // the position.
        commentList = list;
        momentPosition = position;
        if (TextUtils.isEmpty(comment)) {
            commentListener.showTipMsg(R.string.edit_comment_content);
        } else {
            // A momentType other than the three cases, or a page with no matching case in the
            // moment branch, sends nothing and shows no tip.
            switch (momentType) {
                case "moment":
                    //这个是评论其它个人动态
                    MomentBody momentBody = new MomentBody(comment);
                    switch (page) {
                        case "CIRCLE_COMMENT":
                            commentPresenter.Moment(commentId, momentBody);
                            break;
                        case "STRATEGY_COMMENT":
                            commentPresenter.StrategyComment(commentId, momentBody);
                            break;
                        case "EFFECT_COMMENT":
                            commentPresenter.EffectComment(commentId, momentBody);
                            break;
                        case "VIDEO_COMMENT":
                            commentPresenter.materialComment(commentId, momentBody);
                            break;
                    }
                    break;
                case "ReplyMoment":
                    //这个是直接回复个人动态的
                    MomentBody replyBody = new MomentBody(comment);
                    commentPresenter.ReplyComment(commentId, replyBody);
                    break;
                // ReplyMoment and ReplyComment both call ReplyComment. Only this case adds
                // customId to the body.
                case "ReplyComment":
                    //这个是回复别人评论的信息
                    MomentBody replyCommentBody = new MomentBody(comment, customId);
                    commentPresenter.ReplyComment(commentId, replyCommentBody);
                    break;
            }
        }
    }

    @Override
    public void CommentList(List<CommentData> commentDataList) {
        commentListener.commentList(commentDataList);
    }

    @Override
    public void MomentBack(CommentData commentData) {
        // Appends to the stored list and returns that same list. For example, a list of 3 becomes
        // 4, with the new comment last.
        commentList.add(commentData);
        commentListener.commentBack(commentList);
    }

    @Override
    public void ReplyCommentBack(CommentsBean commentsBean) {
        // Uses momentPosition from the last comment() call. With position 2, the reply is added to
        // element 2's comments, and the list is reported along with index 2.
        CommentData momentData = commentList.get(momentPosition);
        List<CommentsBean> commentsBeanList = momentData.getComments();
        commentsBeanList.add(commentsBean);
        momentData.setComments(commentsBeanList);
        commentList.set(momentPosition, momentData);
        commentListener.replyCommentBack(commentList, momentPosition);
    }

    /**
     * The progress and message callbacks are no-ops. An empty comment is reported only through the
     * listener's showTipMsg.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showMsg(int resId) {

    }

    public interface CommentListener {

        void commentList(List<CommentData> commentData);

        void showTipMsg(int resId);

        void commentBack(List<CommentData> commentData);

        void replyCommentBack(List<CommentData> commentData, int position);

    }

}

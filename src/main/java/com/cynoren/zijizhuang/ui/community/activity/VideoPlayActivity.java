/*
 * Plays one community video and lets the user mark it, like it, comment on it and share it. The
 * video ID comes from the "ID" intent extra in init. Each onResume then asks the detail presenter
 * and the comment manager for fresh data. Their callbacks fill the player, the counters and the
 * mark and like icons, and keep videoData and commentList as local state. Later mark and like taps
 * read that state to choose between adding and removing. Their callbacks update the state and the
 * views in place without reloading.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.MaterialMarkChange;
import com.cynoren.zijizhuang.mvp.community.contract.CommentManager;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.contract.VideoDetailContract;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.VideoDetailPresneterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ShareManager;
import com.cynoren.zijizhuang.view.MyJZVideoStd;
import com.cynoren.zijizhuang.widget.popup.SharePopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayActivity extends BaseActivity implements VideoDetailContract.View, MarkContract.View, LikeContract.View, CommentManager.CommentListener, SharePopup.ThirdSharePopupListener, ShareManager.ShareManagerListener {
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.jz_video)
    MyJZVideoStd jzVideo;
    /**
     * Stays 0 when the intent has no "ID" extra, and then onResume loads nothing.
     */
    private int videoId;
    private VideoDetailContract.Presenter videoDetailPresenter;
    private VideoData videoData;
    private MarkContract.Presenter markPresenter;
    private LikeContract.Presenter likePresenter;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.im_like)
    ImageView imLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Target of the Enter-key comment; onResume resets it to videoId so a new comment goes on the
     * video itself.
     */
    private int CommentId;
    private int to_customer_id;
    private int momentPosition;
    private String momentTye = "moment";
    private List<CommentData> commentList = new ArrayList<>();
    private ShareManager shareManager;
    private CommentManager commentManager;
    private InputMethodManager imm;
    private SharePopup sharePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_video_play);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the login or all-comments screen shows
        // current counts. This needs videoDetailPresenter and commentManager, which are created in
        // init and initViews, to exist already.
        if (videoId != 0) {
            CommentId = videoId;
            momentTye = "moment";
            videoDetailPresenter.GetVideoDetail(videoId);
            commentManager.getMaterialCommentList(videoId);
        }
        // These Jzvd fields are static, so the portrait setting is global to every player and is
        // set again on both resume and pause.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparent(this);
        markPresenter = new MarkPresenterImpl(this);
        likePresenter = new LikePresenterImpl(this);
        commentManager = new CommentManager(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public void init() {
        videoId = getIntent().getIntExtra("ID", 0);
        sharePopup = new SharePopup(this, this);
        videoDetailPresenter = new VideoDetailPresneterImpl(this);
        shareManager = new ShareManager(this, this);
    }

    @Override
    protected void initEvents() {
        editComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter posts, so one press sends one comment. Returning true
                // consumes that event, and any other key falls through to the EditText.
                if (event != null && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (CheckUtils.isLogin()) {
                        commentManager.comment("VIDEO_COMMENT", CommentId, to_customer_id, momentPosition, editComment.getText().toString(), momentTye, commentList);
                    } else {
                        // A user who is not logged in goes to the login screen and the typed text
                        // is kept.
                        startActivity(LoginActivity.class);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.ll_like, R.id.lin_remark, R.id.lin_like, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_like://标记为我喜欢
                if (CheckUtils.isLogin()) {
                    // videoData is null until videoDetail runs, so a tap before the detail arrives
                    // is ignored.
                    if (videoData == null) break;
                    // A null mark_of_me means the video is not marked, so the tap marks it;
                    // otherwise it unmarks. The result arrives in MarkBack.
                    if (videoData.getMark_of_me() == null) {
                        markPresenter.materialMark(videoId);
                    } else {
                        markPresenter.materialUnMark(videoId);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.lin_remark:
                if (CheckUtils.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(this, AllCommentListActivity.class);
                    Bundle b = new Bundle();
                    // The all-comments screen gets the same "ID" key plus JUMP_TYPE
                    // "VIDEO_COMMENT" to know which list to load.
                    b.putInt("ID", videoId);
                    b.putString("JUMP_TYPE", "VIDEO_COMMENT");
                    intent.putExtras(b);
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.lin_like:
                if (CheckUtils.isLogin()) {
                    // videoData is null until videoDetail runs, so early taps are ignored. This
                    // also keeps LikeBack from running on a null videoData.
                    if (videoData == null) break;
                    if (videoData.getLike_of_me() != null) {
                        likePresenter.materialUnLike(videoData.getId());
                    } else {
                        likePresenter.materialLike(videoData.getId());
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_share:
                sharePopup.showPopupWindow();
                break;
        }
    }

    //视频详情回调
    @Override
    public void videoDetail(VideoData data) {
        videoData = data;
        // Loads the video URL into the player with an empty title and screen mode 0. Glide then
        // fills the player's thumbnail with the cover image.
        jzVideo.setUp(data.getMaterial_video().getVideo_url(), "", 0);
        Glide.with(this)
                .load(data.getMaterial_video().getCover_url())
                .into(jzVideo.thumbImageView);
        tvLike.setText(String.valueOf(data.getLike_count()));
        tvComment.setText(String.valueOf(data.getComment_count()));
        // The mark icon and the like selection mirror whether mark_of_me and like_of_me are
        // present.
        if (data.getMark_of_me() != null) {
            ivMark.setImageDrawable(getResources().getDrawable(R.drawable.like_s));
        } else {
            ivMark.setImageDrawable(getResources().getDrawable(R.drawable.like_white));
        }
        if (data.getLike_of_me() != null) {
            imLike.setSelected(true);
        } else {
            imLike.setSelected(false);
        }
    }

    //收藏状态的回调
    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int materialId, MarkOfMeBean mark_of_me) {
        // Storing the new mark state lets the next tap on ll_like choose the opposite action. The
        // EventBus post tells any subscriber which material changed and what its new mark state
        // is.
        videoData.setMark_of_me(mark_of_me);
        if (mark_of_me != null) {
            ivMark.setImageDrawable(getResources().getDrawable(R.drawable.like_s));
        } else {
            ivMark.setImageDrawable(getResources().getDrawable(R.drawable.like_white));
        }
        EventBus.getDefault().post(new MaterialMarkChange(materialId, mark_of_me));
    }
    //点赞的回调
    @Override
    public void LikeBack(int id, LikeOfMeBean like_of_me) {
        videoData.setLike_of_me(like_of_me);
        if (like_of_me != null) {
            // The count changes locally instead of being fetched again. For example, 5 likes
            // become 6 on like and go back to 5 on unlike. The new value is written to videoData
            // so the next callback starts from it.
            int likeCount = videoData.getLike_count() + 1;
            imLike.setSelected(true);
            tvLike.setText(String.valueOf(likeCount));
            videoData.setLike_count(likeCount);
        } else {
            int likeCount = videoData.getLike_count() - 1;
            imLike.setSelected(false);
            tvLike.setText(String.valueOf(likeCount));
            videoData.setLike_count(likeCount);
        }
    }

    @Override
    public void showTipMsg(int str_id) {

    }

    @Override
    public void commentList(List<CommentData> comment_list) {
        this.commentList = comment_list;
        // An empty list leaves the counter at the comment_count set by videoDetail. A non-empty
        // list replaces it with the list size.
        if (comment_list.size() > 0) {
            tvComment.setText(String.valueOf(comment_list.size()));
        }
    }

    @Override
    public void commentBack(List<CommentData> comment_list) {
        // After a comment is posted, the input is cleared and the keyboard hidden. The counter
        // then shows the size of the returned list.
        GoneCreateComment();
        tvComment.setText(String.valueOf(comment_list.size()));
    }

    public void GoneCreateComment() {
        imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        editComment.setText("");
        // Clearing the tag and restoring the hint puts the input back to its default state.
        editComment.setTag(null);
        editComment.setHint(R.string.hint_edit_comment);
    }

    @Override
    public void replyCommentBack(List<CommentData> comment_list, int position) {

    }

    @Override
    public void itemShare(SnsPlatform mPlatform) {
        // Sharing needs the loaded H5 share URL and title, so a share before the detail arrives
        // does nothing.
        if (videoData == null) return;
        shareManager.shareUrl(mPlatform.mPlatform,"视频",videoData.getH5_share_url(),videoData.getTitle());
    }


    @Override
    public void shareSuccess() {

    }


}

/*
 * Shows one effect image in detail: a banner of its images, its title, its HTML design text, its
 * like and mark state, and a comment list with an input box for new comments and replies. The id
 * is read once from the intent in init. Each onResume asks the presenters for the detail and the
 * comment list again, and their callbacks write into effectData and the views. CommentId,
 * momentTye, momentPosition and the to_customer fields decide what the next Enter in the comment
 * box posts: reply taps aim them at a comment, and a finished reply or onResume points them back
 * at the effect. Like, mark, comment and all-comments actions send a logged-out user to
 * LoginActivity instead.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.shareboard.SnsPlatform;
import com.youth.banner.Banner;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.community.contract.CommentManager;
import com.cynoren.zijizhuang.mvp.community.contract.EffectDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.presenter.EffectDetailPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailBannerImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.ui.community.adapter.CommentListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonUtils;
import com.cynoren.zijizhuang.utils.GlideImageLoader;
import com.cynoren.zijizhuang.utils.ShareManager;
import com.cynoren.zijizhuang.widget.popup.SharePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 效果图详情：轮播图、标题、设计说明（HTML），点赞、收藏、分享和评论。
 * 效果图 id 来自 "ID"，为 0 时不加载。
 */
public class EffectDetailActivity extends BaseActivity implements EffectDetailContract.View,
        CommentManager.CommentListener, LikeContract.View, MarkContract.View,
        SharePopup.ThirdSharePopupListener, ShareManager.ShareManagerListener {

    @BindView(R.id.effect_banner)
    Banner effectBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_effect)
    WebView webEffect;
    @BindView(R.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.im_like)
    ImageView imLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Effect id from the "ID" extra. A value of 0 means none was passed, and onResume then
     * requests nothing.
     */
    private int effectId;
    /**
     * Last detail received in EffectDetail. It stays null until then, so like, mark and share do
     * nothing before the first load arrives.
     */
    private EffectData effectData;
    private EffectDetailContract.Presenter effectDetailPresenter;
    private LikeContract.Presenter likePresenter;
    private MarkContract.Presenter markPresenter;
    /**
     * Loads the comment list and posts comments and replies; it reports back through the
     * CommentManager.CommentListener methods of this activity.
     */
    private CommentManager commentManager;
    private CommentListAdapter commentListAdapter;
    /**
     * Fetched in initViews. It shows the keyboard when a reply is started and hides it after each
     * successful post.
     */
    private InputMethodManager imm;
    private SharePopup sharePopup;
    private ShareManager shareManager;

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
        setView(R.layout.activity_effect_detail);
    }

    /**
     * Sets up the title bar with back, share and the mark icon in its unmarked state, then the
     * comment list. Change animations are turned off so a row refreshed after a reply is redrawn
     * without a cross-fade.
     */
    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setRightButtonImage(R.drawable.share_black);
        setExtraRightButtonImage(R.drawable.diary_like_black);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        commentListAdapter = new CommentListAdapter();
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerViewComment.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // 评论列表随整页滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewComment.setLayoutManager(linearLayoutManager);
        recyclerViewComment.setAdapter(commentListAdapter);
    }

    /**
     * Reads the effect id and creates the presenters, the comment manager and the share helpers,
     * each given this activity as its callback target. Loading itself is left to onResume.
     */
    @Override
    protected void init() {
        effectId = getIntent().getIntExtra("ID", 0);
        effectDetailPresenter = new EffectDetailPresenterImpl(this);
        likePresenter = new LikePresenterImpl(this);
        markPresenter = new MarkPresenterImpl(this);
        commentManager = new CommentManager(this);
        sharePopup = new SharePopup(this, this);
        shareManager = new ShareManager(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页重新加载，评论目标回到效果图本身
        if (effectId != 0) {
            CommentId = effectId;
            momentTye = "moment";
            effectDetailPresenter.GetEffectDetail(effectId);
            // Detail and comments are requested separately; their results arrive in EffectDetail
            // and commentList.
            commentManager.getEffectCommentList(effectId);
        }
    }

    /**
     * Destroys the WebView after the base teardown and nulls the field so nothing uses it
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webEffect != null) {
            webEffect.destroy();
            webEffect = null;
        }
    }

    @Override
    protected void initEvents() {
        // A key-down of Enter in the comment box posts. Returning true consumes it so the EditText
        // never receives that Enter.
        editComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event != null && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (CheckUtils.isLogin()) {
                        // The text goes out as typed, aimed at whatever the fields hold: the
                        // effect itself by default, or the comment chosen through ReplyMoment or
                        // RePlyComment. The row position and the adapter's current list go along
                        // with it.
                        commentManager.comment("EFFECT_COMMENT", CommentId, to_customer_id, momentPosition, editComment.getText().toString(), momentTye, commentListAdapter.getDataList());
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    return true;
                }
                return false;
            }
        });
        // Row callbacks from the comment list. The two reply callbacks aim the next post at a
        // comment and open the keyboard, and the copy callback puts the text on the clipboard.
        commentListAdapter.setItemClickListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void ReplyMoment(int position, int commentId) {
                // Records the row and the comment being answered; the position is passed to
                // commentManager.comment with the next post.
                momentPosition = position;
                CommentId = commentId;
                momentTye = "ReplyMoment";
                CommentOrReply(momentTye);
            }

            @Override
            public void RePlyComment(int position, int commentId, int toCustomerId, String toCustomerNickName) {
                momentPosition = position;
                CommentId = commentId;
                to_customer_id = toCustomerId;
                to_customer_nickName = toCustomerNickName;
                momentTye = "ReplyComment";
                CommentOrReply(momentTye);
            }

            @Override
            public void CopyMoment(String content) {
                // Uses the android.text ClipboardManager, whose setText takes plain text.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                cm.setText(content);
                showLongToast(R.string.copy_moment_success);
            }

            @Override
            public void clickHead(int customerId) {
            }
        });
    }

    //评论或回复评论View弹出
    public void CommentOrReply(String momentTye) {
        CommonUtils.showSoftInput(editComment.getContext(), editComment);
        // A reply to a comment shows the reply string followed by the author's nickname as the
        // hint. A reply to a top-level comment uses the plain hint. Any other type leaves the hint
        // unchanged.
        switch (momentTye) {
            case "ReplyMoment":
                editComment.setHint(R.string.hint_edit_comment);
                break;
            case "ReplyComment":
                editComment.setHint(getResources().getString(R.string.reply) + to_customer_nickName);
                break;
        }
        // Focus is requested before asking the input method to show, since showSoftInput acts on
        // the focused view.
        editComment.requestFocus();
        imm.showSoftInput(editComment, 0);
    }

    /**
     * Runs after each successful post. It hides the keyboard, clears the text and the tag, and
     * restores the default hint. It leaves the comment target alone; replyCommentBack resets that
     * itself.
     */
    public void GoneCreateComment() {
        imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        editComment.setText("");
        editComment.setTag(null);
        editComment.setHint(R.string.hint_edit_comment);
    }

    /**
     * Both clicks require login. The like row toggles: a present like_of_me means the effect is
     * already liked, so it unlikes, otherwise it likes, and the result comes back in LikeBack. The
     * all-comments link opens AllCommentListActivity with the same id and the type EFFECT_COMMENT.
     */
    @OnClick({R.id.tv_all_comment, R.id.lin_like})
    public void onViewClicked(View view) {
        if (!CheckUtils.isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.lin_like:
                if (effectData != null) {
                    if (effectData.getLike_of_me() != null) {
                        likePresenter.effectUnLike(effectData.getId());
                    } else {
                        likePresenter.effectLike(effectData.getId());
                    }
                }
                break;
            case R.id.tv_all_comment:
                Bundle bundle = new Bundle();
                bundle.putInt("ID", effectId);
                bundle.putString("JUMP_TYPE", "EFFECT_COMMENT");
                startActivity(AllCommentListActivity.class, bundle);
                break;
        }
    }

    //收藏
    @Override
    public void onRightFirstButtonClick(View v) {
        // The extra title button toggles the mark the way the like row toggles the like: a present
        // mark_of_me leads to unmark. The result comes back in MarkBack.
        super.onRightFirstButtonClick(v);
        if (!CheckUtils.isLogin()) {
            startActivity(LoginActivity.class);
        } else if (effectData != null) {
            if (effectData.getMark_of_me() != null) {
                markPresenter.effectUnMark(effectId);
            } else {
                markPresenter.effectMark(effectId);
            }
        }
    }

    //分享
    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // Opens the platform picker; the chosen platform comes back in itemShare.
        sharePopup.showPopupWindow();
    }

    /**
     * Stores the detail and fills the views. The like icon's selected state and the mark icon both
     * follow whether like_of_me and mark_of_me are present.
     */
    @Override
    public void EffectDetail(EffectData effectData) {
        this.effectData = effectData;
        tvTitle.setText(effectData.getTitle());
        tvLike.setText(String.valueOf(effectData.getLike_count()));
        imLike.setSelected(effectData.getLike_of_me() != null);
        setExtraRightButtonImage(effectData.getMark_of_me() != null ? R.drawable.like_s : R.drawable.diary_like_black);
        List<String> bannerUrl = new ArrayList<>();
        if (effectData.getDetail_banner_images() != null) {
            for (DetailBannerImagesBean image : effectData.getDetail_banner_images()) {
                bannerUrl.add(image.getImage_url());
            }
        }
        // The banner starts only when at least one image URL was found, and then switches images
        // every 5000 ms. With no images it is left as it was.
        if (bannerUrl.size() > 0) {
            effectBanner.setImages(bannerUrl)
                    .setImageLoader(new GlideImageLoader())
                    .setDelayTime(5000)
                    .start();
        }
        if (effectData.getDesign_body() != null && effectData.getDesign_body().getContent() != null) {
            // 图片按屏宽缩放
            String html = effectData.getDesign_body().getContent().replace("<img", "<img style='max-width:100%;height:auto;'");
            // With a null base URL, relative links in the content have no base to resolve against.
            webEffect.loadDataWithBaseURL(null, html, "text/html", "utf-8", "");
        }
    }

    @Override
    public void LikeBack(int id, LikeOfMeBean likeOfMeBean) {
        // 点赞数在本地加减一
        effectData.setLike_of_me(likeOfMeBean);
        // A non-null result means the effect is now liked, so 12 becomes 13. A null result means
        // it is now unliked, so 12 becomes 11. The count is not fetched again.
        int likeCount = effectData.getLike_count() + (likeOfMeBean != null ? 1 : -1);
        effectData.setLike_count(likeCount);
        imLike.setSelected(likeOfMeBean != null);
        tvLike.setText(String.valueOf(likeCount));
    }

    /**
     * Only the mark icon changes; the page shows no mark count.
     */
    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int id, MarkOfMeBean markOfMeBean) {
        effectData.setMark_of_me(markOfMeBean);
        setExtraRightButtonImage(markOfMeBean != null ? R.drawable.like_s : R.drawable.diary_like_black);
    }

    /**
     * Replaces the adapter's list. The shown count is the size of the list received.
     */
    @Override
    public void commentList(List<CommentData> commentList) {
        commentListAdapter.setDataList(commentList);
        tvComment.setText(String.valueOf(commentList.size()));
    }

    /**
     * After a new top-level comment, clears the input and refreshes the adapter with the returned
     * list, whose size becomes the shown count.
     */
    @Override
    public void commentBack(List<CommentData> commentList) {
        GoneCreateComment();
        commentListAdapter.notifyDataChanged(commentList);
        tvComment.setText(String.valueOf(commentList.size()));
    }

    /**
     * After a reply, only the one row is refreshed and the count is left alone. The target then
     * goes back to the effect, so the next Enter posts a top-level comment.
     */
    @Override
    public void replyCommentBack(List<CommentData> commentList, int position) {
        GoneCreateComment();
        commentListAdapter.notifyItemChanged(commentList, position);
        momentTye = "moment";
        CommentId = effectId;
    }

    @Override
    public void showTipMsg(int resId) {
        showLongToast(resId);
    }

    /**
     * Shares the effect's H5 URL with its title on the chosen platform. It returns without sharing
     * while the detail has not loaded yet.
     */
    @Override
    public void itemShare(SnsPlatform shareType) {
        if (effectData == null) {
            return;
        }
        shareManager.shareUrl(shareType.mPlatform, "效果图", effectData.getH5_share_url(), effectData.getTitle());
    }

    @Override
    public void shareSuccess() {
    }
}

/*
 * Shows one strategy article with its like count, bookmark state and comments. The id comes from
 * the intent in init, and each onResume reloads the detail and the comment list through the
 * presenters. Their callbacks, StrategyDetail and commentList, fill the title, time, HTML body,
 * counts and icon states. One comment box serves both top-level comments and replies: the
 * adapter's reply callbacks set CommentId, momentTye, momentPosition and to_customer_id, Enter
 * sends with whatever they hold, and replyCommentBack resets them. Like, bookmark and share do
 * nothing until strategyData has loaded, and bookmark changes are broadcast over EventBus.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.shareboard.SnsPlatform;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.StrategyMarkChange;
import com.cynoren.zijizhuang.mvp.community.contract.CommentManager;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyDetailContract;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyDetailPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.ui.community.adapter.CommentListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonUtils;
import com.cynoren.zijizhuang.utils.ShareManager;
import com.cynoren.zijizhuang.widget.popup.SharePopup;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StrategyDetailActivity extends BaseActivity implements StrategyDetailContract.View,
        CommentManager.CommentListener, LikeContract.View, MarkContract.View,
        SharePopup.ThirdSharePopupListener, ShareManager.ShareManagerListener {

    @BindView(R.id.web_strategy)
    WebView webStrategy;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Taken from the intent extra "ID", with 0 when the extra is missing; onResume loads nothing
     * while it is 0.
     */
    private int strategyId;
    private StrategyDetailContract.Presenter strategyDetailPresenter;
    private CommentListAdapter commentListAdapter;
    private InputMethodManager imm;
    private StrategyData strategyData;
    private LikeContract.Presenter likePresenter;
    private MarkContract.Presenter markPresenter;
    private CommentManager commentManager;

    /**
     * Target of the next send: the strategy id for a top-level comment, or the comment id chosen
     * in the list when replying.
     */
    private int CommentId;
    /**
     * Adapter position of the item being replied to; it is passed to commentManager and later used
     * by replyCommentBack to refresh just that row.
     */
    private int momentPosition;
    /**
     * One of "moment", "ReplyMoment" or "ReplyComment"; it selects the hint in CommentOrReply and
     * is sent with each comment.
     */
    private String momentTye;
    /**
     * Set only by RePlyComment; the nickname feeds the reply hint.
     */
    private int to_customer_id;
    private String to_customer_nickName;
    private SharePopup sharePopup;
    private ShareManager shareManager;
    /**
     * True only after a successful reflective WebView.onPause, so onResume forwards onResume once
     * per pause and never on the first resume.
     */
    private boolean isOnPause = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        momentTye = "moment";
        setView(R.layout.activity_strategy_detail);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (webStrategy != null) {
                // The public WebView.onPause is called reflectively; any exception is printed and
                // swallowed, which leaves isOnPause false.
                Method method = webStrategy.getClass().getMethod("onPause");
                method.invoke(webStrategy, (Object[])null);
                isOnPause = true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings counts and comments up to date after returning from
        // another screen, and also returns the comment box to a top-level comment on the strategy,
        // dropping any pending reply target.
        if (strategyId != 0){
            CommentId = strategyId;
            momentTye = "moment";
            strategyDetailPresenter.GetStrategyDetail(strategyId);
            commentManager.getStrategyCommentList(strategyId);
        }
        try {
            if(isOnPause) {
                if (webStrategy != null) {
                    Method method = webStrategy.getClass().getMethod("onResume");
                    method.invoke(webStrategy, (Object[])null);
                }
                isOnPause = false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is hidden, destroyed and nulled, so the null checks in onPause and onResume
        // skip it from then on.
        if(webStrategy!=null){
            WebSettings settings = webStrategy.getSettings();
            settings.setBuiltInZoomControls(true);
            webStrategy.setVisibility(View.GONE);
            webStrategy.destroy();
            webStrategy = null;
        }
        isOnPause = false;
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setRightButtonImage(R.drawable.share_black);
        setExtraRightButtonImage(R.drawable.diary_like_black);

        imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
        commentListAdapter = new CommentListAdapter();

        // Turning off change animations makes notifyItemChanged after a reply redraw the row in
        // place; the cast assumes the list still has its default animator.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerViewComment.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        // This layout manager never scrolls vertically, so the list does not take vertical drags
        // for itself.
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        recyclerViewComment.setLayoutManager(linearLayoutManager);
        recyclerViewComment.setAdapter(commentListAdapter);
    }

    @Override
    protected void initEvents() {
        editComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the ACTION_DOWN of Enter sends, so one press posts once; returning true
                // consumes the key.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (CheckUtils.isLogin()) {
                        // Sends to whatever target the fields currently hold, along with the
                        // adapter's list; the result comes back through commentBack or
                        // replyCommentBack.
                        commentManager.comment("STRATEGY_COMMENT", CommentId, to_customer_id, momentPosition,
                                editComment.getText().toString(), momentTye, commentListAdapter.getDataList());
                    } else {
                        StrategyDetailActivity.this.startActivity(LoginActivity.class);
                    }
                    return true;
                }
                return false;
            }
        });
        commentListAdapter.setItemClickListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void ReplyMoment(int momentPo, int commentId) {
                momentPosition = momentPo;
                CommentId = commentId;
                momentTye = "ReplyMoment";
                CommentOrReply(momentTye);
            }

            @Override
            public void RePlyComment(int commentPo, int commentId, int toCustomerId, String toCustomerNickName) {
                momentPosition = commentPo;
                CommentId = commentId;
                to_customer_id = toCustomerId;
                to_customer_nickName = toCustomerNickName;
                momentTye = "ReplyComment";
                CommentOrReply(momentTye);
            }

            @Override
            public void CopyMoment(String content) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(content);
                showLongToast(R.string.copy_moment_success);
            }

            @Override
            public void clickHead(int customerId) {

            }
        });
    }

    /**
     * The parameter shadows the field. "ReplyComment" with the nickname "xyz" sets the hint to the
     * reply string followed by "xyz"; any other value, such as "moment", keeps the current hint.
     */
    public void CommentOrReply(String momentTye) {
        CommonUtils.showSoftInput(editComment.getContext(), editComment);
        switch (momentTye) {
            case "ReplyMoment":
                editComment.setHint(R.string.hint_edit_comment);
                break;
            case "ReplyComment":
                editComment.setHint(getResources().getString(R.string.reply) + to_customer_nickName);
                break;
        }
        editComment.requestFocus();
        imm.showSoftInput(editComment, 0);
    }

    /**
     * Runs after a successful send: it hides the keyboard and empties the box, but leaves the
     * reply target fields as they are.
     */
    public void GoneCreateComment() {
        imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        editComment.setText("");
        editComment.setTag(null);
        editComment.setHint(R.string.hint_edit_comment);
    }

    @Override
    protected void init() {
        // The activity is the view for every presenter and manager created here, so their results
        // come back through the callbacks below.
        likePresenter = new LikePresenterImpl(this);
        markPresenter = new MarkPresenterImpl(this);
        commentManager = new CommentManager(this);

        strategyId = getIntent().getIntExtra("ID", 0);
        strategyDetailPresenter = new StrategyDetailPresenterImpl(this);
        sharePopup = new SharePopup(this, this);
        shareManager = new ShareManager(this, this);
    }

    @OnClick({R.id.tv_all_comment, R.id.lin_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_like:
                if (CheckUtils.isLogin()) {
                    // strategyData is null until StrategyDetail arrives, so a tap before the first
                    // load is ignored here, on the mark button and on share.
                    if (strategyData == null) {
                        break;
                    }
                    // A non-null like_of_me means the current user has already liked the article,
                    // so the tap toggles the like.
                    if (strategyData.getLike_of_me() != null) {
                        likePresenter.strategyUnLike(strategyData.getId());
                    } else {
                        likePresenter.strategyLike(strategyData.getId());
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            // Opens the full comment list for this strategy, tagged "STRATEGY_COMMENT"; guests are
            // sent to login instead.
            case R.id.tv_all_comment:
                if (CheckUtils.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ID", strategyId);
                    bundle.putString("JUMP_TYPE", "STRATEGY_COMMENT");
                    startActivity(AllCommentListActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * The extra right button toggles the bookmark. It uses the strategyId from the intent, not
     * strategyData.getId().
     */
    @Override
    public void onRightFirstButtonClick(View v) {
        super.onRightFirstButtonClick(v);
        if (CheckUtils.isLogin()) {
            if (strategyData == null) {
                return;
            }
            if (strategyData.getMark_of_me() != null) {
                markPresenter.strategyUnMark(strategyId);
            } else {
                markPresenter.strategyMark(strategyId);
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Share doesn't check login; itemShare returns early while the detail is missing.
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        sharePopup.showPopupWindow();
    }

    /**
     * Replaces any earlier data on each load and sets both icons from the loaded state: like_s
     * when bookmarked, and imLike selected when liked.
     */
    @Override
    public void StrategyDetail(StrategyData strategyData) {
        this.strategyData = strategyData;
        tvTitle.setText(strategyData.getTitle());
        tvTime.setText(strategyData.getCreated_at());
        // The tutorial body is an HTML string, not a URL, even though the parameter is named url.
        initWebView(strategyData.getTutorial_body().getContent());
        tvLike.setText(String.valueOf(strategyData.getLike_count()));
        if (strategyData.getMark_of_me() != null) {
            setExtraRightButtonImage(R.drawable.like_s);
        } else {
            setExtraRightButtonImage(R.drawable.diary_like_black);
        }
        if (strategyData.getLike_of_me() != null) {
            imLike.setSelected(true);
        } else {
            imLike.setSelected(false);
        }
    }

    /**
     * The count shows the size of the list received; for example, 3 comments give "3".
     */
    @Override
    public void commentList(List<CommentData> commentList) {
        commentListAdapter.setDataList(commentList);
        tvComment.setText(String.valueOf(commentList.size()));
    }

    /**
     * Applied locally instead of reloading: a non-null bean moves the count from 5 to 6, and null
     * moves it from 6 to 5. strategyData is non-null here because a like is only sent after the
     * detail loads.
     */
    @Override
    public void LikeBack(int circleId, LikeOfMeBean likeOfMeBean) {
        strategyData.setLike_of_me(likeOfMeBean);
        if (likeOfMeBean != null) {
            int likeCount = strategyData.getLike_count() + 1;
            imLike.setSelected(true);
            tvLike.setText(String.valueOf(likeCount));
            strategyData.setLike_count(likeCount);
        } else {
            int likeCount = strategyData.getLike_count() - 1;
            imLike.setSelected(false);
            tvLike.setText(String.valueOf(likeCount));
            strategyData.setLike_count(likeCount);
        }
    }

    /**
     * Stores the new bookmark state, swaps the icon, and posts StrategyMarkChange so subscribers
     * on other screens can update the same strategy.
     */
    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int id, MarkOfMeBean markOfMeBean) {
        strategyData.setMark_of_me(markOfMeBean);
        if (markOfMeBean != null) {
            setExtraRightButtonImage(R.drawable.like_s);
        } else {
            setExtraRightButtonImage(R.drawable.diary_like_black);
        }
        EventBus.getDefault().post(new StrategyMarkChange(id, markOfMeBean));
    }

    /**
     * A top-level comment returns the whole list, which replaces the adapter data and the count.
     */
    @Override
    public void commentBack(List<CommentData> commentList) {
        GoneCreateComment();
        commentListAdapter.notifyDataChanged(commentList);
        tvComment.setText(String.valueOf(commentList.size()));
    }

    /**
     * A reply refreshes only the row at momentPosition and leaves the count alone. It then points
     * the box back at the strategy so the next Enter posts a top-level comment.
     */
    @Override
    public void replyCommentBack(List<CommentData> commentList, int momentPosition) {
        GoneCreateComment();
        commentListAdapter.notifyItemChanged(commentList, momentPosition);
        momentTye = "moment";
        CommentId = strategyId;
    }

    @Override
    public void showTipMsg(int msg) {
        showLongToast(msg);
    }

    /**
     * Every "<img" gets inline sizing, so "<img src=a>" becomes "<img
     * style='max-width:100%;height:auto;' src=a>" and wide images fit the screen width.
     */
    private void initWebView(String url) {
        webStrategy.setWebChromeClient(new MyWebChromeClient());
        webStrategy.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webStrategy.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);

        final String mimeType = "text/html";
        final String encoding = "utf-8";
        String html = url.replace("<img", "<img style='max-width:100%;height:auto;'");
        // With a null base URL, WebView uses about:blank as the page origin.
        webStrategy.loadDataWithBaseURL(null, html, mimeType, encoding, "");
    }
    /**
     * Only logs page events. shouldOverrideUrlLoading returns the default result, so links load
     * inside this WebView.
     */
    class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("WebTrace" , "网页开始加载:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("WebTrace" , "网页加载完成..." + url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d("WebTrace" , "加载的资源:" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("WebTrace" , "拦截到URL信息为:" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Logs load progress, which runs from 0 to 100.
     */
    class MyWebChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d("WebTrace" , "加载进度发生变化:" + newProgress);
        }
    }

    /**
     * Shares the article's H5 share URL and title on the chosen platform, with a fixed label.
     */
    @Override
    public void itemShare(SnsPlatform shareType) {
        if (strategyData == null) {
            return;
        }
        shareManager.shareUrl(shareType.mPlatform,"攻略", strategyData.getH5_share_url(), strategyData.getTitle());
    }

    /**
     * Nothing more happens after a successful share.
     */
    @Override
    public void shareSuccess() {

    }
}

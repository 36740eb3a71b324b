/*
 * Shows one community post, chosen by the "ID" intent extra, with its author, time, text,
 * location, images, like and follow state and comment list, and lets a logged-in user like,
 * follow, comment, reply, copy a comment, share, or open the author's page and the full comment
 * list. onResume asks the detail presenter and the comment manager to load by circleId, and their
 * callbacks (circleDetail, commentList) fill the views and store circleData, which the like,
 * follow and share handlers then read and update. The fields CommentId, momentPosition,
 * to_customer_id, to_customer_nickName and momentTye hold the reply target: the comment adapter's
 * callbacks set them, the Enter key sends them to the comment manager, and replyCommentBack and
 * onResume reset them to a plain comment on the post. Like, follow and comment results are also
 * posted on the default EventBus as change events.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.CommentChangeData;
import com.cynoren.zijizhuang.event_bus.FollowChangeData;
import com.cynoren.zijizhuang.event_bus.LikeChangeData;
import com.cynoren.zijizhuang.mvp.community.contract.CircleDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.CommentManager;
import com.cynoren.zijizhuang.mvp.community.contract.FollowContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleDetailPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.FollowPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CustomerBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.ui.community.adapter.CircleImageListAdapter;
import com.cynoren.zijizhuang.ui.community.adapter.CommentListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.ui.user.UserHomePageActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.CommonUtils;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.ShareManager;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;
import com.cynoren.zijizhuang.widget.popup.SharePopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for the detail, like and follow presenters and as the listener for the comment
 * manager, the share popup and the share manager, each of which reports its results through the
 * callbacks below.
 */
public class ForumDetailActivity extends BaseActivity implements CircleDetailContract.View, LikeContract.View, FollowContract.View, CommentManager.CommentListener, SharePopup.ThirdSharePopupListener, ShareManager.ShareManagerListener{
    @BindView(R.id.im_head)
    RoundedImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    @BindView(R.id.im_one)
    ImageView imOne;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.im_like)
    ImageView imLike;
    @BindView(R.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.tv_adress_detail)
    TextView tvAdressDetail;
    private LikeContract.Presenter likePresenter;
    private FollowContract.Presenter followPresenter;
    private CircleDetailContract.Presenter circleDetailPresenter;
    private CommentManager commentManager;
    private CircleData circleData;
    /**
     * Author ID copied from the loaded post; it stays 0 until circleDetail runs, and the head
     * click does nothing while it is 0.
     */
    private int customerId;
    private CommentListAdapter commentListAdapter;
    private CircleImageListAdapter circleImageListAdapter;
    private SharePopup sharePopup;
    private ShareManager shareManager;
    //圈子ID
    private int circleId;
    /**
     * Used to show and hide the keyboard for the comment box; fetched in initViews, before any
     * reply callback can use it.
     */
    private InputMethodManager imm;
    //评论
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
        // Sets the layout; the views bound from it are filled by the init methods and callbacks
        // below.
        setView(R.layout.activity_forum_detail);
    }
    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.forum_detail, R.color.textBlackColor);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        circleImageListAdapter = new CircleImageListAdapter();
        // Three-column staggered grid for the post's images; circleDetail later replaces both this
        // layout manager and this adapter when a post has more than one image.
        RecyclerView.LayoutManager mlayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerImage.setLayoutManager(mlayoutManager);
        recyclerImage.setAdapter(circleImageListAdapter);
        commentListAdapter = new CommentListAdapter();
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerViewComment.getItemAnimator();
        // With change animations off, a row updated through notifyItemChanged after a reply is
        // rebound in place without the default cross-fade.
        animator.setSupportsChangeAnimations(false);
        // The layout manager refuses vertical scrolling, so the comment list never scrolls by
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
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
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean consumed = false;
                // Only the key-down of Enter is handled, so one press sends one comment; the
                // matching key-up is not consumed.
                if (event != null && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (CheckUtils.isLogin()) {
                        // Sends the current reply state with the adapter's list; the result comes
                        // back through the CommentListener callbacks further down.
                        commentManager.comment("CIRCLE_COMMENT", CommentId, to_customer_id, momentPosition, editComment.getText().toString(), momentTye, commentListAdapter.getDataList());
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    // Enter is consumed whether or not the user is logged in, so the event is not
                    // passed on to the EditText.
                    consumed = true;
                }
                return consumed;
            }
        });
        commentListAdapter.setItemClickListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void ReplyMoment(int position, int commentId) {
                // Reply to a list entry: the position tells which row to update later, and
                // commentId becomes the new target.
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
            public void clickHead(int userId) {
            }
            @Override
            public void CopyMoment(String content) {
                // Uses the older android.text.ClipboardManager, whose setText puts plain text on
                // the clipboard.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(content);
                showLongToast(R.string.copy_moment_success);
            }
        });
    }
    //评论或回复评论View弹出
    public void CommentOrReply(String momentTye) {
        // Shows the keyboard, then sets the hint by type: "ReplyComment" gives the reply prefix
        // plus the nickname, "ReplyMoment" the default hint, and any other value leaves the hint
        // unchanged.
        CommonUtils.showSoftInput(editComment.getContext(), editComment);
        switch (momentTye) {
            case "ReplyMoment":
                editComment.setHint(R.string.hint_edit_comment);
                break;
            case "ReplyComment":
                editComment.setHint(getResources().getString(R.string.reply)+ to_customer_nickName);
                break;
        }
        editComment.requestFocus();
        imm.showSoftInput(editComment, 0);
    }
    /**
     * Run after each comment or reply result: hides the keyboard, clears text and tag, and
     * restores the default hint.
     */
    public void GoneCreateComment() {
        imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        editComment.setText("");
        editComment.setTag(null);
        editComment.setHint(R.string.hint_edit_comment);
    }
    @Override
    protected void init() {
        //获取圈子ID
        circleId = getIntent().getIntExtra("ID", 0);
        //赞
        likePresenter = new LikePresenterImpl(this);
        followPresenter = new FollowPresenterImpl(this);
        commentManager = new CommentManager(this);
        circleDetailPresenter = new CircleDetailPresenterImpl(this);
        sharePopup = new SharePopup(this, this);
        shareManager = new ShareManager(this, this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for example on return from the login or all-comments screen, so
        // the post and comments are reloaded and the reply state is reset to commenting on the
        // post.
        if (circleId != 0) {
            CommentId = circleId;
            momentTye = "moment";
            circleDetailPresenter.GetCircleDetail(circleId);
            commentManager.getCircleCommentList(circleId);
        }
    }
    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // The chosen platform comes back through itemShare.
        sharePopup.showPopupWindow();
    }
    @Override
    public void itemShare(SnsPlatform share_media) {
        // circleData is only set after circleDetail runs, so sharing before the detail load has
        // finished does nothing.
        if (circleData == null) {
            return;
        }
        shareManager.shareUrl(share_media.mPlatform, "圈子", circleData.getH5_share_url(), circleData.getContent());
    }
    @OnClick({R.id.tv_follow, R.id.lin_like,R.id.im_head,R.id.tv_all_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                if (CheckUtils.isLogin()) {
                    // A tap before circleDetail has run does nothing.
                    if (circleData == null) {
                        break;
                    }
                    // A non-null follow record means the user already follows the author, so the
                    // tap unfollows; otherwise it follows.
                    if (circleData.getCustomer().getFollow_to_this_from_me() != null) {
                        followPresenter.UnFollow(circleData.getCustomer().getId());
                    } else {
                        followPresenter.Follow(circleData.getCustomer().getId());
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.lin_like:
                if (CheckUtils.isLogin()) {
                    if (circleData == null) {
                        break;
                    }
                    // Same toggle for likes: a non-null like record means the post is liked, so
                    // the tap removes it.
                    if (circleData.getLike_of_me() != null) {
                        likePresenter.circle_unlike(circleData.getId());
                    } else {
                        likePresenter.circleLike(circleData.getId());
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.im_head:
                if (CheckUtils.isLogin()) {
                    if (customerId != 0) {
                        Bundle bundle = new Bundle();
                        // JUMP_TYPE tells the user page whether the author is the logged-in user.
                        if (customerId == Preferences.getUserId()) {
                            bundle.putString("JUMP_TYPE", "Individuals");
                        } else {
                            bundle.putString("JUMP_TYPE", "Others ");
                        }
                        bundle.putInt("ID", customerId);
                        startActivity(UserHomePageActivity.class,bundle);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_all_comment:
                if (CheckUtils.isLogin()) {
                    // Opens the full comment list for this post, tagged as circle comments.
                    Bundle bundle = new Bundle();
                    bundle.putInt("ID",circleId);
                    bundle.putString("JUMP_TYPE", "CIRCLE_COMMENT");
                    startActivity(AllCommentListActivity.class,bundle);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }
    @Override
    public void LikeBack(int circleId, LikeOfMeBean likeOfMeBean) {
        circleData.setLike_of_me(likeOfMeBean);
        if (likeOfMeBean != null) {
            int like_count = circleData.getLike_count() + 1;
            imLike.setSelected(true);
            tvLike.setText(String.valueOf(like_count));
            circleData.setLike_count(like_count);
        } else {
            int like_count = circleData.getLike_count() - 1;
            imLike.setSelected(false);
            tvLike.setText(String.valueOf(like_count));
            circleData.setLike_count(like_count);
        }
        EventBus.getDefault().post(new LikeChangeData(circleId, likeOfMeBean));
    }
    @Override
    public void followBack(int customerId, FollowToThisFromMeBean followToThisFromMeBean) {
        // Kept with the post, so the next tap on the button takes the follow back.
        circleData.getCustomer().setFollow_to_this_from_me(followToThisFromMeBean);
        if (followToThisFromMeBean != null) {
            tvFollow.setSelected(true);
            tvFollow.setText(mContext.getResources().getString(R.string.followed));
        } else {
            tvFollow.setSelected(false);
            tvFollow.setText(mContext.getResources().getString(R.string.following));
        }
        EventBus.getDefault().post(new FollowChangeData(customerId, followToThisFromMeBean));
    }
    @Override
    public void circleDetail(CircleData myData) {
        this.circleData = myData;
        CustomerBean customer = myData.getCustomer();
        customerId = customer.getId();
        List<DetailImagesBean> detailImagesBeanList = myData.getDetail_images();
        tvName.setText(customer.getNick_name());
        if (customer.getHead_image_url() != null) {
            ImageViewUtils.loadImage(mContext, customer.getHead_image_url(), imHead, 0);
        }
        // The creation time is shown in the form year/month/day hour:minute.
        tvTime.setText(DateUtil.formatNewStr( myData.getCreated_at(),"yyyy/MM/dd HH:mm"));
        tvContent.setText(myData.getContent());
        tvLike.setText(String.valueOf(myData.getLike_count()));
        tvComment.setText(String.valueOf(myData.getComment_count()));
        // The district ID is turned into a string code and looked up in the local database; its
        // first two district levels are put before the detail address.
        SelectCity selectCity = LiteOrmDbUtil.adcodeToLocation(myData.getDistrict_id()+"");
        String address = selectCity.getTop2District()+myData.getDetail_address();
        tvAdressDetail.setText(address);
        if (myData.getLike_of_me() != null) {
            imLike.setSelected(true);
        } else {
            imLike.setSelected(false);
        }
        // On the user's own post the share button is shown and the follow button hidden; otherwise
        // the follow button is visible.
        if (Preferences.getUserId()==customer.getId()){
            setRightButtonImage(R.drawable.share_black);
            tvFollow.setVisibility(View.GONE);
        }else {
            tvFollow.setVisibility(View.VISIBLE);
        }
        //关注
        if (customer.getFollow_to_this_from_me()!=null) {
            tvFollow.setSelected(true);
            tvFollow.setText(mContext.getResources().getString(R.string.followed));
        } else {
            tvFollow.setSelected(false);
            tvFollow.setText(mContext.getResources().getString(R.string.following));
        }
        // Layout by image count: none hides the grid, exactly one shows a single scaled image, and
        // more fill a new grid.
        if (detailImagesBeanList.size() > 0) {
            recyclerImage.setVisibility(View.VISIBLE);
            if (detailImagesBeanList.size() == 1) {
                imOne.setVisibility(View.VISIBLE);
                recyclerImage.setVisibility(View.GONE);
                String imUrl = detailImagesBeanList.get(0).getImage_url();
                Glide.with(mContext).asBitmap().load(imUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int phoneHeight = CommonDensityUtil.dip2px(mContext, 120);
                        // The height is fixed at 120dp and the width keeps the bitmap's aspect
                        // ratio, e.g. a 1200x800 bitmap with 120dp as 360px gives a width of
                        // 360*1200/800 = 540px.
                        int phoneWidth = phoneHeight * width / height;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imOne.getLayoutParams();
                        layoutParams.width = phoneWidth;
                        layoutParams.height = phoneHeight;
                        imOne.setLayoutParams(layoutParams);
                        ImageViewUtils.loadGoodDetailImage(mContext, imUrl, layoutParams.width, layoutParams.height, imOne, 0);
                    }
                });
            }else {
                imOne.setVisibility(View.GONE);
                recyclerImage.setVisibility(View.VISIBLE);
                // A fresh adapter and layout manager replace those set in initViews each time the
                // detail loads.
                CircleImageListAdapter circleImageListAdapter = new CircleImageListAdapter();
                RecyclerView.LayoutManager mlayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                recyclerImage.setLayoutManager(mlayoutManager);
                recyclerImage.setAdapter(circleImageListAdapter);
                // Nested scrolling is off so the image grid does not take scroll gestures from the
                // page.
                recyclerImage.setNestedScrollingEnabled(false);
                circleImageListAdapter.setDataList(detailImagesBeanList);
                circleImageListAdapter.setCircleImageListener(new CircleImageListAdapter.CircleImageListener() {
                    @Override
                    public void preview(int position, List<DetailImagesBean> detailImagesBeanList) {
                    }
                });
            }
        }else {
            recyclerImage.setVisibility(View.GONE);
        }
    }
    @Override
    public void commentList(List<CommentData> commentDataList) {
        commentListAdapter.setDataList(commentDataList);
    }
    @Override
    public void commentBack(List<CommentData> commentDataList) {
        GoneCreateComment();
        commentListAdapter.notifyDataChanged(commentDataList);
        tvComment.setText(String.valueOf(commentDataList.size()));
        EventBus.getDefault().post(new CommentChangeData(circleData.getId()));
    }
    @Override
    public void replyCommentBack(List<CommentData> commentDataList, int position) {
        GoneCreateComment();
        // Only the replied row is refreshed, then the target returns to the post so the next Enter
        // is a plain comment.
        commentListAdapter.notifyItemChanged(commentDataList,position);
        momentTye = "moment";
        CommentId = circleId;
    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void showTipMsg(int resId) {
        // Shows presenter messages as long toasts.
        showLongToast(resId);
    }
}

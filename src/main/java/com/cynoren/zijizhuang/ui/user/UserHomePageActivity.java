/*
 * Shows one user's profile header and a paged list of that user's circle posts; the user's id
 * comes from the launching intent. init() creates the presenters and asks for the profile.
 * onResume, pull-to-refresh and a finished delete all reload page 1, while load-more asks for the
 * next page. The presenters answer through the View callbacks userInfo and userCircleList. The
 * fields page and isLoadData are shared between each request and its answer: the flag set before a
 * request decides how userCircleList hands the result to the adapter. Likes, image preview,
 * opening a post and deleting come from adapter callbacks, and a delete goes through a confirm
 * popup first.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.User.user_info.contract.UserInfoContract;
import com.cynoren.zijizhuang.mvp.User.user_info.presenter.UserInfoPresenterImpl;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.mvp.community.contract.CircleMangeContract;
import com.cynoren.zijizhuang.mvp.community.contract.DeleteCircleContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleMangePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.DeleteCirclePresenterimpl;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.UserCircleContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserCirclePresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.ui.community.activity.ForumDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.ReleaseForumActivity;
import com.cynoren.zijizhuang.ui.user.adapter.UserCircleListAdapter;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.picturepreview.PicturePreviewActivity;
import com.cynoren.zijizhuang.widget.popup.CustomPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户首页/他人主页
 */
public class UserHomePageActivity extends BaseActivity implements UserCircleContract.View, UserInfoContract.View,
        LikeContract.View, CircleMangeContract.View, DeleteCircleContract.View {
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.im_sex)
    ImageView imSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fans)
    TextView tvFans;               //粉丝
    @BindView(R.id.tv_follow)
    TextView tvFollow;             //关注
    @BindView(R.id.tv_release)
    TextView tvRelease;            //我的发表/他的发表
    @BindView(R.id.tv_count)
    TextView tvCount;              //共发表条
    @BindView(R.id.recycler_view_circle)
    RecyclerView recyclerViewCircle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_status_bar)
    View pageStatusBar;
    @BindView(R.id.release_empty)
    LinearLayout releaseEmpty;           //暂无发表
    @BindView(R.id.im_release)
    ImageView imRelease;

    /**
     * Created in initViews. initEvents attaches the adapter's callbacks to it, so initViews must
     * run before initEvents or that call fails on null.
     */
    private UserCircleListAdapter userCircleListAdapter;

    //圈子数据流向接口
    private UserCircleContract.Presenter userCirclePresenter;

    //用户信息数据流向接口
    private UserInfoContract.Presenter userInfoPresenter;

    //点赞数据流向接口
    private LikeContract.Presenter likePresenter;

    //点赞状态变化时刷新列表UI
    private CircleMangeContract.Presenter circleManagePresenter;

    /**
     * Sort order sent with every list request; nothing in this class reassigns it.
     */
    private String created_at_order = "desc";                   //创建时间排序

    private String type;                        //个人主页/他人主页

    /**
     * Set to true before each page-1 request (resume, refresh, delete) so userCircleList takes the
     * setDataList branch, and to false before load-more so it takes the notifyDataSetChanged
     * branch.
     */
    private Boolean isLoadData = false;         //是刷新还是加载标识

    /**
     * Whose profile and posts are shown; read from the "ID" extra in init(), and 0 when the extra
     * is absent.
     */
    private int customer_id;

    /**
     * Page sent with the next list request, starting at 1. Reloads reset it to 1 and each
     * load-more adds one, so the requests go 1, then 2, then 3.
     */
    private int page = 1;                       //页数

    private CustomPopup customPopup;        //删除提示
    /**
     * Holds the circle the popup is asking about, from the adapter's delete callback until the
     * popup's confirm reads it.
     */
    private int deleteCircleId;
    private DeleteCircleContract.Presenter deleteCirclePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_home_page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1 in replace mode. userCirclePresenter
        // is assigned in init(), so init() must have run before the first onResume.
        isLoadData = true;
        page = 1;
        userCirclePresenter.GetCircleList(customer_id, created_at_order, page);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);

        userCircleListAdapter = new UserCircleListAdapter();
        recyclerViewCircle.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCircle.setAdapter(userCircleListAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with a zero delay queues the request on the layout's main-thread queue,
                // so it runs after this listener returns instead of inside it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        userCirclePresenter.GetCircleList(customer_id, created_at_order, page);
                    }
                }, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = false;
                        // Advances before requesting, so after page 1 this asks for page 2; a
                        // later refresh puts it back to 1.
                        page++;
                        userCirclePresenter.GetCircleList(customer_id, created_at_order, page);
                    }
                }, 0);
            }
        });

        userCircleListAdapter.setCircleListListener(new UserCircleListAdapter.UserCircleListListener() {
            @Override
            public void like(int circleId) {
                likePresenter.circleLike(circleId);
            }

            @Override
            public void un_like(int circleId) {
                likePresenter.circle_unlike(circleId);
            }

            @Override
            public void empty() {
                // Swaps the list for the empty view and turns pull-to-refresh off; the next
                // userCircleList answer turns both back.
                recyclerViewCircle.setVisibility(View.GONE);
                releaseEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void preview(int position, List<DetailImagesBean> imageList) {
                // The URLs keep the images' order, so position still points at the tapped image
                // inside urlList.
                List<String> urlList = new ArrayList<>();
                for (DetailImagesBean detailImagesBean : imageList) {
                    urlList.add(detailImagesBean.getImage_url());
                }

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because urlList was created as an ArrayList just above.
                bundle.putStringArrayList("urlList", (ArrayList<String>) urlList);
                UserHomePageActivity.this.startActivity(PicturePreviewActivity.class, bundle);
            }

            @Override
            public void itemClick(int circleId) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", circleId);
                UserHomePageActivity.this.startActivity(ForumDetailActivity.class, bundle);
            }

            @Override
            public void delete(int circleId) {
                // The popup's confirm deletes this circle.
                deleteCircleId = circleId;
                customPopup.showPopupWindow();
            }
        });

    }

    @Override
    protected void init() {
        // Defaults to 0 when the launching intent has no "ID" extra; both the profile request and
        // every list request use this id.
        customer_id = getIntent().getIntExtra("ID", 0);

        userInfoPresenter = new UserInfoPresenterImpl(this);
        userCirclePresenter = new UserCirclePresenterImpl(this);
        likePresenter = new LikePresenterImpl(this);
        circleManagePresenter = new CircleMangePresenterImpl(this);

        /*
        获取用户信息
         */

        userInfoPresenter.userInfo(customer_id);
        // The confirm handler sends whichever id delete() stored last; cancelling does nothing and
        // leaves the list as it is.
        customPopup = new CustomPopup(this, getString(R.string.tip), getString(R.string.confirm_delete_circle));
        deleteCirclePresenter = new DeleteCirclePresenterimpl(this);
        customPopup.setListener(new OnClickListener<String>() {
            @Override
            public void positive(String data) {
                deleteCirclePresenter.DeleteCircle(deleteCircleId);
            }

            @Override
            public void negative() {
            }
        });

        // Only the two exact strings in the cases change the header text and the release button;
        // null or any other value keeps the layout's defaults.
        type = getIntent().getStringExtra("JUMP_TYPE");
        if (type != null) {
            switch (type) {
                case "Individuals":
                    tvRelease.setText(R.string.my_release);
                    imRelease.setVisibility(View.VISIBLE);
                    break;
                case "Others ":
                    tvRelease.setText(R.string.other_release);
                    imRelease.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void userCircleList(int total, List<CircleData> circleList) {
        // Every answer, even one with an empty list, undoes empty(): the list is shown, the empty
        // view is hidden and refresh is enabled again.
        recyclerViewCircle.setVisibility(View.VISIBLE);
        releaseEmpty.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);

        // An answer with fewer than 15 items, e.g. 8, stops load-more from being offered while the
        // content does not fill the screen; 15 or more leaves that setting as it was.
        if (circleList.size() < 15) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }
        if (userCircleListAdapter != null) {
            // Page-1 branch: replaces the data, ends the refresh animation and clears any
            // no-more-data state so load-more works again. The other branch passes the page to the
            // adapter and ends the load-more animation.
            if (isLoadData) {
                userCircleListAdapter.setDataList(circleList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                userCircleListAdapter.notifyDataSetChanged(circleList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // With no adapter, only the footer is closed, in its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The count shows the server's total, not the list size; total 23 gives "23" as the format
        // argument.
        tvCount.setText(String.format(getResources().getString(R.string.circle_total), String.valueOf(total)));
    }

    @Override
    public void userInfo(UserInfo userInfo) {
        ImageViewUtils.loadImage(this, userInfo.getHead_image_url(), imHead, R.drawable.login_craftsman_n);
        tvName.setText(userInfo.getNick_name());

        // Only "MALE" and "FEMALE" set an icon; a null or other gender leaves imSex as it was.
        if (userInfo.getGender() != null) {
            switch (userInfo.getGender()) {
                case "MALE":
                    imSex.setImageDrawable(getResources().getDrawable(R.drawable.my_sex_man));
                    break;
                case "FEMALE":
                    imSex.setImageDrawable(getResources().getDrawable(R.drawable.my_sex_woman));
                    break;
            }
        }

        // follow_from_this_count fills the follow count and follow_to_this_count fills the fans
        // count.
        tvFollow.setText(String.valueOf(userInfo.getFollow_from_this_count()));
        tvFans.setText(String.valueOf(userInfo.getFollow_to_this_count()));
    }

    @OnClick({R.id.ll_fans, R.id.ll_follow, R.id.im_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_release:
                startActivity(ReleaseForumActivity.class);
                break;
            case R.id.ll_fans:
                break;
            case R.id.ll_follow:
                break;
        }
    }

    @Override
    public void LikeBack(int circleId, LikeOfMeBean likeOfMeBean) {
        // A like result does not reload the list. The circle id, the adapter's current list and
        // the like data go to circleManagePresenter instead.
        circleManagePresenter.likeChange(circleId, userCircleListAdapter.getDataList(), likeOfMeBean);
    }

    @Override
    public void changeUI(List<CircleData> circleList) {
        userCircleListAdapter.notifyChange(circleList);
    }

    @Override
    public void deleteBack(int circleId) {
        // The list is loaded again from page 1 without the deleted circle.
        isLoadData = true;
        page = 1;
        userCirclePresenter.GetCircleList(customer_id, created_at_order, page);
    }
}

/*
 * Shows a paged, pull-to-refresh list of community circle posts, with an optional category strip,
 * and routes taps on posts to presenters and other screens. Presenters are built in init, which
 * also requests the categories; in list mode the category reply starts the first list load. Every
 * list request sends the shared filter state (categoryId, created_at_order, keyword, page), and
 * isLoadData tells circleList whether a reply replaces or extends the adapter data. Like, follow
 * and comment changes are applied to the adapter's current list through the manage presenter,
 * whether they come from this screen's presenters or from EventBus events posted elsewhere.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.event_bus.CommentChangeData;
import com.cynoren.zijizhuang.event_bus.FollowChangeData;
import com.cynoren.zijizhuang.event_bus.LikeChangeData;
import com.cynoren.zijizhuang.event_bus.SearchKeyword;
import com.cynoren.zijizhuang.mvp.community.contract.CircleContract;
import com.cynoren.zijizhuang.mvp.community.contract.CircleMangeContract;
import com.cynoren.zijizhuang.mvp.community.contract.FollowContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleCategoryPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleListPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.CircleMangePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.FollowPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.LikePresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.ui.community.activity.ForumDetailActivity;
import com.cynoren.zijizhuang.ui.community.adapter.CircleCategoryAdapter;
import com.cynoren.zijizhuang.ui.community.adapter.CircleListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.ui.user.UserHomePageActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.view.picturepreview.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityCircleFragment extends BaseFragment implements
        CircleContract.CategoryView, CircleContract.CircleListView, LikeContract.View, FollowContract.View, CircleMangeContract.View {

    private CircleContract.CategoryPresenter circleCategoryPresenter;
    private CircleContract.ListPresenter circleListPresenter;
    private LikeContract.Presenter likePresenter;
    private FollowContract.Presenter followPresenter;
    private CircleMangeContract.Presenter circleManagePresenter;

    // "COMMUNITY_LIST" or "COMMUNITY_SEARCH"
    private String filterType;

    private CircleCategoryAdapter circleCategoryAdapter;
    private CircleListAdapter circleListAdapter;

    @BindView(R.id.recycler_view_circle)
    RecyclerView recyclerViewCircle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;

    /**
     * Page number sent with every list request, starting at 1; refresh, search and category clicks
     * reset it to 1, and load more increments it.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Category filter sent with list requests; it stays null until a category is clicked or
     * circleCategory picks the first one, so a search before then sends null.
     */
    private Integer categoryId = null;
    /**
     * True when the pending list request should replace the adapter data (refresh, search,
     * category click), false when it should append (load more); circleList reads it to choose the
     * branch.
     */
    private Boolean isLoadData = false;
    /**
     * Sort order sent with every list request; no code here changes it, so requests always ask for
     * "desc".
     */
    private String created_at_order = "desc";

    /**
     * Stores the mode under "KEY" so onCreate can read it back; a value other than the two listed
     * on filterType leaves the filter strip's visibility as the layout sets it.
     */
    public static CommunityCircleFragment newInstance(String filterType) {
        Bundle args = new Bundle();
        args.putSerializable("KEY", filterType);
        CommunityCircleFragment fragment = new CommunityCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_community_circle);
        // Fills the four @BindView fields from the returned view; they are null until this runs,
        // so initViews and initEvents depend on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a second registration of the same instance, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // filterType stays null when no arguments were set, for example when the fragment is
            // built without newInstance.
            filterType = bundle.getString("KEY");
        }
    }

    @Override
    protected void initViews() {
        switch (filterType) {
            case "COMMUNITY_LIST":
                llFilter.setVisibility(View.VISIBLE);
                break;
            case "COMMUNITY_SEARCH":
                llFilter.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        circleCategoryAdapter = new CircleCategoryAdapter();
        // Category items are laid out in four vertical staggered columns.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerCategory.setLayoutManager(layoutManager);
        recyclerCategory.setAdapter(circleCategoryAdapter);

        circleListAdapter = new CircleListAdapter();
        recyclerViewCircle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCircle.setAdapter(circleListAdapter);
    }

    /**
     * Runs on the main thread; a new keyword restarts at page 1 and replaces the list, while the
     * current category and sort order are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword event) {
        keyword = event.getKeyword();
        isLoadData = true;
        page = 1;
        circleListPresenter.GetCircleList(categoryId, created_at_order, keyword, page);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with a delay of 0 runs the request on a later pass of the message loop
                // instead of inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        circleListPresenter.GetCircleList(categoryId, created_at_order, keyword, page);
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
                        // Load more appends, so page advances from its current value; after the
                        // first page, for example, it asks for page 2.
                        isLoadData = false;
                        page++;
                        circleListPresenter.GetCircleList(categoryId, created_at_order, keyword, page);
                    }
                }, 0);
            }
        });

        circleCategoryAdapter.setCircleCategoryListener(new CircleCategoryAdapter.CircleCategoryListener() {
            @Override
            public void clickCategory(int CategoryId) {
                // A new category restarts at page 1 and replaces the list, keeping the current
                // keyword.
                categoryId = CategoryId;
                isLoadData = true;
                page = 1;
                circleListPresenter.GetCircleList(categoryId, created_at_order, keyword, page);
            }
        });

        circleListAdapter.setCircleListListener(new CircleListAdapter.CircleListListener() {
            @Override
            public void delete(int id) {
            }

            // Turns the images into a list of their URLs and opens the previewer at the tapped
            // index; the cast works because group_List is created as an ArrayList.
            @Override
            public void preview(int position, List<DetailImagesBean> detailImages_List) {
                List<String> group_List = new ArrayList<>();
                for (DetailImagesBean detailImages : detailImages_List) {
                    group_List.add(detailImages.getImage_url());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("urlList", (ArrayList<String>) group_List);
                startActivity(PicturePreviewActivity.class, bundle);
            }

            @Override
            public void like(int id) {
                // Each post action below needs a login; a logged-out user is sent to the login
                // screen and no request is made.
                if (CheckUtils.isLogin()) {
                    likePresenter.circleLike(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void un_like(int id) {
                if (CheckUtils.isLogin()) {
                    likePresenter.circle_unlike(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void follow(int id) {
                if (CheckUtils.isLogin()) {
                    followPresenter.Follow(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void un_follow(int id) {
                if (CheckUtils.isLogin()) {
                    followPresenter.UnFollow(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void itemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", id);
                startActivity(ForumDetailActivity.class, bundle);
            }

            @Override
            public void headClick(int id) {
                Bundle bundle = new Bundle();
                // Tapping your own avatar opens the home page in "Individuals" mode, and any other
                // user's avatar opens it in the other mode; the user id is passed under "ID" in
                // both cases.
                if (id == Preferences.getUserId()) {
                    bundle.putString("JUMP_TYPE", "Individuals");
                } else {
                    bundle.putString("JUMP_TYPE", "Others ");
                }
                bundle.putInt("ID", id);
                startActivity(UserHomePageActivity.class, bundle);
            }

            @Override
            public void empty() {
            }
        });
    }

    @Override
    protected void init() {
        likePresenter = new LikePresenterImpl(this);
        followPresenter = new FollowPresenterImpl(this);
        circleManagePresenter = new CircleMangePresenterImpl(this);

        circleCategoryPresenter = new CircleCategoryPresenterImpl(this);
        // Only the category request goes out here; in list mode its reply in circleCategory starts
        // the first list load.
        circleCategoryPresenter.GetCircleCategory();

        circleListPresenter = new CircleListPresenterImpl(this);
    }

    /************************************** circleCategory **************************************/
    @Override
    public void circleCategory(List<CircleCategoryBean> dataList) {
        // In list mode the first category becomes the active filter and its posts load with the
        // current page; an empty category list loads nothing. In search mode the strip is only
        // filled, and the list waits for a keyword event.
        circleCategoryAdapter.setDataList(dataList);
        switch (filterType) {
            case "COMMUNITY_LIST":
                if (!dataList.isEmpty()) {
                    categoryId = dataList.get(0).getId();
                    circleListPresenter.GetCircleList(dataList.get(0).getId(), created_at_order, keyword, page);
                }
                break;
            default:
                break;
        }
    }

    /***************************************** circleList *****************************************/
    @Override
    public void circleList(List<CircleData> dataList) {
        // Refresh responses replace the data, re-enable load more and end a load more they
        // superseded. Load-more responses append and end only the load-more indicator.
        if (circleListAdapter != null) {
            if (isLoadData) {
                circleListAdapter.setDataList(dataList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            } else {
                circleListAdapter.notifyDataSetChanged(dataList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // Without an adapter there is nothing to fill, so the load-more footer is ended and
            // marked as having no more data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /****************************************** likeBack ******************************************/
    @Override
    public void LikeBack(int circleId, LikeOfMeBean likeOfMeBean) {
        // Hands the new like state and the adapter's current list to the manage presenter instead
        // of editing the list here.
        circleManagePresenter.likeChange(circleId, circleListAdapter.getDataList(), likeOfMeBean);
    }

    /****************************************** followBack ******************************************/
    @Override
    public void followBack(int userId, FollowToThisFromMeBean followToThisFromMeBean) {
        // Follow results take the same route as likes, keyed by the user id instead of the circle
        // id.
        circleManagePresenter.followChange(userId, circleListAdapter.getDataList(), followToThisFromMeBean);
    }

    /******************************************* Impl updateUI *******************************************/
    @Override
    public void changeUI(List<CircleData> dataList) {
        // Receives the list from the manage presenter and passes it to the adapter without
        // touching paging or refresh state.
        circleListAdapter.notifyChange(dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LikeChangeData event) {
        circleManagePresenter.likeChange(event.getCircleId(), circleListAdapter.getDataList(), event.getLikeOfMeBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowChangeData event) {
        circleManagePresenter.followChange(event.getUserId(), circleListAdapter.getDataList(), event.getFollowToThisFromMeBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentChangeData event) {
        // Only the circle id is passed; the manage presenter applies the comment change to the
        // current list.
        circleManagePresenter.commentChange(event.getCircleId(), circleListAdapter.getDataList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a paged, pull-to-refresh list of videos and lets the user mark or unmark items. Every list
 * request goes through videoListPresenter.GetVideoList with the current sort order, type, keyword,
 * page and recommend flag. Results come back to videoList, where isLoadData decides whether they
 * replace the list or take the load-more path. Refresh, load-more and SearchKeyword events each
 * set page and isLoadData before requesting. Mark results go from markPresenter to MarkBack, then
 * through strategyMangePresenter to changeMaterialUI, and are broadcast on EventBus as
 * MaterialMarkChange.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.event_bus.MaterialMarkChange;
import com.cynoren.zijizhuang.event_bus.SearchKeyword;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyManageContract;
import com.cynoren.zijizhuang.mvp.community.contract.VideoListContract;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyManagePresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.VideoListPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.ui.community.activity.VideoPlayActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.VideoListAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.UIManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomepageVideoFragment extends BaseFragment implements VideoListContract.View, MarkContract.View, StrategyManageContract.View {

    @BindView(R.id.recycle_video)
    RecyclerView recycleVideo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page asked for next: refresh and search reset it to 1, and each load-more raises
     * it before requesting, so after page 1 the load-mores ask for 2, then 3.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Picks how videoList treats the next result: true replaces the adapter's list and ends the
     * refresh, false takes the load-more path. It starts false, so the first load from init takes
     * the load-more branch.
     */
    private Boolean isLoadData = false;

    private VideoListAdapter videoListAdapter;

    /**
     * Sent unchanged with every list request, together with type.
     */
    private String created_at_order = "desc";
    private String type = "VIDEO";
    /**
     * null sends no recommend filter. It is true for every load of a "COMMUNITY_LIST"
     * fragment.
     */
    private Boolean mRecommend = null;
    private VideoListContract.Presenter videoListPresenter;
    private MarkContract.Presenter markPresenter;
    private StrategyManageContract.Presenter strategyMangePresenter;
    /**
     * Read from the arguments in onCreate; only "COMMUNITY_LIST" starts a load in init.
     */
    private String filterType;

    /**
     * Stores filterType under "KEY"; onCreate reads it back with getString, which works because
     * the value is a String.
     */
    public static UserHomepageVideoFragment newInstance(String filterType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", filterType);
        UserHomepageVideoFragment fragment = new UserHomepageVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_user_homepage_video);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second register call from reaching EventBus, which throws when a
        // subscriber is registered twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getString("KEY");
        }
    }

    @Override
    protected void initViews() {
        videoListAdapter = new VideoListAdapter();
        recycleVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleVideo.setAdapter(videoListAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A zero delay still defers the request to a later pass of the UI thread's message
                // queue, after the refresh callback returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting isLoadData before the request makes the result replace the whole
                        // list, starting again from page 1.
                        isLoadData = true;
                        page = 1;
                        videoListPresenter.GetVideoList(created_at_order, type, keyword, page, mRecommend);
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
                        // False sends the result to the adapter's notifyDataSetChanged and
                        // finishLoadMore instead of replacing the list.
                        isLoadData = false;
                        page++;
                        videoListPresenter.GetVideoList(created_at_order, type, keyword, page, mRecommend);
                    }
                }, 0);
            }
        });
        videoListAdapter.setVideoListListener(new VideoListAdapter.VideoListListener() {
            @Override
            public void empty() {

            }

            @Override
            public void videoPlay(int videoId) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", videoId);
                startActivity(VideoPlayActivity.class, bundle);
            }

            @Override
            public void markMaterial(int id) {
                // Logged-out users are sent to login and no mark request is made.
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    markPresenter.materialMark(id);
                }
            }

            @Override
            public void unMarkMaterial(int id) {
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    markPresenter.materialUnMark(id);
                }
            }
        });
    }

    @Override
    protected void init() {
        videoListPresenter = new VideoListPresenterImpl(this);
        // For "COMMUNITY_LIST", mRecommend becomes true, so later refreshes, load-mores and
        // searches keep the filter; for any other value nothing loads until a refresh or
        // SearchKeyword event.
        switch (filterType) {
            case "COMMUNITY_LIST": {
                mRecommend = true;
                videoListPresenter.GetVideoList(created_at_order, type, keyword, page, mRecommend);
                break;
            }
        }
        markPresenter = new MarkPresenterImpl(this);
        strategyMangePresenter = new StrategyManagePresenterImpl(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword event) {
        keyword = event.getKeyword();
        isLoadData = true;
        page = 1;
        videoListPresenter.GetVideoList(created_at_order, type, keyword, page, mRecommend);
    }

    @Override
    public void videoList(List<VideoData> videoList) {
        if (videoListAdapter != null) {
            if (isLoadData) {
                videoListAdapter.setDataList(videoList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);//恢复上拉状态
            } else {
                videoListAdapter.notifyDataSetChanged(videoList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // The adapter is only assigned in initViews; without it, the layout is marked as
            // having no more data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Applies the new mark state to the adapter's list through strategyMangePresenter, whose View
     * callback for the list is changeMaterialUI, then broadcasts it. This fragment also subscribes
     * to MaterialMarkChange, so EventBus delivers its own post back to it.
     */
    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int id, MarkOfMeBean markOfMeBean) {
        strategyMangePresenter.materialMarkChange(id,markOfMeBean,videoListAdapter.getDataList());
        EventBus.getDefault().post(new MaterialMarkChange(id, markOfMeBean));
    }


    @Override
    public void changeStrategyUI(List<StrategyData> strategyList) {

    }

    @Override
    public void changeMaterialUI(List<VideoData> videoDataList) {
        // Uses the adapter's notifyData rather than setDataList, and leaves page and isLoadData as
        // they are.
        videoListAdapter.notifyData(videoDataList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialMarkChange event) {
        // Mark changes posted from elsewhere, including from MarkBack here, are applied to this
        // fragment's list by id.
        strategyMangePresenter.materialMarkChange(event.getStrategyId(),event.getMarkOfMeBean(),videoListAdapter.getDataList());
    }
}

/*
 * Shows a paged, pull-to-refresh list of videos and lets the user play a video or mark and unmark
 * it. Page requests go out through the video list presenter and come back in videoList, where the
 * isLoadData flag set by the caller decides whether the result is handled as a first page or as a
 * further page. Mark results pass through MarkBack to the strategy manage presenter, which returns
 * the updated items through changeMaterialUI, and a MaterialMarkChange event goes out over
 * EventBus. Search keywords also arrive over EventBus and restart paging from page 1.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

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
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityVideoFragment extends BaseFragment implements VideoListContract.View, MarkContract.View, StrategyManageContract.View {

    @BindView(R.id.recycle_video)
    RecyclerView recycleVideo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VideoListContract.Presenter videoListPresenter;
    private VideoListAdapter videoListAdapter;
    /**
     * Page number of the last request, starting at 1. Refresh and search reset it to 1 and each
     * load-more adds one, so two load-mores after a refresh ask for pages 2 and 3.
     */
    private int page = 1;
    /**
     * Current search text, sent with every request including load-more, so paging stays within the
     * last search; empty until a SearchKeyword event arrives.
     */
    private String keyword = "";
    /**
     * True when the pending request is a first page (refresh or search) and false for load-more;
     * videoList reads it to choose how to apply the result and which refresh animation to finish.
     */
    private Boolean isLoadData = false;
    /**
     * Sort order and content type are sent unchanged with every list request.
     */
    private String created_at_order = "desc";
    private String type = "VIDEO";
    private String filterType;
    private MarkContract.Presenter markPresenter;

    private StrategyManageContract.Presenter strategyMangePresenter;

    /**
     * Stores the filter type in the arguments bundle so it survives fragment recreation; onCreate
     * reads it back with getString, which works because the stored value is a String.
     */
    public static CommunityVideoFragment newInstance(String filterType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", filterType);
        CommunityVideoFragment fragment = new CommunityVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_community_video);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception; onDestroy does the matching unregister.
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
                // Posting with a zero delay runs the request on a later turn of the UI thread's
                // message queue instead of inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks this as a first-page load so videoList finishes the refresh and
                        // turns load-more back on.
                        isLoadData = true;
                        page = 1;
                        videoListPresenter.GetVideoList(created_at_order, type, keyword, page, null);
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
                        // The page advances before the request, so with page at 1 this asks for
                        // page 2.
                        page++;
                        videoListPresenter.GetVideoList(created_at_order, type, keyword, page, null);
                    }
                }, 0);
            }
        });

        // Marking and unmarking need a logged-in user; otherwise the login screen opens and no
        // request is made.
        videoListAdapter.setVideoListListener(new VideoListAdapter.VideoListListener() {
            @Override
            public void empty() {
            }

            @Override
            public void videoPlay(int videoId) {
                Bundle bundle = new Bundle();
                // VideoPlayActivity receives the video id under the "ID" key.
                bundle.putInt("ID", videoId);
                startActivity(VideoPlayActivity.class, bundle);
            }

            @Override
            public void markMaterial(int id) {
                if (CheckUtils.isLogin()) {
                    markPresenter.materialMark(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void unMarkMaterial(int id) {
                if (CheckUtils.isLogin()) {
                    markPresenter.materialUnMark(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    protected void init() {
        videoListPresenter = new VideoListPresenterImpl(this);
        // Only the "COMMUNITY_LIST" filter type loads the first page here; any other value leaves
        // the list empty until a refresh or a search event sends a request.
        switch (filterType) {
            case "COMMUNITY_LIST":
                videoListPresenter.GetVideoList(created_at_order, type, keyword, page, null);
                break;
            default:
                break;
        }
        // The mark and strategy presenters are created only here, so MarkBack and the
        // MaterialMarkChange handler depend on init having run.
        markPresenter = new MarkPresenterImpl(this);
        strategyMangePresenter = new StrategyManagePresenterImpl(this);
    }

    /**
     * A new search keyword restarts paging at page 1 as a first-page load, and the keyword is kept
     * for later load-more requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword event) {
        keyword = event.getKeyword();
        isLoadData = true;
        page = 1;
        videoListPresenter.GetVideoList(created_at_order, type, keyword, page, null);
    }

    @Override
    public void videoList(List<VideoData> videoList) {
        // If the adapter does not exist yet, the only action is to stop load-more and mark the
        // list as having no more data.
        if (videoListAdapter != null) {
            if (isLoadData) {
                videoListAdapter.setDataList(videoList);
                refreshLayout.finishRefresh();
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
            } else {
                // Later pages go through the adapter's notifyDataSetChanged(List) instead of
                // setDataList, and only the load-more animation is finished.
                videoListAdapter.notifyDataSetChanged(videoList);
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Passes the marked id, the mark result and the adapter's current items to the strategy
     * presenter, which calls changeMaterialUI with the list to show.
     */
    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int id, MarkOfMeBean markOfMeBean) {
        // 更新自己的列表
        strategyMangePresenter.materialMarkChange(id, markOfMeBean, videoListAdapter.getDataList());
        // 通知其他界面
        EventBus.getDefault().post(new MaterialMarkChange(id, markOfMeBean));
    }

    @Override
    public void changeStrategyUI(List<StrategyData> strategyList) {
    }

    /**
     * Hands the list built by materialMarkChange to the adapter.
     */
    @Override
    public void changeMaterialUI(List<VideoData> videoDataList) {
        videoListAdapter.notifyData(videoDataList);
    }

    /**
     * Runs when any screen posts a mark change, so this list shows marks made elsewhere; the
     * event's getStrategyId value is used as the material id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialMarkChange event) {
        // 通知自己
        strategyMangePresenter.materialMarkChange(event.getStrategyId(), event.getMarkOfMeBean(), videoListAdapter.getDataList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus keeps no reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}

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
import com.cynoren.zijizhuang.event_bus.SearchKeyword;
import com.cynoren.zijizhuang.event_bus.StrategyMarkChange;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyListContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyManageContract;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyListPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyManagePresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.ui.community.activity.StrategyDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.StrategyListAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.UIManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A list of strategy posts with pull-to-refresh and paged load-more. Marks are synced with other
 * lists through EventBus.
 */
public class UserHomepageStrategyFragment extends BaseFragment implements
        StrategyListContract.View, MarkContract.View, StrategyManageContract.View {
    @BindView(R.id.recycle_strategy)
    RecyclerView recycleStrategy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StrategyListAdapter strategyListAdapter;
    private MarkContract.Presenter markPresenter;
    private StrategyListContract.Presenter strategyListPresenter;
    private StrategyManageContract.Presenter strategyMangePresenter;
    /**
     * Page numbers start at 1. Refresh and search reset to 1, and load-more adds one.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * true means the next result replaces the list (refresh or search); false means it is appended
     * (load-more).
     */
    private Boolean isLoadData = false;
    /**
     * A null category id and a null recommend flag are passed through to the presenter as they
     * are.
     */
    private Integer tutorial_category_id = null;
    private String created_at_order = "desc";
    private Boolean mRecommend = null;
    private String filterType;

    public static UserHomepageStrategyFragment newInstance(String filterType) {
        Bundle args = new Bundle();
        args.putSerializable("KEY", filterType);
        UserHomepageStrategyFragment fragment = new UserHomepageStrategyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_user_homepage_strategy);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only when not already registered. A second register call would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If no arguments were given, filterType stays null and the switch in init throws a
            // NullPointerException.
            filterType = bundle.getString("KEY");
        }

    }

    @Override
    protected void initViews() {
        strategyListAdapter = new StrategyListAdapter();
        recycleStrategy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleStrategy.setAdapter(strategyListAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A delay of 0 posts the request to the next frame, after the refresh callback has
                // returned.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        strategyListPresenter.GetStrategyList(created_at_order,
                                tutorial_category_id, keyword, page, mRecommend);
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more must clear isLoadData so that StrategyList appends instead of
                        // replacing.
                        isLoadData = false;
                        page++;
                        strategyListPresenter.GetStrategyList(created_at_order,
                                tutorial_category_id, keyword, page, mRecommend);
                    }
                }, 0);
            }
        });
        strategyListAdapter.setStrategyListListener(new StrategyListAdapter.StrategyListListener() {
            @Override
            public void strategyItemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", id);
                startActivity(StrategyDetailActivity.class, bundle);
            }

            @Override
            public void mark(int strategy_id) {
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    markPresenter.strategyMark(strategy_id);
                }
            }

            @Override
            public void unMark(int strategy_id) {
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    markPresenter.strategyUnMark(strategy_id);
                }
            }

            @Override
            public void empty() {

            }
        });
    }

    @Override
    protected void init() {
        markPresenter = new MarkPresenterImpl(this);
        strategyListPresenter = new StrategyListPresenterImpl(this);
        strategyMangePresenter = new StrategyManagePresenterImpl(this);
        // Only "COMMUNITY_LIST" loads right away and limits the list to recommended posts. Any
        // other type waits for a refresh or a search.
        switch (filterType) {
            case "COMMUNITY_LIST":
                mRecommend = true;
                strategyListPresenter.GetStrategyList(created_at_order,
                        tutorial_category_id, keyword, page, mRecommend);
                break;
            default:
                mRecommend = null;
                break;
        }
    }

    /**
     * A new search keyword restarts the list from page 1 and replaces its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword event) {
        keyword = event.getKeyword();
        isLoadData = true;
        page = 1;
        strategyListPresenter.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, mRecommend);
    }

    @Override
    public void StrategyList(List<StrategyData> strategyList) {
        if (strategyListAdapter != null) {
            if (isLoadData) {
                strategyListAdapter.setDataList(strategyList);
                refreshLayout.finishRefresh();
                // After a refresh, load-more is allowed again even if a previous page had reached
                // the end.
                refreshLayout.setNoMoreData(false);
            } else {
                strategyListAdapter.notifyDataSetChanged(strategyList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // This branch runs only when initViews has not created the adapter yet.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int strategy_id, MarkOfMeBean markOfMeBean) {
        strategyMangePresenter.strategyMarkChange(strategy_id, markOfMeBean,
                strategyListAdapter.getDataList());
        // This fragment also receives its own broadcast; onMessageEvent applies the same change to
        // the list a second time.
        EventBus.getDefault().post(new StrategyMarkChange(strategy_id, markOfMeBean));
    }

    @Override
    public void changeStrategyUI(List<StrategyData> list) {
        strategyListAdapter.notifyData(list);
    }

    @Override
    public void changeMaterialUI(List<VideoData> list) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StrategyMarkChange event) {
        strategyMangePresenter.strategyMarkChange(event.getStrategyId(),
                event.getMarkOfMeBean(), strategyListAdapter.getDataList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base onDestroy. This matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a paged, pull-to-refresh list of strategies that can be filtered by one of the first two
 * categories, searched by keyword, and marked or unmarked. The filter type given to newInstance
 * decides whether the filter bar shows and whether init loads a list at once; in other modes the
 * list waits for a refresh or a SearchKeyword event. Every request goes through the list presenter
 * with the shared page, category, keyword and order fields. isLoadData tells the StrategyList
 * callback whether the answer replaces the list or is a further page. Mark results and
 * StrategyMarkChange events both go to the manage presenter, which hands back the updated list
 * through changeStrategyUI.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.event_bus.SearchKeyword;
import com.cynoren.zijizhuang.event_bus.StrategyMarkChange;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyCategoryContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyListContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyManageContract;
import com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyCategoryPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyListPresenterImpl;
import com.cynoren.zijizhuang.mvp.community.presenter.StrategyManagePresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.ui.community.activity.StrategyDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.StrategyListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter view contracts, so each presenter created in init with this as its
 * view calls back into this fragment.
 */
public class CommunityStrategyFragment extends BaseFragment
        implements StrategyCategoryContract.View,
        StrategyListContract.View,
        MarkContract.View,
        StrategyManageContract.View{
    @BindView(R.id.recycle_strategy)
    RecyclerView recycleStrategy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 关键字
     */
    private String keyword = "";
    /**
     * 具体列表
     */
    private StrategyListAdapter strategyListAdapter;
    /**
     * Used by the adapter's mark and unmark callbacks; it stays null until init creates it.
     */
    private MarkContract.Presenter markPresenter;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_approved)
    TextView tvApproved;
    @BindView(R.id.tv_procedure)
    TextView tvProcedure;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Read from the arguments in onCreate; COMMUNITY_LIST shows the filter bar and loads at once,
     * COMMUNITY_SEARCH hides the bar, and any other value leaves the bar as laid out and skips the
     * first load.
     */
    private String filterType;
    /**
     * True means the next StrategyList result replaces the adapter's data and ends a refresh;
     * false means it is handled as a further page and ends a load-more. Refresh, keyword and tab
     * clicks set it true, load-more sets it false, and the first load from init runs with the
     * initial false.
     */
    private Boolean isLoadData = false;
    private StrategyCategoryContract.Presenter strategyCategoryPresenter;
    private StrategyListContract.Presenter strategyListPresenter;

    /**
     * 攻略分类id
     */
    private Integer tutorial_category_id = null;
    /**
     * 按照时间的排序
     */
    private String created_at_order = "desc";
    /**
     * Applies mark-state changes to the adapter's current list and answers through
     * changeStrategyUI.
     */
    private StrategyManageContract.Presenter strategyMangePresenter;
    /**
     * 分类
     */
    private List<StrategyCategoryBean> strategyCategoryList = new ArrayList<>();

    /**
     * The filter type is stored under KEY and read back in onCreate.
     */
    public static CommunityStrategyFragment newInstance(String filterType) {
        Bundle args = new Bundle();
        args.putSerializable("KEY", filterType);
        CommunityStrategyFragment fragment = new CommunityStrategyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_community_strategy);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getString("KEY");
        }
    }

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
        // The all tab starts selected, which matches the null category used by the first load.
        tvAll.setSelected(true);
        strategyListAdapter = new StrategyListAdapter();
        recycleStrategy.setLayoutManager(new LinearLayoutManager(getActivity()));
        /**
         * 再绑定适配器
         */
        recycleStrategy.setAdapter(strategyListAdapter);
    }

    protected void initEvents() {
        // Pull-to-refresh restarts at page 1 in replace mode with the current order, category and
        // keyword. Posting with zero delay runs the request on a later pass of the main loop
        // rather than inside the refresh callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        strategyListPresenter.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, null);
                    }
                }, 0);
            }
        });
        // Load-more advances the page and clears replace mode. For example, after a refresh at
        // page 1, two load-mores request pages 2 and 3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = false;
                        page++;
                        strategyListPresenter.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, null);
                    }
                }, 0);
            }
        });
        // The adapter reports item clicks and mark toggles here, passing the strategy id.
        strategyListAdapter.setStrategyListListener(new StrategyListAdapter.StrategyListListener() {
            @Override
            public void empty() {

            }

            @Override
            public void strategyItemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", id);
                startActivity(StrategyDetailActivity.class, bundle);
            }

            @Override
            public void mark(int id) {
                // Marking needs a logged-in user; otherwise the login screen opens and no request
                // is sent.
                if (CheckUtils.isLogin()) {
                    markPresenter.strategyMark(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void unMark(int id) {
                if (CheckUtils.isLogin()) {
                    markPresenter.strategyUnMark(id);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * The listeners set in initEvents use these presenters, so they must exist before any refresh,
     * search or click reaches them. Categories are requested every time, while strategies load
     * immediately only in list mode.
     */
    protected void init() {
        markPresenter = new MarkPresenterImpl(this);
        strategyListPresenter = new StrategyListPresenterImpl(this);
        strategyMangePresenter = new StrategyManagePresenterImpl(this);
        strategyCategoryPresenter = new StrategyCategoryPresenterImpl(this);
        strategyCategoryPresenter.GetStrategyCategory();
        switch (filterType) {
            case "COMMUNITY_LIST":
                getStrategyList(tutorial_category_id);
                break;
            default:
                break;
        }
    }

    /**
     * Requests whatever page is current. Tab clicks reset page to 1 and set replace mode before
     * calling, while init relies on the initial page of 1.
     */
    public void getStrategyList(Integer tutorial_category_id) {
        // remember the category so refresh and load more stay in it
        this.tutorial_category_id = tutorial_category_id;
        strategyListPresenter.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, null);
    }

    /**
     * 获取当前的关键字
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword event) {
        // A new keyword keeps the current category and order but restarts at page 1 in replace
        // mode.
        keyword = event.getKeyword();
        isLoadData = true;
        page = 1;
        strategyListPresenter.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, null);
    }

    /**
     * The second and third tabs map to the first and second entries of the category list and do
     * nothing until that many categories have loaded. For example, with one category loaded the
     * approved tab works, but the procedure tab is ignored and the selection stays where it was.
     */
    @OnClick({R.id.ll_all, R.id.ll_approved, R.id.ll_procedure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                tabCancel();
                tvAll.setSelected(true);
                isLoadData = true;
                page = 1;
                getStrategyList(null);
                break;
            case R.id.ll_approved:
                if (strategyCategoryList.size() < 1) {
                    break;
                }
                tabCancel();
                tvApproved.setSelected(true);
                isLoadData = true;
                page = 1;
                getStrategyList(strategyCategoryList.get(0).getId());
                break;
            case R.id.ll_procedure:
                if (strategyCategoryList.size() < 2) {
                    break;
                }
                tabCancel();
                tvProcedure.setSelected(true);
                isLoadData = true;
                page = 1;
                getStrategyList(strategyCategoryList.get(1).getId());
                break;
            default:
                break;
        }
    }

    /**
     * Clears all three tab highlights, so that only the tab selected next is shown as active.
     */
    public void tabCancel() {
        tvAll.setSelected(false);
        tvApproved.setSelected(false);
        tvProcedure.setSelected(false);
    }

    /**
     * 获取攻略分类
     *
     * @param strategyCategoryList
     */
    @Override
    public void StrategyCategory(List<StrategyCategoryBean> strategyCategoryList) {
        // The list is kept for the tab clicks either way, but the two tab labels change only when
        // at least two categories arrived.
        this.strategyCategoryList = strategyCategoryList;
        if (strategyCategoryList.size() >= 2) {
            tvApproved.setText(strategyCategoryList.get(0).getName());
            tvProcedure.setText(strategyCategoryList.get(1).getName());
        }
    }

    /**
     * 获取攻略列表
     *
     * @param strategyList
     */
    @Override
    public void StrategyList(List<StrategyData> strategyList) {
        // In replace mode the new data swaps out the adapter's list, the refresh indicator stops,
        // and no-more-data is reset so load-more works again. Otherwise the page goes to the
        // adapter's notifyDataSetChanged and the load-more indicator stops.
        if (strategyListAdapter != null) {
            if (isLoadData) {
                strategyListAdapter.setDataList(strategyList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                strategyListAdapter.notifyDataSetChanged(strategyList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // Reached only when initViews has not yet created the adapter.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 收藏返回成功
     *
     * @param markOfMeBean
     */
    @Override
    public void MarkBack(MarkPresenterImpl.Type type, int id, MarkOfMeBean markOfMeBean) {
        // The manage presenter applies the new mark state to the adapter's current list, and the
        // posted event lets other subscribed screens apply the same change.
        strategyMangePresenter.strategyMarkChange(id, markOfMeBean, strategyListAdapter.getDataList());
        EventBus.getDefault().post(new StrategyMarkChange(id, markOfMeBean));
    }

    /**
     * 获取当前页面收藏状态改变的变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StrategyMarkChange event) {
        // Mark changes posted on the bus are applied to this list in the same way as a local mark
        // result.
        strategyMangePresenter.strategyMarkChange(event.getStrategyId(), event.getMarkOfMeBean(), strategyListAdapter.getDataList());
    }

    /**
     * 修改fragment当中的数据
     *
     * @param strategyList
     */
    @Override
    public void changeStrategyUI(List<StrategyData> strategyList) {
        // Receives the list updated by the manage presenter and hands it to the adapter's
        // notifyData.
        strategyListAdapter.notifyData(strategyList);
    }

    @Override
    public void changeMaterialUI(List<VideoData> videoDataList) {
    }

    /**
     * 关闭当前的界面,销毁事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so the bus no longer delivers
        // events to this fragment.
        EventBus.getDefault().unregister(this);
    }
}

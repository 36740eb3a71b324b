/*
 * Shows a paged, pull-to-refresh list of workers filtered by skill id, district id and search
 * keyword, fetched through a WorkContract presenter. Every fetch path (becoming visible, init for
 * "COMMUNITY_LIST", pull to refresh, load more and a SearchKeyword event from EventBus) first sets
 * isLoadData and page, then calls getWorkersBySkillId. The presenter answers through setWorkers,
 * which reads isLoadData to choose between replacing the adapter's list and handing it a further
 * page. Adapter callbacks open a worker's detail screen or start a chat, sending users who are not
 * logged in to login instead. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.cynoren.zijizhuang.mvp.work.contract.WorkContract;
import com.cynoren.zijizhuang.mvp.work.presenter.WorkPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;
import com.cynoren.zijizhuang.ui.homepage.activity.CraftDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.CraftListAdapter;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.UIManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomepageCraftFragment extends BaseFragment implements WorkContract.View,
        CraftListAdapter.CraftListListener {

    /**
     * Read from the "KEY" argument in onCreate; init switches on it, so it must be non-null by
     * then, because a switch on a null String throws NullPointerException.
     */
    private String filterType;
    @BindView(R.id.recycle_craft)
    RecyclerView recycleCraft;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private CraftListAdapter craftListAdapter;
    private WorkContract.Presenter workPresenter;

    /**
     * One-based page number: refresh, search and becoming visible reset it to 1, and each load
     * more adds one.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Only read in this class, so every request sends null as the skill id.
     */
    private Integer skillId = null;
    /**
     * Default district used until onSupportVisible finds a stored district id.
     */
    private int districtId = 320571;
    /**
     * True when the next response is a first page that replaces the list; false when it is a
     * further page from load more.
     */
    private Boolean isLoadData = false;


    /**
     * The value is stored with putSerializable, and onCreate reads it back with getString, which
     * works because a String was stored.
     */
    public static UserHomepageCraftFragment newInstance(String filterType) {
        Bundle args = new Bundle();
        args.putSerializable("KEY",filterType);
        UserHomepageCraftFragment fragment = new UserHomepageCraftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_user_homepage_craft);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Each time the fragment becomes visible, it reloads page 1 with the stored district.
     * Integer.parseInt throws NumberFormatException if that value is not numeric. If nothing is
     * stored, no request is made and districtId keeps its previous value.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!TextUtils.isEmpty(Preferences.getDistrictId())) {
            districtId = Integer.parseInt(Preferences.getDistrictId());
            isLoadData = true;
            page = 1;
            workPresenter.getWorkersBySkillId(skillId, districtId, keyword, page);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(UserHomepageCraftFragment.this)) {
            EventBus.getDefault().register(UserHomepageCraftFragment.this);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getString("KEY");
        }
    }

    @Override
    protected void initViews() {
        // Passing this as the CraftListListener routes item clicks and chat taps to clickItem and
        // gotoChat below.
        craftListAdapter = new CraftListAdapter(this);
        recycleCraft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleCraft.setAdapter(craftListAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Posting with a delay of 0 runs the request on a later pass of the main loop,
                // after the refresh callback has returned.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        workPresenter.getWorkersBySkillId(skillId, districtId, keyword, page);
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the coming response as a further page; for example, after page 1
                        // has loaded, the next load more requests page 2.
                        isLoadData = false;
                        page ++;
                        workPresenter.getWorkersBySkillId(skillId, districtId, keyword, page);
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void init() {
        // The presenter is created here, so the requests made by the other methods rely on init
        // having run first.
        workPresenter = new WorkPresenterImpl(this);

        // Only "COMMUNITY_LIST" loads at once, requesting page 1 with an empty keyword and the
        // default district; other types wait for visibility or a search event.
        switch (filterType){
            case "COMMUNITY_LIST":
                workPresenter.getWorkersBySkillId(skillId, districtId, keyword, page);
                break;
            default:
                break;
        }
    }


    /**
     * Delivered on the main thread, so the fields and views below can be touched directly; a new
     * keyword always restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword searchKeyword) {
        //通过EventBus来获取搜索里的关键词
        keyword = searchKeyword.getKeyword();

        isLoadData = true;
        page = 1;
        workPresenter.getWorkersBySkillId(skillId, districtId, keyword, page);
    }

    @Override
    public void setWorkers(WorkerData workers) {
        // With fewer than 15 items (for example 9), load more is turned off while the list does
        // not fill the screen. A full page does not turn it back on here.
        if (workers.getData().size() < 15){
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }

        if (craftListAdapter != null){
            if (isLoadData){
                craftListAdapter.setDataList(workers.getData());

                //隐藏下拉刷新
                refreshLayout.finishRefresh();
                // Both indicators are closed because a first-page response can come from a
                // refresh, a search or becoming visible, not only a pull.
                refreshLayout.finishLoadMore();

                //重置加载状态，使其可以重复使用
                refreshLayout.setNoMoreData(false);
            }else {
                //隐藏上拉加载
                craftListAdapter.notifyDataSetChanged(workers.getData());

                refreshLayout.finishLoadMore();
            }
        } else {
            // Reached only if initViews has not created the adapter yet; the footer is then closed
            // in its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setWorkInfo(WorkInfo workInfo) {

    }

    /**
     * The worker id is passed to CraftDetailActivity under the key "craftId".
     */
    @Override
    public void clickItem(Integer workerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("craftId", workerId);
        startActivity(CraftDetailActivity.class, bundle);
    }


    @Override
    public void gotoChat(String targetId, String targetIdTitle) {
        if (!CheckUtils.isLogin()){
            UIManager.goToLogin(getActivity());
        } else {
            RongOperateHelper.gotoChat(getActivity(), targetId, targetIdTitle);
        }
    }

    /**
     * Balances the registration done in onCreate so that no more events reach this fragment after
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

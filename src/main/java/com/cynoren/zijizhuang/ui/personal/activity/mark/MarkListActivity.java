/*
 * Shows the user's marked items in one RecyclerView under a tab strip, with one tab per mark type
 * from Constant.getMarkType(), and pages them through the personal MarkContract presenter. Tab
 * selection, pull-to-refresh, load-more and onResume each set page and isLoadData, then call
 * getMarkList with mType. setMarkData routes the results into whichever of the video, effect or
 * strategy adapters matches mType. Unmarking goes through a second, community presenter, and
 * MarkBack drops the item from its adapter and posts the change on EventBus. init() must run
 * before onResume and initEvents, since both use the presenters and adapters it creates.
 */
package com.cynoren.zijizhuang.ui.personal.activity.mark;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.MaterialMarkChange;
import com.cynoren.zijizhuang.event_bus.StrategyMarkChange;
import com.cynoren.zijizhuang.mvp.personal.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.MarkPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FilterBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.mark.MarkData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.ui.community.activity.EffectDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.StrategyDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.VideoPlayActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.EffectListAdapter;
import com.cynoren.zijizhuang.ui.homepage.adapter.StrategyListAdapter;
import com.cynoren.zijizhuang.ui.homepage.adapter.VideoListAdapter;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderTabAdapter;
import com.cynoren.zijizhuang.view.SimpleCardFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements two MarkContract.View interfaces: the personal one receives list pages and the empty
 * state, and the community one receives unmark results in MarkBack.
 */
public class MarkListActivity extends BaseActivity implements MarkContract.View, OnTabSelectListener, EffectListAdapter.EffectListListener, StrategyListAdapter.StrategyListListener, com.cynoren.zijizhuang.mvp.community.contract.MarkContract.View, VideoListAdapter.VideoListListener {

    private MarkContract.Presenter markDataPresenter;

    @BindView(R.id.tab)
    SlidingTabLayout tab;

    @BindView(R.id.view_page_order)
    ViewPager viewPageOrder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.order_empty)
    RelativeLayout orderEmpty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VideoListAdapter videoListAdapter;
    private EffectListAdapter effectListAdapter;
    private StrategyListAdapter strategyListAdapter;

    /**
     * Sent unchanged as the ordering argument of every getMarkList call.
     */
    private String created_at_order = "desc";
    /**
     * True for a first-page load (resume, tab change, refresh), which replaces the adapter's list
     * and ends the refresh; false for load-more, which hands the page to notifyDataSetChanged and
     * ends the load-more.
     */
    private Boolean isLoadData = false;
    /**
     * Page number for the next request: reset to 1 on every first-page load and incremented before
     * each load-more, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Status of the selected tab; it picks both the request filter and the adapter that
     * setMarkData fills.
     */
    private String mType = "MATERIAL";


    /**
     * One SimpleCardFragment per title, giving the ViewPager a page for each tab so the tab strip
     * can attach to it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private List<FilterBean> mTitles = new ArrayList<>();
    private OrderTabAdapter orderTabAdapter;

    /**
     * Index of the tab shown at start; it is only read in this class, so it stays 0.
     */
    private Integer currentSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_mark_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1, so marks changed on other screens show up on return.
        isLoadData = true;
        page = 1;
        markDataPresenter.getMarkList(created_at_order, mType, page);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);

        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle("我的收藏", R.color.textBlackColor);
    }

    @Override
    protected void init() {
        // Two presenters are needed because list loading and unmarking belong to different
        // MarkContract interfaces.
        markDataPresenter = new MarkPresenterImpl(this);
        markPresenter = new com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl(this);

        // mTitles must have at least one entry, because index currentSelected (0) is read at the
        // end of init.
        mTitles = Constant.getMarkType();
        for (FilterBean filterBean : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(filterBean.getOption()));
        }


        orderTabAdapter = new OrderTabAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPageOrder.setAdapter(orderTabAdapter);

        tab.setViewPager(viewPageOrder);
        tab.setCurrentTab(currentSelected);


        // The material adapter with a linear layout is installed first, the same pairing
        // onTabSelect uses for MATERIAL.
        videoListAdapter = new VideoListAdapter();
        videoListAdapter.setAllMark(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(videoListAdapter);

        //设计页
        effectListAdapter = new EffectListAdapter();
        //攻略
        strategyListAdapter = new StrategyListAdapter();
        strategyListAdapter.setAllMark(true);


        tab.setCurrentTab(currentSelected);
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(true);
        orderEmpty.setVisibility(View.GONE);

        // Takes the filter from the first tab, so later requests use that tab's status.
        mType = mTitles.get(currentSelected).getStatus();
    }

    @Override
    protected void initEvents() {
        tab.setOnTabSelectListener(this);
        videoListAdapter.setVideoListListener(this);
        effectListAdapter.setEffectListListener(this);
        strategyListAdapter.setStrategyListListener(this);


        // postDelayed with a delay of 0 defers the reload to the next pass of the view's message
        // queue instead of running it inside the listener callback.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            isLoadData = true;
            page = 1;
            markDataPresenter.getMarkList(created_at_order, mType, page);
        }, 0));

        // Load-more clears isLoadData, so setMarkData takes its else branch and calls
        // finishLoadMore; page 1 followed by one load-more requests page 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            isLoadData = false;
            page++;
            markDataPresenter.getMarkList(created_at_order, mType, page);
        }, 0));
    }

    @Override
    public void onTabSelect(int position) {
        // Swaps both the layout manager and the adapter because the effect list uses a two-column
        // staggered grid while the other two lists are linear. A status outside the three cases
        // keeps the current adapter but still requests data.
        mType = mTitles.get(position).getStatus();
        switch (mType) {
            case "MATERIAL":
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(videoListAdapter);
                break;
            case "DESIGN":
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setAdapter(effectListAdapter);
                break;
            case "TUTORIAL":
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(strategyListAdapter);
                break;
        }
        // A tab change always starts again from page 1 and replaces the list.
        isLoadData = true;
        page = 1;
        markDataPresenter.getMarkList(created_at_order, mType, page);
    }

    @Override
    public void setMarkData(CommData<MarkData> mainPageData) {
        List<VideoData> videoDataList = new ArrayList<>();
        List<EffectData> effectDataList = new ArrayList<>();
        List<StrategyData> strategyDataList = new ArrayList<>();

        // Each MarkData is sorted by the first non-null field in the order design, tutorial,
        // material, and an item with none of them is dropped. All three lists are built, but only
        // the one matching mType reaches an adapter.
        for (MarkData markData : mainPageData.getData()) {
            if (markData.getDesign() != null) {
                effectDataList.add(markData.getDesign());
            } else if (markData.getTutorial() != null) {
                strategyDataList.add(markData.getTutorial());
            } else if (markData.getMaterial() != null) {
                videoDataList.add(markData.getMaterial());
            }
        }

        // Undoes empty(): shows the list again and re-enables pull-to-refresh.
        recyclerView.setVisibility(View.VISIBLE);
        orderEmpty.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);

        // A page shorter than 15 items, for example 9, turns off load-more for content that does
        // not fill the view.
        if (mainPageData.getData().size() < 15) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }

        if (isLoadData) {

            switch (mType) {
                case "MATERIAL":
                    videoListAdapter.setDataList(videoDataList);
                    break;
                case "DESIGN":
                    effectListAdapter.setDataList(effectDataList);
                    break;
                case "TUTORIAL":
                    strategyListAdapter.setDataList(strategyDataList);
                    break;
            }

            refreshLayout.finishRefresh();
            // Clears any no-more-data state left from earlier paging, so load-more can run again
            // after a refresh.
            refreshLayout.setNoMoreData(false);
        } else {

            switch (mType) {
                case "MATERIAL":
                    videoListAdapter.notifyDataSetChanged(videoDataList);
                    break;
                case "DESIGN":
                    effectListAdapter.notifyDataSetChanged(effectDataList);
                    break;
                case "TUTORIAL":
                    strategyListAdapter.notifyDataSetChanged(strategyDataList);
                    break;
            }

            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Hides the list, shows the empty layout and disables pull-to-refresh until setMarkData turns
     * it back on; onResume and tab changes still request data meanwhile.
     */
    @Override
    public void empty() {
        recyclerView.setVisibility(View.GONE);
        orderEmpty.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void videoPlay(int videoId) {
        // Passes the id under the key "ID"; the three click handlers differ only in the activity
        // they start.
        Bundle bundle = new Bundle();
        bundle.putInt("ID", videoId);
        startActivity(VideoPlayActivity.class, bundle);
    }


    @Override
    public void itemClick(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        startActivity(EffectDetailActivity.class, bundle);
    }

    @Override
    public void strategyItemClick(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        startActivity(StrategyDetailActivity.class, bundle);
    }

    @Override
    public void mark(int id) {

    }

    /**
     * Sends a strategy unmark through the community presenter; the STRATEGY branch of MarkBack is
     * where the item is removed from this screen.
     */
    @Override
    public void unMark(int id) {
        markPresenter.strategyUnMark(id);
    }

    @Override
    public void markMaterial(int id) {

    }

    /**
     * Sends a material unmark; MarkBack treats every type other than STRATEGY as material.
     */
    @Override
    public void unMarkMaterial(int id) {
        markPresenter.materialUnMark(id);
    }

    private com.cynoren.zijizhuang.mvp.community.contract.MarkContract.Presenter markPresenter;

    /**
     * Removes every entry with the unmarked id from the adapter's own list through the Iterator,
     * which avoids the ConcurrentModificationException that removing inside a for-each would
     * throw. It then refreshes the adapter and posts a change event so other subscribers can
     * update their mark state.
     */
    @Override
    public void MarkBack(com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl.Type type, int id, MarkOfMeBean markOfMeBean) {
        if (type == com.cynoren.zijizhuang.mvp.community.presenter.MarkPresenterImpl.Type.STRATEGY) {
            List<StrategyData> strategyDataList = strategyListAdapter.getDataList();
            Iterator<StrategyData> iterator = strategyDataList.iterator();
            while (iterator.hasNext()) {
                StrategyData strategyData = iterator.next();
                if (strategyData.getId() == id) {
                    iterator.remove();
                }
            }
            strategyListAdapter.notifyData(strategyDataList);
            EventBus.getDefault().post(new StrategyMarkChange(id, markOfMeBean));
        } else {
            List<VideoData> videoDataList = videoListAdapter.getDataList();
            Iterator<VideoData> iterator = videoDataList.iterator();
            while (iterator.hasNext()) {
                VideoData videoData = iterator.next();
                if (videoData.getId() == id) {
                    iterator.remove();
                }
            }
            videoListAdapter.notifyData(videoDataList);
            EventBus.getDefault().post(new MaterialMarkChange(id, markOfMeBean));
        }
    }
}

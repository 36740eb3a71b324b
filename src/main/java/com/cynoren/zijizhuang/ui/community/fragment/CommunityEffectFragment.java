/*
 * Shows a two-column staggered list of effect entries with pull-to-refresh, load-more and three
 * category filters. The "KEY" argument picks the mode. COMMUNITY_LIST shows the filter bar and
 * loads at once, while COMMUNITY_SEARCH hides the bar and waits for a SearchKeyword event from
 * EventBus. Refresh, load-more, filter picks and keyword events all make the same presenter call
 * with the shared page, keyword and filter ids. EffectList then reads isLoadData to decide whether
 * the result replaces the list or is handed on as a further page. init must run before initEvents,
 * which sets the listener on the popup that init creates; initEvents also needs the adapter made
 * in initViews.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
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
import com.cynoren.zijizhuang.mvp.community.contract.EffectListContract;
import com.cynoren.zijizhuang.mvp.community.presenter.EffectListPresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.contract.EffectCategoryContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.EffectCategoryPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;
import com.cynoren.zijizhuang.ui.community.activity.EffectDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.EffectListAdapter;
import com.cynoren.zijizhuang.widget.popup.EffectScreenPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.util.SimpleAnimationUtils;

public class CommunityEffectFragment extends BaseFragment implements EffectListContract.View, EffectCategoryContract.View {

    @BindView(R.id.recycle_effect)
    RecyclerView recycleEffect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private EffectListContract.Presenter effectListPresenter;
    private EffectCategoryContract.Presenter effectCategoryPresenter;
    private EffectListAdapter effectListAdapter;
    /**
     * Page sent to the presenter. Refresh, filter and keyword reloads reset it to 1, and each
     * load-more adds 1.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * True when the next result should replace the list (refresh, filter pick, keyword) and false
     * when it continues the list (load-more). It starts false, so the first load that init starts
     * in list mode takes the load-more branch of EffectList.
     */
    private Boolean isLoadData = false;
    /**
     * Filter ids stay null until a pick in the popup sets them and are passed as they are to the
     * presenter. The three combine, because picking one leaves the others unchanged.
     */
    private Integer house_style_id = null;
    private Integer house_space_id = null;
    private Integer house_layout_id = null;
    /**
     * Sort order sent with every list request; nothing in this class changes it.
     */
    private String created_at_order = "desc";
    /**
     * Option lists for the popup, empty until the category presenter's callbacks replace them.
     */
    private List<EffectCategoryBean> houseStyleList = new ArrayList<>();
    private List<EffectCategoryBean> houseSpaceList = new ArrayList<>();
    private List<EffectCategoryBean> houseLayoutList = new ArrayList<>();
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    private EffectScreenPopup effectScreenPopup;

    /**
     * 过滤方式
     */
    private String filterType;

    public CommunityEffectFragment() {

    }

    /**
     * Stores the mode under "KEY" with putSerializable. onCreate reads it back with getString,
     * which works because the value is a String.
     */
    public static CommunityEffectFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", type);
        CommunityEffectFragment communityEffectFragment = new CommunityEffectFragment();
        communityEffectFragment.setArguments(bundle);
        return communityEffectFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_community_effect);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, filterType stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getString("KEY");
        }
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already in place; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // Any other mode leaves the filter bar as the layout set it.
        switch (filterType) {
            case "COMMUNITY_LIST":
                llFilter.setVisibility(View.VISIBLE);
                break;
            case "COMMUNITY_SEARCH":
                llFilter.setVisibility(View.GONE);
                break;
        }
        // The room type tab starts out highlighted.
        tvRoomType.setSelected(true);
        effectListAdapter = new EffectListAdapter();
        recycleEffect.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycleEffect.setAdapter(effectListAdapter);

    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with zero delay runs the reload on a later pass of the main thread's
                // message queue, not inside the refresh callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        // A refresh always restarts at page 1; after pages 1, 2 and 3 have loaded,
                        // the next refresh asks for page 1 again.
                        page = 1;
                        effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, null);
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
                        // The page advances before the request, so after a refresh (page 1) two
                        // load-mores ask for pages 2 and 3.
                        page += 1;
                        effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, null);
                    }
                }, 0);
            }
        });
        // empty() does nothing here. itemClick opens the detail screen with the entry's id under
        // "ID".
        effectListAdapter.setEffectListListener(new EffectListAdapter.EffectListListener() {
            @Override
            public void empty() {

            }

            @Override
            public void itemClick(int worksId) {

                Bundle bundle = new Bundle();
                bundle.putInt("ID", worksId);
                startActivity(EffectDetailActivity.class, bundle);
            }
        });
        effectScreenPopup.setEffectScreenListener(new EffectScreenPopup.EffectScreenListener() {
            @Override
            public void selectHouseType(Integer id, String type) {
                // The type key says which filter the pick belongs to. An unknown key changes no
                // filter, but the list still reloads from page 1.
                switch (type) {
                    case "HOUSE_LAYOUT":
                        house_layout_id = id;
                        break;
                    case "HOUSE_STYLE":
                        house_style_id = id;
                        break;
                    case "HOUSE_SPACE":
                        house_space_id = id;
                        break;
                }
                isLoadData = true;
                page = 1;
                effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, null);
                // The popup closes as soon as the request starts, not when the result returns.
                effectScreenPopup.dismiss();

            }
        });
    }


    @Override
    protected void init() {
        // Show and dismiss use opposite vertical translations, each with a duration of 500, and
        // the popup gravity is bottom and horizontally centred.
        effectScreenPopup = new EffectScreenPopup(getActivity());
        effectScreenPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(-1.0f, 0.0f, 500))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0.0f, -1.0f, 500));
        effectListPresenter = new EffectListPresenterImpl(this);
        effectCategoryPresenter = new EffectCategoryPresenterImpl(this);
        switch (filterType) {
            case "COMMUNITY_LIST":
                effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, null);
                break;
            case "COMMUNITY_SEARCH":
                // 搜索页等收到关键字事件后再加载
                break;
        }
        // Category lists load in both modes, even though search mode hides the filter bar.
        effectCategoryPresenter.GetHouseLayout();
        effectCategoryPresenter.GetHouseStyle();
        effectCategoryPresenter.GetHouseSpace();
    }

    /**
     * MAIN delivery runs this on the UI thread. The keyword is kept, so later refreshes and
     * load-mores search for it too, while the filters and sort order stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword event) {
        keyword = event.getKeyword();
        isLoadData = true;
        page = 1;
        effectListPresenter.GetEffectList(
                created_at_order,
                house_style_id,
                house_space_id,
                house_layout_id,
                keyword,
                page,
                null);
    }

    /**
     * A replacing result swaps the adapter's data, ends the refresh animation and clears any
     * no-more-data state so load-more works again. Otherwise the page goes to the adapter's
     * notifyDataSetChanged(List) and the load-more animation ends. With no adapter, load-more is
     * finished and marked as having no more data.
     */
    @Override
    public void EffectList(List<EffectData> effectList) {
        if (effectListAdapter != null) {
            if (isLoadData) {
                effectListAdapter.setDataList(effectList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);

            } else {
                effectListAdapter.notifyDataSetChanged(effectList);
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.ll_room_type, R.id.ll_style, R.id.ll_space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_room_type:
                tabCancel();
                tvRoomType.setSelected(true);
                effectScreenPopup.setValue(houseLayoutList, "HOUSE_LAYOUT", house_layout_id);
                effectScreenPopup.setAlignBackground(true);
                effectScreenPopup.showPopupWindow(llFilter);
                break;
            case R.id.ll_style:
                tabCancel();
                tvStyle.setSelected(true);
                effectScreenPopup.setValue(houseStyleList, "HOUSE_STYLE", house_style_id);
                effectScreenPopup.setAlignBackground(true);
                effectScreenPopup.showPopupWindow(llFilter);
                break;
            case R.id.ll_space:
                tabCancel();
                tvSpace.setSelected(true);
                effectScreenPopup.setValue(houseSpaceList, "HOUSE_SPACE", house_space_id);
                effectScreenPopup.setAlignBackground(true);
                effectScreenPopup.showPopupWindow(llFilter);
                break;
        }
    }

    /**
     * Clears the highlight on all three filter tabs; onViewClicked calls it before marking the
     * tapped tab.
     */
    public void tabCancel() {
        tvSpace.setSelected(false);
        tvStyle.setSelected(false);
        tvRoomType.setSelected(false);
    }

    @Override
    public void HouseLayout(List<EffectCategoryBean> houseLayoutList) {
        // Replaces the reference instead of filling the old list, so any popup opened after this
        // gets the new options.
        this.houseLayoutList = houseLayoutList;
    }

    @Override
    public void HouseStyle(List<EffectCategoryBean> houseStyleList) {
        this.houseStyleList = houseStyleList;
    }

    @Override
    public void HouseSpace(List<EffectCategoryBean> houseSpaceList) {
        this.houseSpaceList = houseSpaceList;
    }
}

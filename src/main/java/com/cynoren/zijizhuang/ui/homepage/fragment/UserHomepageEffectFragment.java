/*
 * Shows effect entries in a two-column staggered grid, loaded page by page through
 * EffectListContract. The filters sent with each request are house style, space and layout ids, a
 * search keyword, a recommend flag and a fixed "desc" order. A second presenter loads the three
 * category lists once in init, and the filter bar hands these to EffectScreenPopup. A choice made
 * in the popup sets the matching id and reloads page 1. As in the craft list, isLoadData and page
 * tell EffectList whether to replace the list or take a further page. filterType sets the
 * recommend flag and whether the filter bar is shown.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class UserHomepageEffectFragment extends BaseFragment implements EffectListContract.View,
        EffectCategoryContract.View {

    /**
     * initViews and init both switch on this value, so it must be non-null when they run.
     */
    private String filterType;
    @BindView(R.id.recycle_effect)
    RecyclerView recycleEffect;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private EffectListAdapter effectListAdapter;

    private EffectScreenPopup effectScreenPopup;

    private EffectCategoryContract.Presenter effectCategoryPresenter;
    private EffectListContract.Presenter effectListPresenter;

    /**
     * Reset to 1 by refresh, search and filter changes; raised by one on each load more.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * True when the next EffectList response replaces the list; false when it is a load-more page.
     */
    private Boolean isLoadData = false;


    /**
     * A null id sends no value for that category; each id is set only by a selection in the popup.
     */
    private Integer house_style_id = null;
    private Integer house_space_id = null;
    private Integer house_layout_id = null;
    /**
     * No code in this class reassigns it, so every request sends "desc".
     */
    private String created_at_order = "desc";
    /**
     * These lists start empty and are replaced by the category callbacks, so opening the popup
     * before a callback has arrived shows an empty list.
     */
    private List<EffectCategoryBean> houseStyleList = new ArrayList<>();
    private List<EffectCategoryBean> houseSpaceList = new ArrayList<>();
    private List<EffectCategoryBean> houseLayoutList = new ArrayList<>();
    /**
     * Set to true for "COMMUNITY_LIST" and to null for "COMMUNITY_SEARCH"; for any other type it
     * stays null.
     */
    private Boolean mRecommend = null;      //是否推荐


    public static UserHomepageEffectFragment newInstance(String filterType) {
        Bundle args = new Bundle();
        args.putSerializable("KEY",filterType);
        UserHomepageEffectFragment fragment = new UserHomepageEffectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_user_homepage_effect);
        ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getString("KEY");
        }

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(UserHomepageEffectFragment.this)) {
            EventBus.getDefault().register(UserHomepageEffectFragment.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // A list shows the filter bar and asks for recommended entries; a search hides the bar and
        // sends null for the recommend flag.
        switch (filterType){
            case "COMMUNITY_LIST":
                mRecommend = true;
                llFilter.setVisibility(View.VISIBLE);
                break;
            case "COMMUNITY_SEARCH":
                mRecommend = null;
                llFilter.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        effectListAdapter = new EffectListAdapter();
        // Two vertical columns, each item keeping its own height.
        recycleEffect.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycleEffect.setAdapter(effectListAdapter);

    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The zero delay defers the request until after the refresh callback has returned.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, mRecommend);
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
                        // Marks the coming response as a further page; for example, load more
                        // after page 2 requests page 3.
                        isLoadData = false;
                        page++;
                        effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, mRecommend);
                    }
                }, 0);
            }
        });
        effectListAdapter.setEffectListListener(new EffectListAdapter.EffectListListener() {
            @Override
            public void empty() {

            }

            @Override
            public void itemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", id);
                startActivity(EffectDetailActivity.class, bundle);
            }
        });
        // effectScreenPopup is assigned only in init, so init must already have run when this line
        // is reached.
        effectScreenPopup.setEffectScreenListener(new EffectScreenPopup.EffectScreenListener() {
            @Override
            public void selectHouseType(Integer id, String type) {
                // The type string matches the tag passed to setValue in onViewClicked. An unknown
                // tag changes no filter, but the code below still reloads.
                switch (type) {
                    case "HOUSE_LAYOUT":
                        //布局类型
                        house_layout_id = id;
                        break;
                    case "HOUSE_STYLE":
                        //风格类型
                        house_style_id = id;
                        break;
                    case "HOUSE_SPACE":
                        //空间类型
                        house_space_id = id;
                        break;
                    default:
                        break;
                }

                // A filter change restarts paging; for example, choosing a style while on page 3
                // requests page 1 with the new style id.
                isLoadData = true;
                page = 1;
                effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, mRecommend);

                effectScreenPopup.dismiss();
            }
        });

    }

    @Override
    protected void init() {
        // The popup is anchored at the bottom centre. It is shown with a vertical translation from
        // -1 to 0 and dismissed with the reverse, each given 500 as its duration.
        effectScreenPopup = new EffectScreenPopup(getActivity());
        effectScreenPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(-1f, 0f, 500))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, -1f, 500));

        effectListPresenter = new EffectListPresenterImpl(this);
        effectCategoryPresenter = new EffectCategoryPresenterImpl(this);

        // Only "COMMUNITY_LIST" loads at once; a search screen waits for a SearchKeyword event.
        switch (filterType){
            case "COMMUNITY_LIST":
                effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, mRecommend);
                break;
            default:
                break;
        }

        // The categories are requested whatever filterType is, and each answer arrives in
        // HouseLayout, HouseStyle or HouseSpace.
        effectCategoryPresenter.GetHouseLayout();
        effectCategoryPresenter.GetHouseStyle();
        effectCategoryPresenter.GetHouseSpace();
    }


    /**
     * Delivered on the main thread; a new keyword keeps the current category filters but restarts
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyword searchKeyword) {
        //通过EventBus来获取搜索里的关键词
        keyword = searchKeyword.getKeyword();

        isLoadData = true;
        page = 1;
        effectListPresenter.GetEffectList(created_at_order, house_style_id, house_space_id, house_layout_id, keyword, page, mRecommend);
    }


    @Override
    public void EffectList(List<EffectData> effectList) {
        if (effectListAdapter != null) {
            // A first page replaces the list and closes only the refresh indicator; a further page
            // goes to notifyDataSetChanged and closes the load-more footer.
            if (isLoadData) {
                effectListAdapter.setDataList(effectList);

                //隐藏下拉刷新
                refreshLayout.finishRefresh();

                //重置加载状态，使其可以重复使用
                refreshLayout.setNoMoreData(false);
            } else {
                //隐藏上拉加载
                effectListAdapter.notifyDataSetChanged(effectList);

                refreshLayout.finishLoadMore();
            }
        } else {
            // Reached only before initViews has created the adapter; the footer is then closed in
            // its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @OnClick({R.id.ll_room_type, R.id.ll_space, R.id.ll_style})
    public void onViewClicked(View view) {
        // Each tab passes the popup its own category list, its type tag and the id chosen now, so
        // a selection returns through selectHouseType with the same tag. The popup is shown
        // against the filter bar.
        switch (view.getId()) {
            case R.id.ll_room_type:
                effectScreenPopup.setValue(houseLayoutList, "HOUSE_LAYOUT", house_layout_id);
                effectScreenPopup.setAlignBackground(true);
                effectScreenPopup.showPopupWindow(llFilter);
                break;
            case R.id.ll_space:
                effectScreenPopup.setValue(houseSpaceList, "HOUSE_SPACE", house_space_id);
                effectScreenPopup.setAlignBackground(true);
                effectScreenPopup.showPopupWindow(llFilter);
                break;
            case R.id.ll_style:
                effectScreenPopup.setValue(houseStyleList, "HOUSE_STYLE", house_style_id);
                effectScreenPopup.setAlignBackground(true);
                effectScreenPopup.showPopupWindow(llFilter);
                break;
            default:
                break;
        }
    }


    @Override
    public void HouseLayout(List<EffectCategoryBean> effectCategoryBeans) {
        // Each category callback replaces the list reference, and the new list is used the next
        // time its tab opens the popup.
        houseLayoutList = effectCategoryBeans;
    }

    @Override
    public void HouseStyle(List<EffectCategoryBean> effectCategoryBeans) {
        houseStyleList = effectCategoryBeans;
    }

    @Override
    public void HouseSpace(List<EffectCategoryBean> effectCategoryBeans) {
        houseSpaceList = effectCategoryBeans;
    }

}

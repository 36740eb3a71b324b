/*
 * Runs the shop mall home screen: a top banner, a four-column category grid, a two-column goods
 * list with pull-to-refresh and load-more, and a cart count badge. Each presenter is created with
 * this fragment as its view and answers through the contract callbacks below, which fill the
 * matching widgets. Goods requests share the page counter and the isLoadData flag, which tell
 * GoodsList whether a result replaces the list or is appended to it. A saved district starts the
 * district check, the banner and the first page, and an AdcodeRefresh event repeats that load.
 */
package com.cynoren.zijizhuang.ui.shop_mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.event_bus.AdcodeRefresh;
import com.cynoren.zijizhuang.mvp.homepage.contract.BannerContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.BannerPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.ShopCartListPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.CheckByDistrictContract;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsForumContract;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsListContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.CheckByDistrictPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.GoodsForumPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.GoodsListPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.CheckDistrictResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;
import com.cynoren.zijizhuang.ui.homepage.activity.BannerDetailActivity;
import com.cynoren.zijizhuang.ui.shop_cart.activity.ShopCartActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.GoodCategoryActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.GoodsDetailActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ShopMallSearchActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ShopMallTabActivity;
import com.cynoren.zijizhuang.ui.shop_mall.adapter.GoodsListAdapter;
import com.cynoren.zijizhuang.ui.shop_mall.adapter.ShopMallCategoryAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.Preferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class ShopMallFragment extends BaseFragment implements GoodsForumContract.View, GoodsListContract.View, BannerContract.View,
        ShopCartListContract.View, CheckByDistrictContract.View {

    @BindView(R.id.banner_shop_mall)
    XBanner bannerShopMall;
    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;
    @BindView(R.id.recycle_recommend)
    SwipeMenuRecyclerView recycleRecommend;
    @BindView(R.id.mall_status_bar)
    View mallStatusBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_shop_cart)
    LinearLayout llShopCart;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private BannerContract.Presenter bannerPresenter;
    private GoodsForumContract.Presenter goodsForumPresenter;
    private GoodsListContract.Presenter goodsListPresenter;
    private CheckByDistrictContract.Presenter checkDistrictPresenter;
    private ShopCartListContract.Presenter shopCartListPresenter;
    private ShopMallCategoryAdapter shopMallCategoryAdapter;
    private GoodsListAdapter goodsListAdapter;

    private String keyword = "";  // 搜索关键词
    private String price_order = "";  // 商品价格排序,"asc": 商品价格顺序排序，"desc": 商品价格倒序排序
    private String sell_count_order = "";  // 商品销量排序,"asc": 商品销量顺序排序，"desc": 商品销量倒序排序
    private Boolean recommend = true;  // 是否只显示推荐商品
    private String recommend_order = "asc";  // 进一步控制商品推荐顺序，"asc": 首先按照商品设置的推荐排序顺序排序；"desc": 首先按照商品设置的推荐排序倒序排序
    /**
     * Sent until refreshData copies a saved district in. Pull-to-refresh and load-more send
     * whatever value is held, including this one.
     */
    private String district_id = "320571";  // 商品所属区县代号
    private Integer goods_category_id = null;  // 商品所属分类代号,不传具体值则显示所有
    /**
     * Sent as the banner position in refreshData; callbacks that have their own position parameter
     * use that parameter instead.
     */
    private String position = "MALL_PAGE_TOP";  // 广告投放位置，“MALL_PAGE_TOP”，此处固定传值
    private String action = "CHECK_BY_DISTRICT";  // 通过所选区域是否可购物，"CHECK_BY_DISTRICT",此处固定传值
    /**
     * Page number of the goods list, reset to 1 on refresh and raised by one on each load-more.
     */
    private int page = 1;

    private QBadgeView qBadgeView;

    /**
     * True when the pending goods request should replace the list, false when its result is
     * appended; it is set before each request.
     */
    private Boolean isLoadData = false;

    /**
     * Delivered on the main thread, so the reload starts from the same thread as the fragment's
     * other calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdcodeRefresh event) {

        Logger.e("adcode", "------AdcodeRefresh");
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_shop_mall);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        setStatusBar(getActivity(), mallStatusBar);
        hideTopBar(true);
        qBadgeView = new QBadgeView(getActivity());
        // The banner is sized in code to full width and 176dp high, with 15dp left and right
        // margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonDensityUtil.dip2px(getActivity(), 176));
        layoutParams.setMargins(CommonDensityUtil.dip2px(getActivity(), 15), 0, CommonDensityUtil.dip2px(getActivity(), 15), 0);
        bannerShopMall.setLayoutParams(layoutParams);
        initBanner();

        shopMallCategoryAdapter = new ShopMallCategoryAdapter();
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerCategory.setLayoutManager(layoutManager);
        recyclerCategory.setAdapter(shopMallCategoryAdapter);

        // "market_normal" is not one of the adapter's badge types, so goods rows here show no
        // badge.
        goodsListAdapter = new GoodsListAdapter("market_normal");
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleRecommend.setLayoutManager(layoutManager);
        recycleRecommend.setAdapter(goodsListAdapter);
    }

    @Override
    protected void initEvents() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Posting with zero delay runs the reload on the layout's next message rather than
                // inside the refresh callback.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Marks the answer as a replacement, so GoodsList also ends the refresh
                        // and clears the no-more-data state.
                        isLoadData = true;

                        page = 1;
                        goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order, recommend, recommend_order, district_id, keyword, page, null);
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
                        isLoadData = false;
                        // Requests the next page in append mode; page rises before the answer
                        // arrives.
                        page++;
                        goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order, recommend, recommend_order, district_id, keyword, page, null);
                    }
                }, 0);

            }
        });

        goodsListAdapter.setMarketRecommendListener(new GoodsListAdapter.MarketRecommendListener() {
            @Override
            public void itemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID", id);
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });

        shopMallCategoryAdapter.setCircleCategoryListener(new ShopMallCategoryAdapter.ShopMallCategoryListener() {
            @Override
            public void clickCategory(int position) {
                // Positions 1 to 3 open the tab screen with the badge type the adapter expects,
                // and -1 opens the category list; any other position does nothing.
                switch (position) {
                    case 1:
                        Bundle bundleHot = new Bundle();
                        bundleHot.putString("goods_item_type", "market_hot");
                        bundleHot.putInt("ID", position);
                        startActivity(ShopMallTabActivity.class, bundleHot);
                        break;
                    case 2:
                        Bundle bundleNew = new Bundle();
                        bundleNew.putString("goods_item_type", "market_new");
                        bundleNew.putInt("ID", position);
                        startActivity(ShopMallTabActivity.class, bundleNew);
                        break;
                    case 3:
                        Bundle bundleBargain = new Bundle();
                        bundleBargain.putString("goods_item_type", "market_bargain");
                        bundleBargain.putInt("ID", position);
                        startActivity(ShopMallTabActivity.class, bundleBargain);
                        break;
                    case -1:
                        startActivity(GoodCategoryActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void init() {
        // Presenters must exist before refreshData below and before any refresh or load-more
        // gesture calls them.
        bannerPresenter = new BannerPresenterImpl(this);
        goodsListPresenter = new GoodsListPresenterImpl(this);
        goodsForumPresenter = new GoodsForumPresenterImpl(this);
        shopCartListPresenter = new ShopCartListPresenterImpl(this);
        checkDistrictPresenter = new CheckByDistrictPresenterImpl(this);
        // Category entries are requested once here, not on refresh or district change.
        goodsForumPresenter.GetGoodsForumList();
        refreshData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // The cart badge is refreshed each time the fragment becomes visible, but only for a
        // logged-in user.
        if (CheckUtils.isLogin()) {
            shopCartListPresenter.GetShopCartList();
        }
    }

    /**
     * Does nothing when no district is saved, so no district check, banner or goods are requested in
     * that case.
     */
    private void refreshData() {
        if (!TextUtils.isEmpty(Preferences.getDistrictId())) {
            district_id = Preferences.getDistrictId();
            // The result arrives in checkResult, which shows either the list or the empty view.
            checkDistrictPresenter.checkDistrict(action, district_id);
            Logger.e("adcode", "------AdcodeRefresh" + district_id);
            bannerPresenter.GetTopBanner(position, district_id);
            // Starts over at page 1 in replacement mode, as a pull-to-refresh does.
            isLoadData = true;
            page = 1;
            goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order, recommend, recommend_order, district_id, keyword, page, null);
        }
    }

    public void initBanner() {
        bannerShopMall.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean bannerDate = (BannerBean) model;
                // Banners without a link do nothing on click.
                if (bannerDate.getAd_link_url() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bannerUrl", bannerDate.getAd_link_url().getUrl());
                    startActivity(BannerDetailActivity.class, bundle);
                }
            }
        });

        bannerShopMall.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // The cast requires the root view of the banner item layout to be a
                // RoundedImageView.
                RoundedImageView imageView = (RoundedImageView) view;
                BannerBean mainBannerData = (BannerBean) model;
                ImageViewUtils.loadImage(getActivity(), mainBannerData.getWide_cover_image().getImage_url(), imageView, 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops AdcodeRefresh events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The search and cart entries open their screens; the cart opens whether or not the user is
     * logged in.
     */
    @OnClick({R.id.ll_search, R.id.ll_shop_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(ShopMallSearchActivity.class);
                break;
            case R.id.ll_shop_cart:
                startActivity(ShopCartActivity.class);
                break;
        }
    }

    @Override
    public void GoodsForumList(List<GoodsForumBean> goodsForumList) {
        shopMallCategoryAdapter.setDataList(goodsForumList);
    }

    @Override
    public void GoodsList(List<GoodsDataBean> goodsList) {
        if (goodsListAdapter != null) {
            // A replacement ends the pull-to-refresh and re-enables load-more. An append only ends
            // the load-more, so an empty page adds no rows and more can still be requested.
            if (isLoadData) {
                goodsListAdapter.setDataList(goodsList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                goodsListAdapter.notifyDataSetChanged(goodsList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // With no adapter, loading ends and further load-more is marked as finished.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void TopBanner(List<BannerBean> bannerList) {
        // Auto-play runs only with more than one banner; a null list would throw here.
        bannerShopMall.setAutoPlayAble(bannerList.size()>1);
        bannerShopMall.setIsClipChildrenMode(true);
        // Banner items are inflated from the homepage banner layout, whose views loadBanner fills.
        bannerShopMall.setBannerData(R.layout.homepage_banner_imageview, bannerList);
    }

    @Override
    public void ShooCartList(List<ShopCartDataBean> shopCartList) {
        // The badge shows the number of entries in the returned cart list.
        qBadgeView
                .setBadgeNumber(shopCartList.size())
                .bindTarget(llShopCart);
    }

    @Override
    public void checkResult(CheckDistrictResponse checkDistrictResponse) {
        // A response that carries a district id means shopping is available there, so the list is
        // shown; otherwise only the empty view is shown.
        if (checkDistrictResponse != null && checkDistrictResponse.getDistrict_id() != null) {
            llEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows goods in a two-column staggered grid, fetched page by page through the goods-list
 * presenter. Pull-to-refresh reloads page 1, and pull-up requests the next page. Every request
 * sends the same filter fields held on the activity, and the sell-count and price headers change
 * those fields and start again from page 1. The isLoadData flag is set before each request and
 * tells GoodsList whether the reply replaces the list or is appended to it. A second presenter
 * fetches the shopping cart for a logged-in user, and its entry count is shown as a badge on the
 * right top-bar button.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.ShopCartListPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsListContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.GoodsListPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDataBean;
import com.cynoren.zijizhuang.ui.shop_cart.activity.ShopCartActivity;
import com.cynoren.zijizhuang.ui.shop_mall.adapter.GoodsListAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.Preferences;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商品列表页：按销量、价格排序，支持下拉刷新与上拉加载
 * <p>
 * 请求参数：分类 goods_category_id、销量排序 sell_count_order、价格排序 price_order、
 * 推荐 recommend、推荐排序 recommend_order、地区 district_id（默认 320571）、
 * 关键字 keyword、页码 page、goods_forum_id
 */
public class ShopMallTabActivity extends BaseActivity implements GoodsListContract.View , ShopCartListContract.View {


    @BindView(R.id.recycle_tab)
    SwipeMenuRecyclerView recycleTab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_sell_count)
    LinearLayout llSellCount;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_sell_count)
    TextView tvSellCount;
    @BindView(R.id.tv_screen_price)
    TextView tvScreenPrice;
    @BindView(R.id.im_sell_icon)
    ImageView imSellIcon;
    @BindView(R.id.sec_btn_right)
    Button btnRight;

    /**
     * Passed to the GoodsListAdapter constructor, and overwritten by the "goods_item_type" extra
     * when extras exist; Bundle.getString gives null if that key is absent.
     */
    private String itemType = "";//商品类型

    /**
     * Set to an empty string here and never changed in this class, so every request sends an empty
     * keyword.
     */
    private String keyword = "";  //搜索关键字

    private String price_order = "";  //价格排序

    private boolean isPriceUp = true; //下次点击价格时是否按升序

    /**
     * recommend and recommend_order are never assigned in this class, so every request sends null
     * for both.
     */
    private Boolean recommend = null;  //是否获取推荐商品

    private String recommend_order = null;  //推荐排序

    /**
     * Default district, replaced in init by the stored district when Preferences holds a non-empty
     * value.
     */
    private String district_id = "320571";  //地区ID

    private String sell_count_order = ""; //销量排序

    private Integer goods_category_id = null;  //分类id

    /**
     * Stays null when there are no extras, or when the "ID" extra is missing or 0.
     */
    private Integer goods_forum_id;

    private QBadgeView qBadgeView;

    /**
     * Page sent with the next request: reset to 1 by refresh and getGoodsList, and increased by
     * one before each load-more request.
     */
    private int page = 1;

    /**
     * Read in GoodsList when the reply arrives: true means replace the adapter data and end the
     * refresh, false means append and end the load-more.
     */
    private Boolean isLoadData = false;

    private ShopCartListContract.Presenter shopCartListPresenter;

    private GoodsListContract.Presenter goodsListPresenter;

    private GoodsListAdapter goodsListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shop_mall_tab);
    }

    @Override
    protected void initViews(){
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        qBadgeView = new QBadgeView(this);
        setRightButtonImage(R.drawable.shop_car_a);
        setExtraRightButtonImage(R.drawable.search_black);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemType = bundle.getString("goods_item_type");//商品类型
            // Bundle.getInt returns 0 for a missing key, so a missing id and an id of 0 both
            // become null here.
            goods_forum_id = bundle.getInt("ID");
            if (goods_forum_id == 0){
                goods_forum_id = null;
            }
            goods_category_id = bundle.getInt("CATEGORY_ID");
            if (goods_category_id == 0){
                goods_category_id = null;
            }
        }
        // The adapter must exist before initEvents attaches the item-click listener to it.
        goodsListAdapter = new GoodsListAdapter(itemType);
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recycleTab.setLayoutManager(layoutManager);
        recycleTab.setAdapter(goodsListAdapter);
    }

    @Override
    protected void initEvents(){
        // A tapped item opens GoodsDetailActivity, passing the goods id under the key "ID".
        goodsListAdapter.setMarketRecommendListener(new GoodsListAdapter.MarketRecommendListener() {
            @Override
            public void itemClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("ID",id);
                startActivity(GoodsDetailActivity.class,bundle);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with zero delay runs the request on a later turn of the main looper
                // rather than inside the refresh callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh restarts at page 1 in replace mode, so GoodsList swaps in the
                        // new list and re-enables pull-up.
                        isLoadData = true;
                        page = 1;

                        goodsListPresenter.GetGoodsList(goods_category_id,
                                sell_count_order,
                                price_order,
                                recommend,
                                recommend_order,
                                district_id,
                                keyword,
                                page,
                                goods_forum_id);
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
                        // Append mode; page is increased before the request, so after the first
                        // page the first pull-up asks for page 2, the next for page 3, and so on.
                        isLoadData = false;

                        page++;

                        goodsListPresenter.GetGoodsList(goods_category_id,
                                sell_count_order,
                                price_order,
                                recommend,
                                recommend_order,
                                district_id,
                                keyword,
                                page,
                                goods_forum_id);
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void init(){
        // Overrides the 320571 default only when a non-empty stored district exists.
        if (!TextUtils.isEmpty(Preferences.getDistrictId())) {

            district_id = Preferences.getDistrictId();

        }

        // Both presenters are created here, and the refresh and load-more listeners from
        // initEvents read goodsListPresenter only when they fire.
        goodsListPresenter = new GoodsListPresenterImpl(this);
        shopCartListPresenter = new ShopCartListPresenterImpl(this);

        getGoodsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge count is fetched again after returning from other
        // screens; no request is made when logged out.
        if (CheckUtils.isLogin()){
            shopCartListPresenter.GetShopCartList();
        }
    }

    //获取商品列表第一页数据

    private void getGoodsList() {

        // Replace mode at page 1, so every filter change and the first load start the list over.
        isLoadData = true;
        page = 1;
        goodsListPresenter.GetGoodsList(goods_category_id,
                sell_count_order,
                price_order,
                recommend,
                recommend_order,
                district_id,
                keyword,
                page,
                goods_forum_id);

    }


    @OnClick({R.id.ll_sell_count, R.id.ll_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sell_count:
                // The sell-count sort is always ascending, and clearing price_order means only one
                // sort field is sent; isPriceUp is left unchanged, so the next price tap continues
                // its own alternation.
                sell_count_order = "asc";

                price_order = "";

                selectSell();

                getGoodsList();

                break;
            case R.id.ll_price:

                // Price taps alternate: isPriceUp starts true, so the first tap sends "asc" with
                // the up icon, the second "desc" with the down icon, the third "asc" again.
                sell_count_order = "";

                if (isPriceUp) {
                    priceUp();

                    isPriceUp = false;

                    price_order = "asc";

                } else {
                    priceDown();

                    isPriceUp = true;

                    price_order = "desc";
                }
                getGoodsList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // The cart opens only for a logged-in user; otherwise the login screen opens instead.
        if (CheckUtils.isLogin()){
            startActivity(ShopCartActivity.class);
        }else{
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onRightFirstButtonClick(View view) {
        super.onRightFirstButtonClick(view);
        // Opens the search screen without passing any extras.
        startActivity(ShopMallSearchActivity.class);
    }

    @Override
    public void GoodsList(List<GoodsDataBean> goodsList) {
        // goodsListAdapter is assigned in initViews, so this null branch is only reached if a
        // reply arrives before that; it then ends load-more with no more data.
        if (goodsListAdapter != null) {
            if (isLoadData) {
                goodsListAdapter.setDataList(goodsList);
                refreshLayout.finishRefresh();
                // Clears any earlier no-more-data state so pull-up works again after a reload.
                refreshLayout.setNoMoreData(false);//恢复上拉状态
            } else {
                // Appends the page through the adapter's own notifyDataSetChanged(List) overload.
                goodsListAdapter.notifyDataSetChanged(goodsList);
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 默认销量、价格状态图标
     */
    public void normal() {
        // Resets both labels to black and the icon to the neutral price image; each select method
        // calls this first so only one header is highlighted.
        tvSellCount.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvScreenPrice.setTextColor(getResources().getColor(R.color.textBlackColor));
        imSellIcon.setImageDrawable(getResources().getDrawable(R.drawable.price));
    }

    /**
     * 选择销量
     */
    public void selectSell() {
        normal();
        tvSellCount.setTextColor(getResources().getColor(R.color.color_red));
    }

    /**
     * 价格升序
     */
    public void priceUp() {
        normal();
        tvScreenPrice.setTextColor(getResources().getColor(R.color.color_red));
        imSellIcon.setImageDrawable(getResources().getDrawable(R.drawable.price_up));
    }

    /**
     * 价格降序
     */
    public void priceDown() {
        normal();
        tvScreenPrice.setTextColor(getResources().getColor(R.color.color_red));
        imSellIcon.setImageDrawable(getResources().getDrawable(R.drawable.price_down));

    }

    @Override
    public void ShooCartList(List<ShopCartDataBean> shopCartList) {
        // The badge shows the number of cart entries returned (the list size), attached to the
        // right top-bar button.
        qBadgeView.setBadgeNumber(shopCartList.size())
                .bindTarget(btnRight);
    }
}

/*
 * Runs a goods search screen: the typed keyword plus a sales or price sort order is sent to the
 * goods presenter, and results fill a two-column staggered grid with pull-to-refresh and
 * load-more. Every new search (Enter key, refresh, sort click) resets page to 1 and sets
 * isLoadData so the GoodsList callback replaces the list; load-more advances page and clears
 * isLoadData so the callback takes the adapter's other path. A cart presenter runs in onResume for
 * logged-in users, and its ShooCartList callback puts the cart entry count as a badge on the
 * right-hand button. The presenters receive this activity as their view and report back through
 * GoodsList and ShooCartList.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ShopMallSearchActivity extends BaseActivity implements ShopCartListContract.View, GoodsListContract.View {


    @BindView(R.id.common_search_statusBar)
    View commonSearchStatusBar;
    @BindView(R.id.comm_btn_right)
    Button commBtnRight;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.recycle_result)
    SwipeMenuRecyclerView recycleResult;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_sell_count)
    TextView tvSellCount;
    @BindView(R.id.tv_screen_price)
    TextView tvScreenPrice;
    @BindView(R.id.im_sell_icon)
    ImageView imSellIcon;

    /**
     * Kept in step with the search box by the TextWatcher; while it is empty, Enter shows a hint
     * and sort clicks only restyle without requesting.
     */
    private String keyword = "";
    /**
     * Holds "asc", "desc" or empty; a sales sort click empties it, so at most one of price_order
     * and sell_count_order is non-empty after any click.
     */
    private String price_order = "";//价格排序
    /**
     * Direction the next price click will apply, not the current one: starting true, the first
     * click sends "asc" and flips to false, the second sends "desc" and flips back.
     */
    private boolean isPriceUp = true;//true升序
    /**
     * Like recommend_order, district_id and goods_category_id, this is never assigned in this
     * class, so every request sends these initial null or empty values.
     */
    private Boolean recommend = null;//是否推荐
    private String recommend_order = null;
    private String district_id = "";//区域id
    private String sell_count_order = "";//销量排序
    private Integer goods_category_id = null;//商品分类id
    /**
     * Reset to 1 for each new search and raised by one before each load-more request, so it
     * already points at the requested page when the response arrives.
     */
    private int page = 1;//当前页数
    /**
     * Read by GoodsList to choose the path: true replaces the adapter data and ends the refresh,
     * false hands the page to the adapter's notifyDataSetChanged(List) and ends load-more.
     */
    private Boolean isLoadData = false;//true 第一次加载

    private ShopCartListContract.Presenter shopCartListPresenter;
    private QBadgeView qBadgeView;//购物车数量
    private GoodsListAdapter goodsListAdapter;
    private GoodsListContract.Presenter goodsListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shop_mall_search);
    }

    @Override
    protected void initViews() {
        setStatusBar(this, commonSearchStatusBar);

        setLeftButtonImage(R.drawable.back);

        commBtnRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.shop_car_a);
        // 这一步必须要做否则不会显示。
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commBtnRight.setCompoundDrawables(null, null, drawable, null);// 设置右图标

        // Not attached to anything until ShooCartList binds it to the cart button, so no badge
        // shows before the first cart response.
        qBadgeView = new QBadgeView(this);

        goodsListAdapter = new GoodsListAdapter("market_normal");
        // Two columns laid out vertically, letting cards of different heights stack without
        // aligned rows.
        RecyclerView.LayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleResult.setLayoutManager(layoutManager);
        recycleResult.setAdapter(goodsListAdapter);


    }

    @Override
    protected void initEvents() {
        /**
         * 搜索商品下拉刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // A zero delay still queues the request on the UI thread, so it runs after this
                // listener returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the Enter key path, refresh does not check keyword, so it also
                        // requests with an empty keyword.
                        isLoadData = true;
                        page = 1;
                        goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order,
                                recommend, recommend_order, district_id, keyword, page, null);
                    }
                }, 0);
            }
        });
        /**
         * 搜索商品加载更多
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = false;
                        // The page advances before the request is made, so if no response comes
                        // the next load-more asks for the page after it.
                        page = page + 1;
                        goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order,
                                recommend, recommend_order, district_id, keyword, page, null);
                    }
                }, 0);
            }
        });

        /**
         * 推荐商品点击跳转商品详情
         */
        goodsListAdapter.setMarketRecommendListener(new GoodsListAdapter.MarketRecommendListener() {
            @Override
            public void itemClick(int id) {
                Bundle bundle = new Bundle();
                // The clicked goods id is passed to the detail screen under the key "ID".
                bundle.putInt("ID", id);
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });

        /**
         * 获取搜索商品关键字
         */
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both a null Editable and an empty one leave keyword as "", which the Enter
                // handler treats as no search.
                if (editable != null) {
                    if (editable.length() > 0) {
                        keyword = editable.toString();
                    } else {
                        keyword = "";
                    }
                } else {
                    keyword = "";
                }
            }
        });

        /**
         * 搜索商品回车键
         */
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                boolean isCheck = false;
                // Only the key-down of Enter is handled, so one press sends one request; the
                // key-up falls through and returns false.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(keyword)) {
                        isLoadData = true;
                        page = 1;
                        goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order,
                                recommend, recommend_order, district_id, keyword, page, null);
                    } else {
                        showLongToast(R.string.hint_search_keyword);
                    }
                    // The Enter key-down is consumed whether or not a search was sent.
                    isCheck = true;
                }
                return isCheck;
            }
        });
    }


    @Override
    protected void init() {
        // Each presenter receives this activity as its view and reports through GoodsList or
        // ShooCartList.
        goodsListPresenter = new GoodsListPresenterImpl(this);
        shopCartListPresenter = new ShopCartListPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked every time the screen comes to the foreground, so the badge catches up after
        // returning from the cart or login screens; logged-out users keep whatever badge was last
        // set.
        if (CheckUtils.isLogin()) {//登录
            shopCartListPresenter.GetShopCartList();
        }
    }

    @OnClick({R.id.comm_btn_right, R.id.common_search_btnLeft, R.id.ll_sell_count, R.id.ll_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_btn_right:
                // The cart needs a signed-in user, so without one the button opens login instead.
                if (CheckUtils.isLogin()) {
                    startActivity(ShopCartActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.common_search_btnLeft:
                finish();
                break;
            case R.id.ll_sell_count:
                // Sales sort is always ascending and clears the price order so only one sort key
                // is sent; isPriceUp is left unchanged.
                sell_count_order = "asc";
                price_order = "";
                selectSell();
                // Without a keyword the chosen order is only stored and styled, and applies to the
                // next search.
                if (!TextUtils.isEmpty(keyword)) {
                    getGoodsList();
                }
                break;
            case R.id.ll_price:
                sell_count_order = "";
                if (isPriceUp) {//升序
                    priceUp();
                    isPriceUp = false;
                    price_order = "asc";
                } else {
                    priceDown();
                    isPriceUp = true;
                    price_order = "desc";
                }
                if (!TextUtils.isEmpty(keyword)) {
                    getGoodsList();
                }
                break;
        }
    }

    /**
     * Same restart as the Enter key: page 1 with replace mode, using the current filters and sort
     * fields.
     */
    private void getGoodsList() {
        isLoadData = true;
        page = 1;
        goodsListPresenter.GetGoodsList(goods_category_id, sell_count_order, price_order,
                recommend, recommend_order, district_id, keyword, page, null);
    }


    @Override
    public void ShooCartList(List<ShopCartDataBean> shopCartList) {
        // The badge shows how many entries the list holds, e.g. three list entries display 3.
        qBadgeView.setBadgeNumber(shopCartList.size()).bindTarget(commBtnRight);
    }


    @Override
    public void GoodsList(List<GoodsDataBean> goodsList) {
        if (goodsListAdapter != null) {
            if (isLoadData) {
                // A fresh search replaces the grid and re-enables load-more in case an earlier
                // load had marked no more data.
                goodsListAdapter.setDataList(goodsList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                // An empty page still ends load-more normally, so load-more stays enabled.
                goodsListAdapter.notifyDataSetChanged(goodsList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // This branch runs only if the adapter is missing; it ends load-more and marks that no
            // more data exists.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 重置搜索商品排序样式
     */
    public void normal() {
        // Each highlight method calls this first, so only the chosen sort label is red and the
        // price icon reflects only the last price click.
        tvSellCount.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvScreenPrice.setTextColor(getResources().getColor(R.color.textBlackColor));
        imSellIcon.setImageDrawable(getResources().getDrawable(R.drawable.price));
    }

    public void selectSell() {
        normal();
        tvSellCount.setTextColor(getResources().getColor(R.color.color_red));
    }

    public void priceUp() {
        normal();
        tvScreenPrice.setTextColor(getResources().getColor(R.color.color_red));
        imSellIcon.setImageDrawable(getResources().getDrawable(R.drawable.price_up));
    }

    public void priceDown() {
        normal();
        tvScreenPrice.setTextColor(getResources().getColor(R.color.color_red));
        imSellIcon.setImageDrawable(getResources().getDrawable(R.drawable.price_down));
    }
}

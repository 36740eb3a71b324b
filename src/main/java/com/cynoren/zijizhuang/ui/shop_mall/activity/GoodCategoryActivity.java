/*
 * Shows a two-pane category browser, with top-level goods categories on the left, the chosen
 * category's children on the right, and a cart badge and search in the top bar. init asks the
 * category presenter for top-level categories. The GoodsCategory callback fills the left list and
 * at once requests the children of the first entry, which come back through childCategory. Tapping
 * a left item reruns that child request, and tapping a right item opens ShopMallTabActivity. Each
 * resume with a logged-in user asks the cart presenter for the cart list, and that callback sets
 * the badge on the right button.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.ShopCartListPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsCategoryContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.GoodsCategoryPresenterImpl;
import com.cynoren.zijizhuang.net.RequestParams;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;
import com.cynoren.zijizhuang.ui.shop_cart.activity.ShopCartActivity;
import com.cynoren.zijizhuang.ui.shop_mall.adapter.CategoryBrandAdapter;
import com.cynoren.zijizhuang.ui.shop_mall.adapter.GoodsCategoryAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.Preferences;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class GoodCategoryActivity extends BaseActivity implements GoodsCategoryContract.View
        ,GoodsCategoryAdapter.GoodsCategoryListener
        ,CategoryBrandAdapter.CategoryBrandListener,
ShopCartListContract.View{

    private GoodsCategoryAdapter goodsCategoryAdapter;
    private ShopCartListContract.Presenter shopCartListPresenter;
    private CategoryBrandAdapter categoryBrandAdapter;
    private GoodsCategoryContract.Presenter categoryPresenter;
    @BindView(R.id.recycler_classification_left)
    RecyclerView recyclerClassificationLeft;
    @BindView(R.id.recycler_classification_right)
    RecyclerView recyclerClassificationRight;
    /**
     * Id of the category whose children are showing. It starts at 0 and is overwritten by the
     * first top-level result and by each left-pane selection.
     */
    private Integer goods_category_id = 0;
    /**
     * Created once in initViews, then rebound to btnRight on every cart result, so the badge shows
     * the latest list.
     */
    private QBadgeView qBadgeView;
    //购物车数量
    @BindView(R.id.sec_btn_right)
    Button btnRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_good_category);
    }

    @Override
    protected void initViews() {

        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setRightButtonImage(R.drawable.shop_car_a);
        setExtraRightButtonImage(R.drawable.search_black);

        qBadgeView = new QBadgeView(this);

        // Both panes use the activity itself as the adapter listener, and that is how
        // selectCategory and clickBrandItem get called.
        goodsCategoryAdapter = new GoodsCategoryAdapter(this);
        recyclerClassificationLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassificationLeft.setAdapter(goodsCategoryAdapter);

        categoryBrandAdapter = new CategoryBrandAdapter(this);
        recyclerClassificationRight.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassificationRight.setAdapter(categoryBrandAdapter);
    }

    @Override
    protected void init() {
        categoryPresenter = new GoodsCategoryPresenterImpl(this);
        shopCartListPresenter = new ShopCartListPresenterImpl(this);

        // The top-level request carries only the sort order. getChildCategory adds parent_id and
        // district_id, and the same presenter method serves both requests.
        RequestParams params = new RequestParams("index_order", "asc");
        categoryPresenter.GetGoodsCategory(params);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on init having already created shopCartListPresenter. A logged-out user gets no
        // request, so the badge keeps whatever it last showed.
        if (CheckUtils.isLogin()) {
            shopCartListPresenter.GetShopCartList();
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void GoodsCategory(List<GoodsCategoryData> categoryDataList) {
        this.goodsCategoryAdapter.setDataList(categoryDataList);

        // The first category is selected by default. An empty list would throw here, because
        // get(0) has nothing to return.
        goods_category_id = categoryDataList.get(0).getId();
        getChildCategory(goods_category_id);
    }

    @Override
    public void childCategory(List<GoodsCategoryData> categoryDataList) {
        this.categoryBrandAdapter.setDataList(categoryDataList);
    }

    private void getChildCategory(int parent_id) {

        // Fallback district used when Preferences holds no district id; any stored non-empty value
        // replaces it.
        String district_id = "320571";
        if (!TextUtils.isEmpty(Preferences.getDistrictId()))
            district_id = Preferences.getDistrictId();

        RequestParams params = new RequestParams();
        params.put("index_order", "asc");
        params.put("parent_id", String.valueOf(parent_id));
        params.put("district_id", district_id);

        this.categoryPresenter.GetGoodsCategory(params);
    }

    @Override
    public void selectCategory(int goods_category_id) {
        this.goods_category_id = goods_category_id;
        this.getChildCategory(goods_category_id);
    }

    @Override
    public void clickBrandItem(int brand_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("CATEGORY_ID", brand_id);
        // The id goes out under the key CATEGORY_ID even though the listener calls it brand_id, so
        // the receiving screen must read it under that key.
        startActivity(ShopMallTabActivity.class, bundle);
    }

    @Override
    public void ShooCartList(List<ShopCartDataBean> shopCartList) {
        // The badge counts the entries in the cart list, not the summed item quantities; a list of
        // three entries shows 3.
        qBadgeView.setBadgeNumber(shopCartList.size()).bindTarget(btnRight);
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);

        // Login is checked at tap time, so a user who has logged in since the last tap goes
        // straight to the cart.
        if(CheckUtils.isLogin()){
            startActivity(ShopCartActivity.class);
        }else{
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onRightFirstButtonClick(View view) {
        super.onRightFirstButtonClick(view);

        startActivity(ShopMallSearchActivity.class);
    }
}

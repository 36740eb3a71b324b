/*
 * Shows one shop item and lets the user preview its images, pick a SKU, add it to the cart or go
 * straight to order confirmation. init reads the item id from the "ID" extra, creates the three
 * presenters and asks for the item detail, and also for the cart list when the user is logged in.
 * The presenters answer through GoodsDetail, which fills the banner, texts, price and long-image
 * list and gives the data to the SKU popup, and through ShooCartList, which puts a count badge on
 * the cart button. The three bottom buttons open the SKU popup with a type tag, and SkuConfirm
 * receives that tag back to choose the next step.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.AddShopCartContract;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.AddShopCartPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.ShopCartListPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsDetailContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.GoodsDetailPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.DetailBannerImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.DetailLongImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.ui.shop_cart.activity.ShopCartActivity;
import com.cynoren.zijizhuang.ui.shop_mall.adapter.GoodsLongImageAdapter;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.FlashIntentUtils;
import com.cynoren.zijizhuang.utils.GlideImageLoader;
import com.cynoren.zijizhuang.view.picturepreview.PicturePreviewActivity;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;
import com.cynoren.zijizhuang.widget.popup.SkuPickPopup;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the view for three presenters, as the SKU popup's listener and as the long-image
 * adapter's click listener, which reports row positions as Integer.
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsDetailContract.View, SkuPickPopup.SkuPickPopupListener, ShopCartListContract.View, AddShopCartContract.View,OnClickItemListener<Integer> {
    @BindView(R.id.goods_detail_banner)
    Banner goodsDetailBanner;
    @BindView(R.id.recycler_long_image)
    RecyclerView recyclerLongImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private GoodsDetailContract.Presenter goodsDetailPresenter;
    private ShopCartListContract.Presenter shopCartListPresenter;
    private AddShopCartContract.Presenter addShopCartPresenter;
    private SkuPickPopup skuPickPopup;
    /**
     * Kept as a field so a banner click can pass the same URL list to the preview; setBannerData
     * clears and refills it on each detail response.
     */
    private List<String> bannerUrl = new ArrayList<>();
    /**
     * Stays null until GoodsDetail arrives, and clickItem reads it.
     */
    private List<DetailLongImagesBean> imagesBeans = null;

    @BindView(R.id.sec_btn_right)
    Button btnRight;
    private QBadgeView qBadgeView;
    private GoodsDetailData goodsDetailData;

    private ServiceCallPopup serviceCallPopup;

    private GoodsLongImageAdapter goodsLongImageAdapter;

    /**
     * Holds 0 when the intent carried no "ID" extra.
     */
    private int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_goods_detail);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.goods_detail, R.color.textBlackColor);
        setRightButtonImage(R.drawable.shop_car_a);
        setExtraRightButtonImage(R.drawable.service_black);
        qBadgeView = new QBadgeView(this);
        // Passing this as the listener is what routes long-image taps to clickItem.
        goodsLongImageAdapter = new GoodsLongImageAdapter(this,this);
        recyclerLongImage.setNestedScrollingEnabled(false);
        // Because canScrollVertically returns false and nested scrolling is off, the RecyclerView
        // never scrolls by itself and scrolling is left to its parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerLongImage.setLayoutManager(layoutManager);
        recyclerLongImage.setAdapter(goodsLongImageAdapter);
    }

    @Override
    protected void initEvents() {
        // serviceCallPopup is only assigned in init, so init must have run before this method.
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                switch (service){
                    case ONLINE:
                        RongOperateHelper.chatToService(GoodsDetailActivity.this);
                        break;
                    case TEL:
                        Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01234567890"));
                        startActivity(dialIntent);
                        break;
                }
            }
        });
        goodsDetailBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The cast holds because bannerUrl is created as an ArrayList.
                goImagePreview(position,(ArrayList<String>)bannerUrl);
            }
        });
    }

    @Override
    protected void init() {
        skuPickPopup = new SkuPickPopup(this, this);
        goodsId = getIntent().getIntExtra("ID", 0);
        goodsDetailPresenter = new GoodsDetailPresenterImpl(this);
        addShopCartPresenter = new AddShopCartPresenterImpl(this);
        shopCartListPresenter = new ShopCartListPresenterImpl(this);

        // Guests get no cart request, so no badge appears until a later refresh.
        if(CheckUtils.isLogin()){
            shopCartListPresenter.GetShopCartList();
        }
        // With id 0 no detail is requested, so the texts, banner and SKU popup stay empty.
        if (goodsId != 0) {
            goodsDetailPresenter.GetGoodsDetail(goodsId);
        }
        serviceCallPopup = new ServiceCallPopup(this);
    }

    /**
     * All three buttons need a login; otherwise LoginActivity opens. The tag set on the popup
     * comes back as the type argument of SkuConfirm.
     */
    @OnClick({R.id.ll_add_cart, R.id.ll_identity,R.id.rel_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_cart:
                if(CheckUtils.isLogin()){
                    // The tags, trailing colon included, must match the case labels in SkuConfirm
                    // exactly.
                    skuPickPopup.setType("add_shop_cart:");
                    skuPickPopup.showPopupWindow();
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_identity:
                if(CheckUtils.isLogin()){
                    skuPickPopup.setType("immediately_pay:");
                    skuPickPopup.showPopupWindow();
                }else {
                    startActivity(LoginActivity.class);
                }
                break;

            case R.id.rel_rule:
                if(CheckUtils.isLogin()){
                    // SkuConfirm has no case for "normal:", so confirming from this entry adds
                    // nothing and opens nothing.
                    skuPickPopup.setType("normal:");
                    skuPickPopup.showPopupWindow();
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        if(CheckUtils.isLogin()){
            startActivity(ShopCartActivity.class);
        }else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onRightFirstButtonClick(View view) {
        super.onRightFirstButtonClick(view);
        if (CheckUtils.isLogin()){
            serviceCallPopup.showPopupWindow();
        }else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void GoodsDetail(GoodsDetailData goodsDetailData) {
        this.goodsDetailData = goodsDetailData;
        // The popup is handed the data first, so a SKU can only be picked once a detail response
        // has arrived.
        skuPickPopup.setData(goodsDetailData);
        setBannerData(goodsDetailData.getDetail_banner_images());
        tvTitle.setText(goodsDetailData.getName());
        tvDescription.setText(goodsDetailData.getDescription());
        // The price goes through String.valueOf and is then inserted into the detail_price
        // template with String.format.
        tvPrice.setText(String.format(getResources().getString(R.string.detail_price), String.valueOf(goodsDetailData.getPrice())));
        // Kept so clickItem builds its URL list from the same list the adapter shows, and row
        // positions line up.
        imagesBeans = goodsDetailData.getDetail_long_images();
        goodsLongImageAdapter.setDataList(goodsDetailData.getDetail_long_images());
    }

    public void setBannerData(List<DetailBannerImagesBean> detail_banner_images) {
        bannerUrl.clear();
        // For an empty list the banner is not restarted. bannerUrl is still cleared, so a banner
        // click then previews nothing from this response.
        if (detail_banner_images.size() > 0) {
            for (DetailBannerImagesBean detailBannerImages:
                  detail_banner_images) {
                bannerUrl.add(detailBannerImages.getImage_url());
            }
            // Each slide is shown for 5000 ms before the banner moves on.
            goodsDetailBanner.setImages(bannerUrl)
                  .setImageLoader(new GlideImageLoader())
                  .setDelayTime(5000)
                  .start();
        }
    }

    @Override
    public void ShooCartList(List<ShopCartDataBean> shopCartList) {
        // The badge counts cart entries, not quantities: two entries of three pieces each show 2.
        qBadgeView.setBadgeNumber(shopCartList.size()).bindTarget(btnRight);
    }

    @Override
    public void clickSkuImage(String url) {
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        // A single-image list, so the preview opens at index 0.
        goImagePreview(0,(ArrayList<String>)urlList);
    }

    @Override
    public void SkuConfirm(String type, AddShopCartBody addShopCartBody, int quantity, int stock,List<ShopCartDataBean> shopCartList) {
        // With a stock of 0 or less, only the toast is shown and neither branch runs, whatever the
        // tag.
        if (stock > 0) {
            switch (type) {
                case "add_shop_cart:":
                    addShopCartPresenter.AddShopCart(addShopCartBody);
                    break;
                case "immediately_pay:":
                    // The cart list travels through FlashIntentUtils instead of intent extras, and
                    // it has to be stored before the activity starts.
                    FlashIntentUtils.getInstance().putOneExtra(shopCartList);
                    startActivity(ConfirmOrderActivity.class);
                    break;
            }
        } else {
            showLongToast(R.string.stock_error);
        }
    }

    @Override
    public void AddCartBack() {
        // Fetching the cart list again updates the badge so it counts the item just added.
        shopCartListPresenter.GetShopCartList();
        showLongToast(R.string.success);
    }

    @Override
    public void clickItem(Integer position) {
        List<String> urlList = new ArrayList<>();
        // URLs are collected in adapter order, so the tapped position indexes the same image in
        // the preview.
        for (DetailLongImagesBean detailImagesBean:
             imagesBeans) {
            urlList.add(detailImagesBean.getImage_url());
        }
        goImagePreview(position,(ArrayList<String>)urlList);
    }

    /**
     * Both extras go in one Bundle, under the keys "position" and "urlList".
     */
    private void goImagePreview(int position,ArrayList<String> urlList){
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putStringArrayList("urlList",urlList);
        startActivity(PicturePreviewActivity.class,bundle);
    }
}

package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.homepage.contract.BannerContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.BannerPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.ui.homepage.activity.AdviceActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.BannerDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.CitySelectActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.FindCraftActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.HomepageSearchActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.HouseKeepActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.RepairActivity;
import com.cynoren.zijizhuang.ui.homepage.adapter.UserTabAdapter;
import com.cynoren.zijizhuang.ui.rongyun.activity.ConversationListActivity;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Home page of the user app: a banner, a city label, a tab pager and message and service buttons.
 * It listens for location fixes and for unread chat counts.
 */
public class UserHomepageFragment extends BaseFragment implements BannerContract.View,
        AMapLocationListener, IUnReadMessageObserver {
    @BindView(R.id.common_address_search_statusBar)
    View commonAddressSearchStatusBar;
    @BindView(R.id.comm_first_btn_right)
    Button firstBtnRight;
    @BindView(R.id.comm_sec_btn_right)
    Button secBtnRight;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.banner_homepage)
    XBanner bannerHomepage;
    @BindView(R.id.user_homepage_tab)
    TabLayout userHomepageTab;
    @BindView(R.id.user_homepage_viewpager)
    ViewPager userHomepageViewpager;
    private BannerContract.Presenter bannerPresenter;
    private ServiceCallPopup serviceCallPopup;
    private QBadgeView qBadgeView;
    /**
     * Default district used for banners until Preferences holds a district id; refreshConfig
     * replaces it whenever one is stored.
     */
    private String district_id = "320571";
    /**
     * Banner slot key sent with the district when requesting the top banner.
     */
    private String position = "CUSTOMER_MAIN_PAGE_TOP";

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first; setView then picks this layout, and ButterKnife
        // must bind after that so the @BindView fields are set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_user_homepage);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Removes the unread-count observer added in init, so the chat library no longer calls
        // onCountChanged on a destroyed fragment.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        setStatusBar(getActivity(), commonAddressSearchStatusBar);
        setRightButtonImage(R.drawable.msg_black, firstBtnRight);
        setRightButtonImage(R.drawable.service_black, secBtnRight);
        // Banner is 176dp tall with 15dp side margins, converted to pixels for the current screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonDensityUtil.dip2px(getActivity(), 176));
        layoutParams.setMargins(CommonDensityUtil.dip2px(getActivity(), 15), 0, CommonDensityUtil.dip2px(getActivity(), 15), 0);
        bannerHomepage.setLayoutParams(layoutParams);
        initBanner();
        setupViewPager(userHomepageViewpager);
        userHomepageTab.setupWithViewPager(userHomepageViewpager);
        // One badge view is reused for every unread-count change; onCountChanged binds it to the
        // message button.
        qBadgeView = new QBadgeView(getActivity());
    }

    @Override
    protected void initEvents() {
        bannerHomepage.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean bannerDate = (BannerBean) model;
                // Banners without a link URL do nothing when tapped.
                if (bannerDate.getAd_link_url() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bannerUrl", bannerDate.getAd_link_url().getUrl());
                    startActivity(BannerDetailActivity.class, bundle);
                }
            }
        });
        // serviceCallPopup is created in init, so this listener can only be set if init has
        // already run.
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                switch (service) {
                    case ONLINE:
                        RongOperateHelper.chatToService(getActivity());
                        break;
                    case TEL:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01234567890"));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void init() {
        // Location starts before the presenter exists; a fix that arrives through checkLocalConfig
        // calls refreshConfig, which uses bannerPresenter.
        initAMap();
        bannerPresenter = new BannerPresenterImpl(this);
        serviceCallPopup = new ServiceCallPopup(getActivity());
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PUBLIC_SERVICE, Conversation.ConversationType.APP_PUBLIC_SERVICE};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationTypes);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshConfig();
    }

    /**
     * Reloads the banner and the city label from stored settings. It runs on every resume, so a
     * city picked in CitySelectActivity shows up on return.
     */
    private void refreshConfig() {
        // Without a stored district no banner request is made, and the banner stays empty until a
        // location fix or a city choice stores one.
        if (Preferences.getDistrictId() != null) {
            district_id = Preferences.getDistrictId();
            bannerPresenter.GetTopBanner(position, district_id);
        }
        if (Preferences.getDistrictName() != null) {
            tvLocal.setText(Preferences.getDistrictName());
        }
    }

    /**
     * Each banner page is shown as a RoundedImageView loaded from the banner's wide cover image.
     */
    public void initBanner() {
        bannerHomepage.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RoundedImageView imageView = (RoundedImageView) view;
                BannerBean mainBannerData = (BannerBean) model;
                ImageViewUtils.loadImage(getActivity(),
                        mainBannerData.getWide_cover_image().getImage_url(), imageView, 0);
            }
        });
    }

    /**
     * Four tabs, each in the "COMMUNITY_LIST" mode. Tab titles follow the order in which the
     * fragments are added.
     */
    private void setupViewPager(ViewPager viewPager) {
        UserTabAdapter userTabAdapter = new UserTabAdapter(getChildFragmentManager());
        userTabAdapter.addFragment(UserHomepageVideoFragment.newInstance("COMMUNITY_LIST"),
                mContext.getResources().getString(R.string.video));
        userTabAdapter.addFragment(UserHomepageEffectFragment.newInstance("COMMUNITY_LIST"),
                mContext.getResources().getString(R.string.effect));
        userTabAdapter.addFragment(UserHomepageStrategyFragment.newInstance("COMMUNITY_LIST"),
                mContext.getResources().getString(R.string.strategy));
        userTabAdapter.addFragment(UserHomepageCraftFragment.newInstance("COMMUNITY_LIST"),
                mContext.getResources().getString(R.string.craft));
        viewPager.setAdapter(userTabAdapter);
    }

    @Override
    public void TopBanner(List<BannerBean> bannerList) {
        // Auto-play only when there is more than one banner; a single banner stays still.
        bannerHomepage.setAutoPlayAble(bannerList.size() > 1);
        bannerHomepage.setIsClipChildrenMode(true);
        bannerHomepage.setBannerData(R.layout.homepage_banner_imageview, bannerList);
    }

    /**
     * Called by the chat library whenever the total unread count changes for the types registered
     * in init.
     */
    @Override
    public void onCountChanged(int i) {
        if (i > 0) {
            // An empty badge text shows a plain dot rather than a number.
            qBadgeView.setBadgeText("").bindTarget(firstBtnRight);
            qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        } else {
            qBadgeView.hide(true);
        }
    }

    @OnClick({R.id.rel_local, R.id.common_address_search_lin, R.id.ll_butler, R.id.ll_repair,
            R.id.ll_find_craft, R.id.ll_advice, R.id.comm_first_btn_right, R.id.comm_sec_btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_local:
                startActivity(CitySelectActivity.class);
                break;
            case R.id.common_address_search_lin:
                startActivity(HomepageSearchActivity.class);
                break;
            case R.id.ll_butler:
                startActivity(HouseKeepActivity.class);
                break;
            case R.id.ll_repair:
                startActivity(RepairActivity.class);
                break;
            case R.id.ll_find_craft:
                startActivity(FindCraftActivity.class);
                break;
            case R.id.ll_advice:
                startActivity(AdviceActivity.class);
                break;
            case R.id.comm_first_btn_right:
                // Both right buttons need a login; without one the user goes to the login screen
                // instead.
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    startActivity(ConversationListActivity.class);
                }
                break;
            case R.id.comm_sec_btn_right:
                if (!CheckUtils.isLogin()) {
                    UIManager.goToLogin(getActivity());
                } else {
                    serviceCallPopup.showPopupWindow();
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // This local variable hides the district_id field. The adcode is passed on without
                // changing the field directly.
                String district_id = aMapLocation.getAdCode();
                String district_name = aMapLocation.getDistrict();
                checkLocalConfig(district_id, district_name);
            } else {
                showMsg(R.string.location_error);
            }
        } else {
            showMsg(R.string.location_error);
        }
    }

    /**
     * Stores the located district only when the user has none yet, so a location fix never
     * overrides an existing choice.
     */
    private void checkLocalConfig(String district_id, String district_name) {
        String adcode = Preferences.getDistrictId();
        if (TextUtils.isEmpty(adcode)) {
            Preferences.putString("district_id", district_id);
            Preferences.putString("district_name", district_name);
            refreshConfig();
        }
    }

    /**
     * Sets up the location client with the application context, so the client does not hold this
     * fragment's activity.
     */
    private void initAMap() {
        mLocationClient = new AMapLocationClient(BaseApplication.getContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        // These later calls override the earlier setOnceLocation(false) and setMockEnable(false).
        // The settings in force are a single fix with mock locations allowed.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setMockEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }
}

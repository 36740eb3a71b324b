/*
 * Builds the community screen from several parts. There is a top banner and a four-tab pager whose
 * pages are the circle, video, effect and strategy lists. A publish button shows only on the first
 * tab, and title-bar buttons open search and customer service. init creates the service popup and
 * banner presenter, which initEvents and onSupportVisible then use. The banner is requested each
 * time the fragment becomes visible, once a district id is stored, and TopBanner fills it. Every
 * page is created in list mode, so the effect page shows its filter bar and loads at once.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.homepage.contract.BannerContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.BannerPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.ui.community.activity.CommunitySearchActivity;
import com.cynoren.zijizhuang.ui.community.activity.ReleaseForumActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.BannerDetailActivity;
import com.cynoren.zijizhuang.ui.main.MainViewPagerAdapter;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.view.CustomTabItem;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class CommunityFragment extends BaseFragment implements BannerContract.View {

    @BindView(R.id.banner_community)
    XBanner bannerCommunity;
    @BindView(R.id.community_tab)
    PageNavigationView communityTab;
    @BindView(R.id.community_view_page)
    ViewPager communityViewPage;
    @BindView(R.id.im_release)
    ImageView imRelease;
    private NavigationController navigationController;
    private ServiceCallPopup serviceCallPopup;
    private BannerContract.Presenter bannerPresenter;
    /**
     * Default district. onSupportVisible overwrites it before any request, so only a stored
     * district id is ever sent.
     */
    private String district_id = "320571";
    /**
     * Banner slot key sent with every top-banner request.
     */
    private String position = "COMMUNITY_PAGE_TOP";
    private List<Fragment> fragmentList = new ArrayList<>();


    public CommunityFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_community);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        setStatusBar(getActivity());
        hideTopBar(false);
        setTopTitle(R.string.bottom_title_community, R.color.textBlackColor);
        setExtraRightButtonImage(R.drawable.search_black);
        setRightButtonImage(R.drawable.service_black);
        // The banner is set to full width and 176 dp high, with 15 dp margins on the left and
        // right, each converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonDensityUtil.dip2px(getActivity(), 176));
        layoutParams.setMargins(CommonDensityUtil.dip2px(getActivity(), 15), 0, CommonDensityUtil.dip2px(getActivity(), 15), 0);
        bannerCommunity.setLayoutParams(layoutParams);
        initBanner();
        // Pages must be added in the same order as the tab items below, because the pager maps
        // each tab index to the same list position.
        addFragment();
        navigationController = communityTab.custom()
                .addItem(CustomTabItem.newItem(getActivity(), R.drawable.community_circle_na, R.drawable.community_circle_sa, getResources().getString(R.string.community_circle)))
                .addItem(CustomTabItem.newItem(getActivity(), R.drawable.community_video_na, R.drawable.community_video_sa, getResources().getString(R.string.video)))
                .addItem(CustomTabItem.newItem(getActivity(), R.drawable.community_effect_na, R.drawable.community_effect_sa, getResources().getString(R.string.effect)))
                .addItem(CustomTabItem.newItem(getActivity(), R.drawable.community_guide_na, R.drawable.community_guide_sa, getResources().getString(R.string.strategy)))
                .build();
        // The adapter gets the tab count (4) and the page list that addFragment filled with four
        // pages.
        communityViewPage.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), navigationController.getItemCount(), fragmentList));
        // A limit of 3 keeps every page alive. From any of the four pages, the other three are
        // within 3 steps, so switching tabs does not rebuild them.
        communityViewPage.setOffscreenPageLimit(3);
        navigationController.setupWithViewPager(communityViewPage);
        navigationController.setSelect(0);
    }

    @Override
    protected void initEvents() {
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Only the circle tab (index 0) shows the publish button; the other tabs hide it.
                if (index == 0) {
                    imRelease.setVisibility(View.VISIBLE);
                } else {
                    imRelease.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                // ONLINE opens a chat with customer service. TEL uses ACTION_DIAL, which opens the
                // dialer with the number filled in but does not place the call.
                switch (service) {
                    case ONLINE:
                        RongOperateHelper.chatToService(getActivity());
                        break;
                    case TEL:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void init() {
        serviceCallPopup = new ServiceCallPopup(getActivity());
        bannerPresenter = new BannerPresenterImpl(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without a stored district, no request is sent and the banner keeps whatever data it
        // already has.
        if (Preferences.getDistrictId() != null) {
            district_id = Preferences.getDistrictId();
            bannerPresenter.GetTopBanner(position, district_id);
        }
    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // Customer service needs a login, so a guest is sent to the login screen instead of seeing
        // the popup.
        if (CheckUtils.isLogin()) {
            serviceCallPopup.showPopupWindow();
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onFirstRightButtonClick(View v) {
        super.onFirstRightButtonClick(v);
        startActivity(CommunitySearchActivity.class);
    }

    @Override
    public void TopBanner(List<BannerBean> bannerList) {
        // Auto-play runs only when there is more than one banner; with one banner or none it stays
        // still.
        bannerCommunity.setAutoPlayAble(bannerList.size() > 1);
        bannerCommunity.setIsClipChildrenMode(true);
        bannerCommunity.setBannerData(R.layout.homepage_banner_imageview, bannerList);
    }

    /**
     * Sets the click and image-loading handlers for banner items. A click opens the detail page
     * only when the item has an ad link, passing its url under "bannerUrl". Each item is drawn by
     * loading its wide cover image into the item view, which the cast requires to be a
     * RoundedImageView.
     */
    public void initBanner() {
        bannerCommunity.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean bannerDate = (BannerBean) model;
                if (bannerDate.getAd_link_url() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bannerUrl", bannerDate.getAd_link_url().getUrl());
                    startActivity(BannerDetailActivity.class, bundle);
                }
            }
        });
        bannerCommunity.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RoundedImageView imageView = (RoundedImageView) view;
                BannerBean mainBannerData = (BannerBean) model;
                ImageViewUtils.loadImage(getActivity(),
                        mainBannerData.getWide_cover_image().getImage_url(),
                        imageView,
                        0);
            }
        });
    }

    /**
     * All four pages get COMMUNITY_LIST, and the order here is the tab order.
     */
    protected void addFragment() {
        fragmentList.add(CommunityCircleFragment.newInstance("COMMUNITY_LIST"));
        fragmentList.add(CommunityVideoFragment.newInstance("COMMUNITY_LIST"));
        fragmentList.add(CommunityEffectFragment.newInstance("COMMUNITY_LIST"));
        fragmentList.add(CommunityStrategyFragment.newInstance("COMMUNITY_LIST"));
    }

    /**
     * The publish button opens the release screen with no extras.
     */
    @OnClick(R.id.im_release)
    public void onViewClicked() {
        startActivity(ReleaseForumActivity.class);
    }
}

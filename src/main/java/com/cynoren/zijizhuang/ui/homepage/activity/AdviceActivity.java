/*
 * Hosts three pages (tender offer, construction support and an advice craft page) in a swipeable
 * ViewPager tied to a bottom tab strip, with a top-bar button that opens a customer service popup.
 * onCreate fills the fragment list before initViews builds the tabs and the pager adapter from it.
 * init must create the popup before initEvents attaches its listener. Tabs and fragments are
 * matched by index.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.ui.homepage.fragment.AdviceCraftFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.ConstructionSupportFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.TenderOfferFragment;
import com.cynoren.zijizhuang.ui.main.MainViewPagerAdapter;
import com.cynoren.zijizhuang.ui.rongyun.util.RongOperateHelper;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.view.CustomTabItem;
import com.cynoren.zijizhuang.widget.popup.ServiceCallPopup;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class AdviceActivity extends BaseActivity {

    @BindView(R.id.advice_tab)
    PageNavigationView adviceTab;
    @BindView(R.id.advice_view_page)
    ViewPager adviceViewPage;

    /**
     * Pages in tab order. addFragment fills this once in onCreate, and initViews hands it to the
     * pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private NavigationController navigationController;
    private ServiceCallPopup serviceCallPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_advice);
        addFragment();
    }

    @Override
    protected void initViews() {

        setStatusBar(this);

        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.advice, R.color.textBlackColor);
        setRightButtonImage(R.drawable.service_black);

        // Three tabs, each with an unselected icon, a selected icon and a label. Their order must
        // match fragmentList, because the adapter gets the tab count and maps positions by index.
        navigationController = adviceTab.custom()
                .addItem(CustomTabItem.newItem(this, R.drawable.user_revice_count_n, R.drawable.user_revice_count_s, getResources().getString(R.string.tender_offer)))
                .addItem(CustomTabItem.newItem(this, R.drawable.flow_n, R.drawable.flow_s, getResources().getString(R.string.construction_support)))
                .addItem(CustomTabItem.newItem(this, R.drawable.about_n, R.drawable.about_s, getResources().getString(R.string.about_app)))
                .build();

        adviceViewPage.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), fragmentList));
        // A limit of 2 on each side keeps all three pages alive whichever tab is shown, so
        // switching tabs does not rebuild fragments.
        adviceViewPage.setOffscreenPageLimit(2);

        // Links tab taps and page swipes in both directions, and setSelect(0) then starts on the
        // first page.
        navigationController.setupWithViewPager(adviceViewPage);
        navigationController.setSelect(0);
    }

    @Override
    protected void initEvents() {
        // Relies on init() having created serviceCallPopup before this runs.
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE service) {
                switch (service) {
                    case ONLINE:
                        // ONLINE opens an in-app chat with customer service. TEL opens the dialer
                        // with the number filled in, and ACTION_DIAL does not place the call
                        // itself. Any other service value does nothing.
                        RongOperateHelper.chatToService(AdviceActivity.this);
                        break;
                    case TEL:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678900"));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void init() {
        serviceCallPopup = new ServiceCallPopup(this);
    }

    @Override
    public void onRightButtonClick(View view) {
        // Logged-out users are sent to login instead of seeing the service popup.
        if (!CheckUtils.isLogin()) {
            UIManager.goToLogin(this);
        } else {
            serviceCallPopup.showPopupWindow();
        }
    }

    /**
     * The order here decides which page each tab shows.
     */
    protected void addFragment() {
        fragmentList.add(new TenderOfferFragment());
        fragmentList.add(new ConstructionSupportFragment());
        fragmentList.add(new AdviceCraftFragment());
    }
}

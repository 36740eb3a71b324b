/*
 * Hosts three repair pages (fast repair, repair application, VIP manager) in a ViewPager tied to a
 * bottom tab strip. A top-bar button opens a customer-service popup. Tab index equals page index,
 * so the fragment order in addFragment must match the tab order built in initViews. init creates
 * the popup and initEvents attaches its listener. onRightButtonClick shows the popup only when the
 * user is logged in and otherwise sends them to login.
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
import com.cynoren.zijizhuang.ui.homepage.fragment.RepairApplyFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.RepairFastFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.VipManagerFragment;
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

public class RepairActivity extends BaseActivity {
    @BindView(R.id.repair_tab)
    PageNavigationView repairTab;
    @BindView(R.id.repair_view_page)
    ViewPager repairViewPage;
    /**
     * The adapter receives this list, and its order must stay in step with the tabs added in
     * initViews.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private NavigationController navigationController;
    private ServiceCallPopup serviceCallPopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_repair);
        addFragment();

    }

    protected void addFragment(){
        fragmentList.add(new RepairFastFragment());
        fragmentList.add(new RepairApplyFragment());
        fragmentList.add(new VipManagerFragment());
    }
    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar( false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.repair, R.color.textBlackColor);
        setRightButtonImage(R.drawable.service_black);
        // Builds three tabs, each with an unselected icon, a selected icon and a label; the built
        // controller supplies the page count for the adapter.
        navigationController = repairTab.custom()
                .addItem(CustomTabItem.newItem(this,R.drawable.user_repair_fast_na,
                        R.drawable.user_repair_fast_sa,getResources().getString(R.string.repair_fast)))
                .addItem(CustomTabItem.newItem(this,R.drawable.user_repair_apply_na,
                        R.drawable.user_repair_apply_sa,getResources().getString(R.string.repair_apply)))
                .addItem(CustomTabItem.newItem(this,R.drawable.user_repair_vip_na,
                        R.drawable.user_repair_vip_sa,getResources().getString(R.string.vip_manager)))
                .build();

        // The page count comes from the navigation controller, so the pager and the tab strip
        // always agree on the number of pages.
        repairViewPage.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(),
                navigationController.getItemCount(),fragmentList));
        // With three pages, an offscreen limit of 2 keeps every fragment alive, so switching tabs
        // does not recreate them.
        repairViewPage.setOffscreenPageLimit(2);
        // Linking the controller to the pager keeps swipes and tab taps in sync; setSelect(0)
        // opens on the fast repair page.
        navigationController.setupWithViewPager(repairViewPage);
        navigationController.setSelect(0);

    }

    @Override
    protected void init() {
        serviceCallPopup = new ServiceCallPopup(this);
    }

    @Override
    protected void initEvents() {
        serviceCallPopup.setListener(new ServiceCallPopup.ServiceListener() {
            @Override
            public void chooseService(ServiceCallPopup.SERVICE currentservice) {
                // ONLINE opens a service chat and TEL opens the dialer. Any other SERVICE value
                // does nothing.
                switch (currentservice){
                    case ONLINE:
                        RongOperateHelper.chatToService(RepairActivity.this);
                        break;
                    case TEL:
                        // ACTION_DIAL only fills in the number in the dialer and does not place
                        // the call, so it needs no call permission.
                        Intent tel =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
                        startActivity(tel);
                        break;
                }
            }
        });
    }

    @Override
    public void onRightButtonClick(View v) {
        // The popup is shown only to logged-in users; anyone else is sent to the login screen
        // instead.
        if(!CheckUtils.isLogin()){
            UIManager.goToLogin(this);
        }else {
            serviceCallPopup.showPopupWindow();
        }
    }
}

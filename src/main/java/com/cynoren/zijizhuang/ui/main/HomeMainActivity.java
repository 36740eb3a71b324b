/*
 * Hosts the main screen: five fragments in a pager driven by a bottom tab bar, where the first
 * page depends on the stored role. During setup it reads an apply_status extra to show a review
 * tip and stores the current token. It also calls ActivityManager.removeAllCreateActivity and, for
 * a logged-in user, asks the two presenters for chat and user info. The chat token that comes back
 * is used to connect to RongIM. Tabs 3 and 4 need a login, and the back key exits only on a second
 * press within two seconds.
 */
package com.cynoren.zijizhuang.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.mvp.rongyun.contract.RongyunContract;
import com.cynoren.zijizhuang.mvp.rongyun.presenter.RongyunPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongToken;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.CraftHomepageFragment;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageFragment;
import com.cynoren.zijizhuang.ui.personal.fragment.PersonalFragment;
import com.cynoren.zijizhuang.ui.shop_cart.fragment.ShopCartFragment;
import com.cynoren.zijizhuang.ui.shop_mall.fragment.ShopMallFragment;
import com.cynoren.zijizhuang.ui.user.AuthenticationActivity;
import com.cynoren.zijizhuang.utils.ActivityManager;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.UIManager;
import com.cynoren.zijizhuang.view.NoTouchViewPager;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class HomeMainActivity extends BaseActivity implements RongyunContract.View, OnClickListener<Action>, UserContract.View {
    private static final String TAG = "HomeMainActivity";

    @BindView(R.id.main_view_page)
    NoTouchViewPager mainViewPage;
    @BindView(R.id.main_tab)
    PageNavigationView mainTab;

    /**
     * Pages in tab order: the role-dependent homepage, then community, shop mall, shop cart and
     * personal. addFragment fills it before the adapter is built, so its order must match the five
     * tab items.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private NavigationController navigationController;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always more than 2000 ms later and only shows the toast.
     */
    private long mExitTime;
    /**
     * Review status from the apply_status extra. It stays null when the intent has no extras, and
     * notifyUser then shows nothing.
     */
    private String mApplyStatus;
    /**
     * Created in init with this activity as its listener, so button clicks on the tip come back to
     * positive and negative.
     */
    private CommTipPopup tipPopup;
    private RongyunContract.Presenter rongyunPresenter;
    private UserContract.Presenter userPresenter;

    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static HomeMainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_main);
        instance = this;
    }


    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(true);
        //添加fragment在viewPager中
        addFragment();


        // Builds five tab items in the same order as fragmentList, each with a normal icon, a
        // selected icon and a title string.
        navigationController = mainTab.custom()
                .addItem(newItem(R.drawable.home, R.drawable.home_s,
                        getResources().getString(R.string.bottom_title_homepage)))
                .addItem(newItem(R.drawable.community, R.drawable.community_s,
                        getResources().getString(R.string.bottom_title_community)))
                .addItem(newItem(R.drawable.shop, R.drawable.shop_s,
                        getResources().getString(R.string.bottom_title_shop_mall)))
                .addItem(newItem(R.drawable.shop_car, R.drawable.shop_car_s,
                        getResources().getString(R.string.bottom_title_shop_cart)))
                .addItem(newItem(R.drawable.my, R.drawable.my_s,
                        getResources().getString(R.string.bottom_title_personal))).build();

        // The adapter takes the tab count, five, as its page count, which lines up with the five
        // fragments added by addFragment.
        mainViewPage.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), fragmentList));
        // With five pages, an offscreen limit of 4 keeps every page within reach of the current
        // one. Pages already created stay alive when switching tabs.
        mainViewPage.setOffscreenPageLimit(4);
        navigationController.setupWithViewPager(mainViewPage);
        // Starts on the homepage tab once pager and tabs are linked.
        navigationController.setSelect(0);
    }

    @Override
    protected void init() {

        // Extras can be absent, in which case mApplyStatus stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mApplyStatus = bundle.getString("apply_status");
        }

        tipPopup = new CommTipPopup(this, this);
        tipPopup.setAllowDismissWhenTouchOutside(false);
        // Must come after the popup is created and the extra is read, since notifyUser uses both.
        notifyUser();
        // Persists the token held by BaseApplication under the key token.
        Preferences.putString("token", BaseApplication.getToken());

        ActivityManager.getInstance().removeAllCreateActivity();

        rongyunPresenter = new RongyunPresenterImpl(this);
        userPresenter = new UserPresenterImpl(this);
        // Chat and user info are requested only for a logged-in user. Results arrive through this
        // activity's view callbacks, such as rongTokenSuccess.
        if (CheckUtils.isLogin()) {
            rongyunPresenter.getRongInfo();
            userPresenter.getUserInfo();
        }
    }

    @Override
    protected void initEvents() {
        // Uses navigationController, so initViews must have run before this method.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Tabs 3 (shop cart) and 4 (personal) need a login. Without one, it opens the
                // login screen, resets the selection to tab 0 and finishes this activity.
                if ((index == 3 || index == 4) && !CheckUtils.isLogin()) {
                    UIManager.goToLogin(HomeMainActivity.this);
                    navigationController.setSelect(0);
                    finish();
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }


    /**
     * Shows the tip only for WAIT_EXECUTE (under review) and REJECT (review failed, resubmit). Any
     * other status, or an empty or null one, shows nothing.
     */
    private void notifyUser() {
        if (!TextUtils.isEmpty(mApplyStatus)) {
            switch (mApplyStatus) {
                case "WAIT_EXECUTE":
                    tipPopup.setTipTv("身份正在审核中，请耐心等待");
                    tipPopup.showPopupWindow();
                    break;
                case "REJECT":
                    tipPopup.setTipTv("审核失败，请重新提交认证");
                    tipPopup.showPopupWindow();
                    break;
            }

        }
    }

    @Override
    public void positive(Action o) {
        // Only REJECT leads anywhere on confirm: it opens AuthenticationActivity so the user can
        // resubmit.
        switch (mApplyStatus) {
            case "REJECT":
                startActivity(AuthenticationActivity.class);
                break;
        }
    }

    @Override
    public void negative() {

    }


    /**
     * 添加fragment
     */
    protected void addFragment() {
        // Role craft gets the craft homepage in tab 0; any other role, or an empty one, gets the
        // user homepage.
        if (!TextUtils.isEmpty(Preferences.getRole()) && Preferences.getRole().equals("craft")) {
            fragmentList.add(new CraftHomepageFragment());
        } else {
            fragmentList.add(new UserHomepageFragment());
        }
        fragmentList.add(new CommunityFragment());
        fragmentList.add(new ShopMallFragment());
        fragmentList.add(ShopCartFragment.newInstance("SHOP_CART_FRAGMENT"));
        fragmentList.add(new PersonalFragment());
    }

    /**
     * 新建底部Tab项
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        // Text uses main_bottom_text_color normally and colorTheme while the tab is checked.
        normalItemView.setTextDefaultColor(getResources().getColor(R.color.main_bottom_text_color));
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.colorTheme));
        return normalItemView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  // 判断当前键是否是系统的返回键
            // A press more than 2000 ms after the last recorded one shows the toast and records
            // the time. A press within 2000 ms reports to MobclickAgent and ends the process.
            // Example: presses at 10000 and 11500 ms exit, while at 10000 and 12500 ms the second
            // only shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出哦", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                System.exit(0);
            }

            // The back key is always consumed, so the default back handling never runs here.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void rongTokenSuccess(RongToken rongToken) {
        // getRc_token supplies the token passed to RongIM.
        connectRongyun(rongToken.getRc_token());
        Logger.e("rongyun:", rongToken.toString());
    }

    @Override
    public void rongUserInfo(RongUserInfo info) {

    }

    private void connectRongyun(String token) {

        // An empty or null token skips connecting and only logs.
        if (TextUtils.isEmpty(token)) {
            Logger.e("rongyun:", "token为空！");
        } else {
            // All three connection outcomes are only logged; nothing here retries or changes
            // state.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Logger.e("rongyun:", "onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    Logger.e("rongyun", "连接成功！");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Logger.e("rongyun:", "onError: errorcode:" + errorCode);
                }
            });
        }
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {

    }
}

package com.cynoren.zijizhuang.ui.user;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.personal.activity.set.SettingActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account jobs' tests do as the user: type into the shared user screen, ask for an SMS code
 * and read it from the stand-in (the phone's inbox), sign in to WeChat, open the settings.
 */
abstract class AccountTestCase extends BackendTestCase {

    /**
     * WeChat sign-in is static state of UMShareAPI, so each test ends signed out and the next
     * starts with no identity unless it sets one.
     */
    @After
    public void signOutOfWechat() {
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, null);
    }

    static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the phone, taps for a code and, once the app says it is sent, returns the code the phone got. */
    String requestCode(AppHost host, String telephone) throws Exception {
        // Cleared first, or a "sent" toast left from an earlier request would end the wait below
        // at once.
        ShadowToast.reset();
        type(host.current, R.id.user_edit_phone, telephone);
        host.current.findViewById(R.id.btn_sms_code).performClick();
        assertTrue(host.runUntil(activity -> "验证码已发送".equals(toast())));
        return server.smsCodes.get(telephone);
    }

    /** Asks for a code and confirms first with a wrong one (the stand-in's error shows), then with the one sent. */
    void confirmWithAWrongCodeThenTheRightOne(AppHost host, String telephone) throws Exception {
        String code = requestCode(host, telephone);
        // Any code but the sent one: 000000, or 000001 when 000000 happens to be the code sent.
        type(host.current, R.id.user_edit_code, code.equals("000000") ? "000001" : "000000");
        host.current.findViewById(R.id.btn_user).performClick();
        assertTrue(shows(host, "验证码错误"));
        type(host.current, R.id.user_edit_code, code);
        host.current.findViewById(R.id.btn_user).performClick();
    }

    /**
     * Runs the app until the screen shows this message (false if it never did), and the frame ends
     * (ButterKnife takes no second tap within one frame).
     */
    static boolean shows(AppHost host, String message) throws Exception {
        boolean shown = host.runUntil(activity -> message.equals(toast()));
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The phone has WeChat, signed in as this identity. */
    static void signInToWechat(String openid) {
        // Installing the WeChat package lets the app's install check pass; without it the app
        // shows app_no_install, as one login test expects.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Map<String, String> identity = new HashMap<>();
        identity.put("openid", openid);
        identity.put("access_token", "token-of-" + openid);
        identity.put("screen_name", "微信用户");
        identity.put("profile_image_url", "http://wx.example/" + openid + ".png");
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, identity);
    }

    /** From the main screen: the personal tab's settings button. */
    static void openSettings(AppHost host) throws Exception {
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // Page 4 of the pager holds the personal fragment whose header button opens the settings.
        ViewPager pages = (ViewPager) host.current.findViewById(R.id.main_view_page);
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(4).getView().findViewById(R.id.comm_sec_btn_right).performClick();
        // The settings are ready once tv_bind shows a binding state, which the bind test reads
        // right after.
        assertTrue(host.runUntil(activity -> activity instanceof SettingActivity
                && ((TextView) activity.findViewById(R.id.tv_bind)).length() > 0));
    }
}

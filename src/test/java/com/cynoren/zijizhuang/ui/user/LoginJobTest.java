/*
 * Runs the account jobs from the login screen to the screen that follows. AccountTestCase supplies
 * the typing, the SMS code read from the server and a WeChat identity set on the phone. Each test
 * checks the screen it reaches and the server: server.tokens maps the token the app saved to a
 * user id, and server.users holds the WeChat openid bound to a user. WeChat tests set the identity
 * before tapping, and AccountTestCase's After method clears it.
 */
package com.cynoren.zijizhuang.ui.user;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.ui.homepage.fragment.CraftHomepageFragment;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.utils.Preferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by SMS code and by WeChat (the UMeng stand-in), and binding WeChat in the settings.
 * The password login is what BackendTestCase.signInCustomer/signInCraftsman do.
 */
public class LoginJobTest extends AccountTestCase {

    @Test
    public void smsCodeLoginKeepsTheTokenAndTheCraftsmanGetsTheCraftHome() throws Exception {
        AppHost host = openLogin();
        // The test switches to SMS login and ticks the agreement before asking for a code.
        host.current.findViewById(R.id.tv_login_sms).performClick();
        host.current.findViewById(R.id.check_agreement).performClick();
        // The wrong code must show 验证码错误 before the right code is sent.
        confirmWithAWrongCodeThenTheRightOne(host, "13800000002");
        assertTrue(host.runUntil(activity -> activity instanceof UserTypeSelectActivity));
        host.current.findViewById(R.id.im_craft).performClick();
        // While not yet on the main screen, each check taps btn_next. While that tap has a
        // listener, performClick returns true and the condition stays false, so the run goes on.
        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity
                || !activity.findViewById(R.id.btn_next).performClick()));

        // The saved token must map to user 2, and page 0 of the main pager must be the craft home.
        assertEquals(2, (int) server.tokens.get(Preferences.getToken()));
        ViewPager pages = (ViewPager) host.current.findViewById(R.id.main_view_page);
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof CraftHomepageFragment);
    }

    @Test
    public void aNewWechatIdentityRegistersWithAPhone() throws Exception {
        // Set before the login screen, so the WeChat tap finds this identity.
        signInToWechat("wx-new");
        AppHost host = openLogin();
        host.current.findViewById(R.id.check_agreement).performClick();
        host.current.findViewById(R.id.im_login_wechat).performClick();
        // No user has this openid, so the app asks for a phone to bind it to.
        assertTrue(host.runUntil(activity -> activity instanceof BindPhoneActivity));
        type(host.current, R.id.user_edit_code, requestCode(host, "13900000005"));
        host.current.findViewById(R.id.btn_user).performClick();

        assertTrue(host.runUntil(activity -> activity instanceof UserTypeSelectActivity));
        // The user with that phone carries the openid and the WeChat screen name, and the saved
        // token maps to that user's id.
        JsonObject user = server.userByTelephone("13900000005");
        assertEquals("wx-new", user.get("wechat").getAsString());
        assertEquals("微信用户", user.get("nick_name").getAsString());
        assertEquals(user.get("id").getAsInt(), (int) server.tokens.get(BaseApplication.getToken()));
    }

    @Test
    public void aBoundWechatIdentityLogsInAtOnceOnceWechatIsInstalled() throws Exception {
        // User 1 gets the openid before login, so the WeChat login needs no phone.
        server.users.get(1).addProperty("wechat", "wx-known");
        AppHost host = openLogin();
        host.current.findViewById(R.id.check_agreement).performClick();
        host.current.findViewById(R.id.im_login_wechat).performClick();
        // WeChat is not installed yet, so the app_no_install message shows. shows also idles the
        // frame, so the next tap is taken.
        assertTrue(shows(host, RuntimeEnvironment.getApplication().getString(R.string.app_no_install)));

        signInToWechat("wx-known");
        host.current.findViewById(R.id.im_login_wechat).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof UserTypeSelectActivity));
        // The token maps to user 1, the user bound to wx-known.
        assertEquals(1, (int) server.tokens.get(BaseApplication.getToken()));
    }

    @Test
    public void wechatIsBoundAndUnboundInTheSettings() throws Exception {
        // The identity is set before signing in. Binding in the settings takes its openid.
        signInToWechat("wx-7");
        AppHost host = signInCustomer();
        openSettings(host);
        TextView bound = (TextView) host.current.findViewById(R.id.tv_bind);
        assertEquals("未绑定", bound.getText().toString());

        // Tapping the bind row while unbound binds at once, and the label and user 1's wechat
        // field change.
        host.current.findViewById(R.id.rel_bind_third).performClick();
        assertTrue(host.runUntil(activity -> "已绑定".equals(bound.getText().toString())));
        assertEquals("wx-7", server.users.get(1).get("wechat").getAsString());

        // Tapping while bound asks to confirm in a popup. Confirming sets the label back and
        // leaves user 1's wechat field JSON null.
        host.current.findViewById(R.id.rel_bind_third).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.btn_positive).performClick();
        assertTrue(host.runUntil(activity -> "未绑定".equals(bound.getText().toString())));
        assertTrue(server.users.get(1).get("wechat").isJsonNull());
    }
}

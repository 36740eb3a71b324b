/*
 * Walks the settings screen reached from the personal tab: it checks the bind status and the
 * version, opens account security and about, sends feedback after an empty attempt is refused, and
 * logs out. The same settings activity stays alive under each sub-screen and is clicked again
 * directly. The log-out is then confirmed by launching a fresh AppHost, which must find no
 * session.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.personal.fragment.PersonalFragment;
import com.cynoren.zijizhuang.ui.personal.activity.set.AboutActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.AccountSecurityActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.FeedBackActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.SettingActivity;
import com.cynoren.zijizhuang.ui.user.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings from the personal tab: account security, about, feedback and log out.
 */
public class SettingsJobTest extends BackendTestCase {

    @Test
    public void settingsSendFeedbackAndLogOut() throws Exception {
        AppHost host = signInCustomer();
        Activity main = host.current;
        // Tab index 4 is the personal page, and the nickname wait makes sure the signed-in profile
        // has loaded before its settings button is used.
        View personal = ShopMallJobTest.tab(host, 4, PersonalFragment.class);
        await(() -> "小张".equals(((TextView) personal.findViewById(R.id.tv_name)).getText().toString()));
        personal.findViewById(R.id.comm_sec_btn_right).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof SettingActivity));
        Activity settings = host.current;
        // The bind status is filled in by a request, so the test waits for it instead of reading
        // it at once.
        assertTrue(host.runUntil(activity -> "未绑定".equals(((TextView) settings.findViewById(R.id.tv_bind)).getText().toString())));
        assertEquals("V1.0.5", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        settings.findViewById(R.id.rel_account).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof AccountSecurityActivity));
        assertTrue(AppHost.texts(host.current.getWindow().getDecorView()).contains("账号与安全"));
        // Settings is still alive under the sub-screens, so its rows can be clicked without going
        // back first.
        settings.findViewById(R.id.rel_about).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof AboutActivity));
        assertTrue(AppHost.texts(host.current.getWindow().getDecorView()).contains("V1.0.5"));

        settings.findViewById(R.id.rel_feed_back).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof FeedBackActivity));
        Activity feedback = host.current;
        feedback.findViewById(R.id.btn_user).performClick();
        // The empty-content check is local, so the toast appears without any request.
        assertTrue(host.runUntil(activity -> ShadowToast.showedToast("反馈内容不能为空")));
        ((TextView) feedback.findViewById(R.id.et_content)).setText("希望多一些装修攻略");
        // This is the second click on the same button, and tap lets the loop run first so that the
        // click is not dropped.
        tap(feedback.findViewById(R.id.btn_user));
        assertTrue(host.runUntil(activity -> feedback.isFinishing()));
        assertTrue(ShadowToast.showedToast("感谢您的反馈"));

        tap(settings.findViewById(R.id.tv_exit));
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
        // Log-out clears the token to an empty string and also finishes both the main screen and
        // settings.
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertEquals("", BaseApplication.getToken());
        // Started again, the app has no session: the personal tab sends to the login screen.
        AppHost again = new AppHost().launch();
        assertTrue(again.runUntil(activity -> activity instanceof HomeMainActivity));
        ((ViewGroup) again.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        assertTrue(again.runUntil(activity -> activity instanceof LoginActivity));
    }

    /** A tap once the main loop has had its turn, as ButterKnife takes no two taps within one. */
    private static void tap(View view) {
        // Idling before the click, unlike the helpers that idle after it, lets work posted by an
        // earlier direct performClick finish before this click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}

package com.cynoren.zijizhuang;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.ui.user.UserTypeSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's code under Robolectric against the backend stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer().start();
        System.setProperty("zijizhuang.base_url", server.baseUrl());
        System.setProperty("zijizhuang.qiniu_upload_host", server.uploadHost());
        // A new process: no session kept in memory from an earlier test, and ButterKnife's guard
        // against double taps open (an earlier test may have ended before it opened again).
        BaseApplication.setToken("");
        Field tapsOpen = DebouncingOnClickListener.class.getDeclaredField("enabled");
        tapsOpen.setAccessible(true);
        tapsOpen.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        AppHost.closeRunning();
        server.stop();
    }

    /** Starts the app and signs the seeded customer (user 1) in, as a user; the host shows the main screen. */
    protected AppHost signInCustomer() throws Exception {
        return signIn("13800000001", R.id.im_user);
    }

    /** Starts the app and signs the seeded craftsman (user 2) in, as a craftsman; the host shows the main screen. */
    protected AppHost signInCraftsman() throws Exception {
        return signIn("13800000002", R.id.im_craft);
    }

    /**
     * From the start: the cart tab sends to the login screen, where the phone and password are typed
     * and the agreement ticked; then the user type is chosen, once the profile has come. The host
     * shows the screen that choice opens.
     */
    protected AppHost signIn(String telephone, int type) throws Exception {
        AppHost host = openLogin();
        Activity login = host.current;
        login.findViewById(R.id.check_agreement).performClick();
        ((TextView) login.findViewById(R.id.user_edit_phone)).setText(telephone);
        ((TextView) login.findViewById(R.id.user_edit_source_psw)).setText("123456");
        login.findViewById(R.id.btn_user).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof UserTypeSelectActivity));
        host.current.findViewById(type).performClick();
        assertTrue(host.runUntil(activity -> !(activity instanceof UserTypeSelectActivity)
                || !activity.findViewById(R.id.btn_next).performClick()));
        return host;
    }

    /** Starts the app logged out and opens the login screen from the cart tab; the host shows it. */
    protected AppHost openLogin() throws Exception {
        AppHost host = new AppHost().launch();
        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(3).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
        return host;
    }

    /** Runs the main looper, as the phone would, until the condition holds. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Pays twice by WeChat with the given taps on the screen in front, then leaves it. WeChat isn't
     * here, so each attempt waits on its result receiver: the second takes the first one's place,
     * and leaving the screen releases it.
     */
    protected void payTwiceByWeChatThenLeave(AppHost host, Runnable pay) throws Exception {
        Activity screen = host.current;
        pay.run();
        await(() -> weChatPayReceivers().size() == 1);
        BroadcastReceiver first = weChatPayReceivers().get(0);
        pay.run();
        await(() -> !weChatPayReceivers().contains(first) || weChatPayReceivers().size() > 1);
        assertEquals(1, weChatPayReceivers().size());
        screen.finish();
        assertTrue(host.runUntil(activity -> activity != screen));
        assertEquals(0, weChatPayReceivers().size());
    }

    private static List<BroadcastReceiver> weChatPayReceivers() {
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction("WeChatPayResultReceiver")) {
                receivers.add(wrapper.getBroadcastReceiver());
            }
        }
        return receivers;
    }
}

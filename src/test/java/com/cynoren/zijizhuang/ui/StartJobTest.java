/*
 * Launches the app from its launcher activity through AppHost and follows it either to the main
 * screen or to the update popup. The first test checks the splash's setup: a main pager with five
 * tabs and the province table filled into the local database. The second raises the server's
 * Android client version before launch, so the update is offered, downloaded and handed to the
 * installer.
 */
package com.cynoren.zijizhuang.ui;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.PrivinceBean;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, from the launcher activity to the main screen.
 */
public class StartJobTest extends BackendTestCase {

    @Test
    public void splashFillsTheCityTablesAndOpensTheFiveTabs() throws Exception {
        AppHost host = new AppHost().launch();
        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        // The main pager holds one page per tab.
        ViewPager pages = (ViewPager) host.current.findViewById(R.id.main_view_page);
        assertEquals(5, pages.getAdapter().getCount());
        assertFalse(LiteOrmDbUtil.getQueryAll(PrivinceBean.class).isEmpty());

        // The cart tab needs a login: a logged-out user is sent to the login screen.
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(3).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() throws Exception {
        // The version is raised in the server's seed before launch, because the check runs as the
        // app starts.
        server.seed.getAsJsonObject("versions").getAsJsonObject("CLIENT_ANDROID").addProperty("version", "1.1.0");
        AppHost host = new AppHost().launch();
        // latestPopup is null until a popup has been shown, which is why the null check comes
        // first.
        assertTrue(host.runUntil(activity -> latestPopup() != null && latestPopup().isShowing()));

        latestPopup().getContentView().findViewById(R.id.btn_update).performClick();
        // host.outside collects intents that leave the app, and the first of them is the install
        // request.
        assertTrue(host.runUntil(activity -> !host.outside.isEmpty()));
        Intent install = host.outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name is built from the new version, and the content the server sent is read
        // back to check the download.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "zijizhuang1.1.0.apk");
        assertEquals("zijizhuang 1.1.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // While the update is in progress, the app does not go on to the main screen.
        assertFalse(host.current instanceof HomeMainActivity);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}

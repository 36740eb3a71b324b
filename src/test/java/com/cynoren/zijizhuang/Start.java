package com.cynoren.zijizhuang;

import com.cynoren.zijizhuang.ui.main.HomeMainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The start: runs the backend stand-in on a free loopback port and the app in its host, Robolectric,
 * from the launcher activity to the main screen, then prints what the screen shows.
 * Run with `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Runs this class through JUnit so the Robolectric runner sets up the app. The exit code
        // is 0 on success and 1 otherwise.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer().start();
        // Set before launch, as in BackendTestCase.
        System.setProperty("zijizhuang.base_url", server.baseUrl());
        System.setProperty("zijizhuang.qiniu_upload_host", server.uploadHost());
        AppHost host = new AppHost().launch();
        System.out.println("started: " + host.current.getClass().getSimpleName());
        if (!host.runUntil(activity -> activity instanceof HomeMainActivity)) {
            throw new AssertionError("the app stopped at " + host.current.getClass().getSimpleName());
        }
        // Never true: the full 10 s run so the first page can load before it is printed.
        host.runUntil(activity -> false);
        HomeMainActivity main = (HomeMainActivity) host.current;
        System.out.println("showing: " + main.getClass().getSimpleName());
        System.out.println("tabs: " + AppHost.texts(main.findViewById(R.id.main_tab)));
        System.out.println("first page: " + AppHost.texts(((android.view.ViewGroup) main.findViewById(R.id.main_view_page)).getChildAt(0)));
        server.stop();
    }
}

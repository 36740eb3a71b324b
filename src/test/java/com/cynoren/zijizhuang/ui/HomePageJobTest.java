/*
 * Exercises the home screen of a freshly launched app without signing in. It covers choosing a
 * city from the location entry, opening a banner, opening the recommended lists' detail screens,
 * and keyword search across the result tabs. Each test waits with runUntil for the expected
 * activity or row count before touching views. laidOut forces a measure and layout of the window
 * so list rows exist before their texts are read, and find walks a view tree for a shown text
 * view. The tap, popup and row helpers come from the reservation tests.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.BannerDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.EffectDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.StrategyDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.VideoPlayActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.CitySelectActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.CraftDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.HomepageSearchActivity;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.cynoren.zijizhuang.ui.ReservationJobTest.popup;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.rows;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.tapRow;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user home page, from the start.
 */
public class HomePageJobTest extends BackendTestCase {

    @Test
    public void pickedCityLoadsItsBannersAndABannerOpensItsPage() throws Exception {
        AppHost host = new AppHost().launch();
        assertTrue(host.runUntil(a -> a instanceof HomeMainActivity));
        Activity home = host.current;
        // Before a city is picked the banner pager has no adapter, which banners reports as 0.
        assertEquals(0, banners(home));
        assertEquals("定位中", ((TextView) home.findViewById(R.id.tv_local)).getText().toString());
        tap(home.findViewById(R.id.rel_local));
        assertTrue(host.runUntil(a -> a instanceof CitySelectActivity));
        View cities = laidOut(host.current);
        AdapterView<?> hot = (AdapterView<?>) cities.findViewById(R.id.grid_view_hot_city);
        // Position 6 of the hot-city grid is checked by its text first, so the click below is
        // known to pick that city.
        assertEquals("苏州市", AppHost.texts(hot).get(6));
        hot.performItemClick(hot.getChildAt(6), 6, 6);
        // Runs the item click's queued work so the district popup exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The district is found by its shown text among the popup's tags, then confirmed.
        tap(find(popup(R.id.tag_item), "苏州工业园区"));
        tap(popup(R.id.btn_confirm));
        // The wait needs both the home activity back in front and two banners loaded for the
        // chosen district.
        assertTrue(host.runUntil(a -> a == home && banners(home) == 2));
        assertEquals("苏州工业园区", ((TextView) home.findViewById(R.id.tv_local)).getText().toString());
        // The pager is the banner view's first child, and the picture shown is the pager child at
        // the current item's index.
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_homepage)).getChildAt(0);
        // The banner's picture, from the stand-in, is loaded into the page (which has no placeholder).
        ImageView picture = (ImageView) pages.getChildAt(pages.getCurrentItem());
        // Waiting for the loaded drawable type makes sure the image request has finished before
        // the picture is tapped.
        assertTrue(host.runUntil(a -> picture.getDrawable() instanceof RoundedDrawable));
        tap(picture);
        assertTrue(host.runUntil(a -> a instanceof BannerDetailActivity));
        WebView page = (WebView) host.current.findViewById(R.id.web_banner);
        // The banner's link is checked as the last URL the web view was asked to load.
        assertEquals("https://www.zijizhuang.example/activity/spring", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void recommendedListsOpenTheirDetailScreens() throws Exception {
        AppHost host = new AppHost().launch();
        // Both recommended lists must show two rows before any row is tapped.
        assertTrue(host.runUntil(a -> a instanceof HomeMainActivity && rows(a.findViewById(R.id.recycle_video)) == 2
                && rows(a.findViewById(R.id.recycle_effect)) == 2));
        Activity home = host.current;
        tapRow(home.findViewById(R.id.recycle_video), 0);
        assertTrue(host.runUntil(a -> a instanceof VideoPlayActivity));
        // The detail screen receives the tapped item's id in the "ID" extra; a missing extra would
        // read as 0 and fail.
        assertEquals(103, host.current.getIntent().getIntExtra("ID", 0));
        // Finishing returns to the same home instance, which the following taps reuse.
        host.current.finish();
        assertTrue(host.runUntil(a -> a == home));

        tapRow(home.findViewById(R.id.recycle_effect), 1);
        assertTrue(host.runUntil(a -> a instanceof EffectDetailActivity));
        assertEquals(201, host.current.getIntent().getIntExtra("ID", 0));
        host.current.finish();
        assertTrue(host.runUntil(a -> a == home));

        ViewPager tabs = (ViewPager) home.findViewById(R.id.user_homepage_viewpager);
        // Page 2 of the home pager shows the strategy list, whose two rows are awaited before
        // tapping; page 3 below holds the craft list.
        tabs.setCurrentItem(2);
        assertTrue(host.runUntil(a -> rows(home.findViewById(R.id.recycle_strategy)) == 2));
        tapRow(home.findViewById(R.id.recycle_strategy), 0);
        assertTrue(host.runUntil(a -> a instanceof StrategyDetailActivity));
        assertEquals(403, host.current.getIntent().getIntExtra("ID", 0));
        host.current.finish();
        assertTrue(host.runUntil(a -> a == home));

        tabs.setCurrentItem(3);
        assertTrue(host.runUntil(a -> rows(home.findViewById(R.id.recycle_craft)) == 2));
        tapRow(home.findViewById(R.id.recycle_craft), 1);
        // The craft detail is checked by its single service row and by texts found anywhere in its
        // window.
        assertTrue(host.runUntil(a -> a instanceof CraftDetailActivity && rows(a.findViewById(R.id.service_recycler)) == 1
                && AppHost.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("李明", "瓦工", "墙地砖铺贴"))));
    }

    @Test
    public void searchByKeywordFiltersEachKindOfResult() throws Exception {
        AppHost host = new AppHost().launch();
        assertTrue(host.runUntil(a -> a instanceof HomeMainActivity));
        tap(host.current.findViewById(R.id.common_address_search_lin));
        assertTrue(host.runUntil(a -> a instanceof HomepageSearchActivity));
        Activity search = host.current;
        EditText keyword = (EditText) search.findViewById(R.id.edit_search);
        enter(keyword);
        // Pressing enter with an empty field must only show the keyword prompt toast.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        keyword.setText("客厅");
        enter(keyword);
        // One keyword query filters the video and effect lists together, to one row each.
        assertTrue(host.runUntil(a -> rows(a.findViewById(R.id.recycle_video)) == 1 && rows(a.findViewById(R.id.recycle_effect)) == 1));
        View page = laidOut(search);
        assertTrue(AppHost.texts(page).containsAll(Arrays.asList("北欧风客厅软装", "现代简约两居客厅")));

        ViewPager tabs = (ViewPager) search.findViewById(R.id.homepage_search_viewpager);
        // The strategy and craft tabs are each searched only after switching to them, each with
        // its own keyword.
        tabs.setCurrentItem(2);
        keyword.setText("瓷砖");
        enter(keyword);
        assertTrue(host.runUntil(a -> rows(a.findViewById(R.id.recycle_strategy)) == 1));
        assertTrue(AppHost.texts(laidOut(search).findViewById(R.id.recycle_strategy)).contains("瓷砖怎么选"));

        tabs.setCurrentItem(3);
        keyword.setText("李");
        enter(keyword);
        assertTrue(host.runUntil(a -> rows(a.findViewById(R.id.recycle_craft)) == 1));
        assertTrue(AppHost.texts(laidOut(search).findViewById(R.id.recycle_craft)).contains("李明"));
    }

    private static void enter(EditText field) {
        // Only the ENTER key-down event is dispatched; the idle then runs whatever that key
        // handling posted to the main loop.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int banners(Activity home) {
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_homepage)).getChildAt(0);
        // Returns 0 while no adapter is set, otherwise the adapter's page count.
        return pages.getAdapter() == null ? 0 : pages.getAdapter().getCount();
    }

    static View laidOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measures the window at an exact 1080 by 1920 and lays it out, so views that had no
        // layout pass get sizes and lists add their rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /** The shown text view with this text under a view, or null. */
    static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match, comparing only the
            // exact full text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}

/*
 * Searches the community by keyword from the community tab's search button. Enter with an empty
 * box must give a toast. Enter with a keyword loads every result page of the ViewPager, and each
 * page fetches its own results. The test switches pages by index and waits for a title from each
 * kind.
 */
package com.cynoren.zijizhuang.ui.community;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.EditText;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.CommunitySearchActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The community search, from the community tab's search button: each kind by keyword.
 */
public class SearchJobTest extends CommunityTestCase {

    @Test
    public void findsEachKindByKeywordAndAsksForAKeywordWhenEmpty() throws Exception {
        openCommunity("水电改造完工，大家看看线路");
        tap(inFragment(CommunityFragment.class, R.id.first_btn_right));
        assertTrue(host.runUntil(activity -> activity instanceof CommunitySearchActivity));
        EditText search = (EditText) host.current.findViewById(R.id.edit_search);
        // Enter with an empty box is refused at once, so the toast is read without running the
        // app.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        search.setText("客厅");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both results for 客厅 must show, one from each of two kinds.
        waitFor("北欧风客厅软装");
        waitFor("现代简约两居客厅");
        ViewPager pages = (ViewPager) host.current.findViewById(R.id.community_search_viewpager);
        search.setText("水电");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Page 2 is switched to right after the new keyword, and must show the result for 水电.
        pages.setCurrentItem(2);
        waitFor("水电改造验收要点");
        // Each page asks for its own results; the first page's come in their own answer.
        assertTrue(host.runUntil(activity -> !texts().contains("北欧风客厅软装")));
        // Page 3 shows circles: this title is the circle seen on the community tab.
        pages.setCurrentItem(3);
        waitFor("水电改造完工，大家看看线路");
    }
}

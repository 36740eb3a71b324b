/*
 * Drives the app through the personal tab against a backend whose follows and marks are seeded per
 * test. Follows are stored as "follower>followed" strings and marks as "user:type:id" strings, and
 * the signed-in customer is user 1. personalTab switches to the tab and returns the
 * PersonalFragment's own view. The tests read counts from that view, open the follow, fans and
 * mark lists, and return with back(). Row helpers read names and status icons from the rows a
 * RecyclerView has attached, and title maps a mark's id to the title of the same id in the seed
 * data.
 */
package com.cynoren.zijizhuang.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.personal.activity.follow_fans.FollowActivity;
import com.cynoren.zijizhuang.ui.personal.activity.mark.MarkListActivity;
import com.cynoren.zijizhuang.ui.personal.fragment.PersonalFragment;
import com.cynoren.zijizhuang.ui.user.UserHomePageActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Follows and fans, marks and another user's page, from the personal tab.
 */
public class FollowsMarksJobTest extends BackendTestCase {

    /** Opens the personal tab; its page's view (the other tabs' pages have views of the same ids). */
    static View personalTab(AppHost host) {
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // Running the queued main-loop work lets the tab's fragment be attached before the
        // fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is found through its fragment rather than the activity, since an activity-wide
        // findViewById could return a same-id view from another tab's page.
        for (Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no personal tab");
    }

    private static List<String> names(RecyclerView rows) {
        // Only child views currently attached to the RecyclerView are read, so the list has one
        // entry per laid-out row, not one per adapter item.
        String[] names = new String[rows.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_fans_name)).getText().toString();
        }
        return Arrays.asList(names);
    }

    private static int icon(RecyclerView rows, int row) {
        ImageView status = (ImageView) rows.getChildAt(row).findViewById(R.id.iv_fans_status);
        // This is the resource id the shown drawable was built from, so a row's state is checked
        // by comparing it with R.drawable ids.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    private static void back(AppHost host) throws Exception {
        // Finishes the list screen and waits for the home activity to be current again; the idle
        // then runs pending work before the next tap on the personal page.
        host.current.finish();
        assertTrue(host.runUntil(a -> a instanceof HomeMainActivity));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followsAndFansListsAndAFansPage() throws Exception {
        // User 1 follows 2 and 3 and is followed by 2 and 4, so both counts below come to "2", and
        // user 2 is the only mutual follow.
        server.follows.addAll(Arrays.asList("1>2", "1>3", "2>1", "4>1"));
        AppHost host = signInCustomer();
        View main = personalTab(host);
        assertTrue(host.runUntil(a -> "2".equals(((TextView) main.findViewById(R.id.tv_follow)).getText().toString())));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_fans)).getText().toString());

        // Those followed, newest first; 王师傅 follows back.
        main.findViewById(R.id.ll_follow).performClick();
        assertTrue(host.runUntil(a -> a instanceof FollowActivity && ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildCount() == 2));
        RecyclerView rows = (RecyclerView) host.current.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("李师傅", "王师傅"), names(rows));
        // Row 0 is user 3, followed later and so listed first, who does not follow back; row 1 is
        // user 2, who does.
        assertEquals(R.drawable.follow_n, icon(rows, 0));
        assertEquals(R.drawable.follow_each, icon(rows, 1));
        back(host);

        // The fans; a fan's head opens their page, with their counts.
        main.findViewById(R.id.ll_fans).performClick();
        assertTrue(host.runUntil(a -> a instanceof FollowActivity && ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildCount() == 2));
        rows = (RecyclerView) host.current.findViewById(R.id.recycler_view);
        // Fans are listed newest first, user 4 then user 2; user 1 does not follow 4, so row 0
        // shows the plain follow icon.
        assertEquals(Arrays.asList("陈女士", "王师傅"), names(rows));
        assertEquals(R.drawable.follow, icon(rows, 0));

        // Following a fan back from the list, and taking it back: the row's icon follows.
        RecyclerView fans = rows;
        fans.getChildAt(0).findViewById(R.id.iv_fans_status).performClick();
        // The tap must both add "1>4" on the server and switch the same row to the mutual icon,
        // and the second tap must undo both.
        assertTrue(host.runUntil(a -> server.follows.contains("1>4") && icon(fans, 0) == R.drawable.follow_each));
        // Lets the first tap's remaining work run before the same view is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        fans.getChildAt(0).findViewById(R.id.iv_fans_status).performClick();
        assertTrue(host.runUntil(a -> !server.follows.contains("1>4") && icon(fans, 0) == R.drawable.follow));

        // Row 1 is user 2, who follows only user 1 and is followed only by user 1, so both counts
        // on their page read "1".
        rows.getChildAt(1).findViewById(R.id.iv_fan_image).performClick();
        assertTrue(host.runUntil(a -> a instanceof UserHomePageActivity
                && "王师傅".equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString())));
        assertEquals("1", ((TextView) host.current.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("1", ((TextView) host.current.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("TA的发布", ((TextView) host.current.findViewById(R.id.tv_release)).getText().toString());
    }

    @Test
    public void marksByTypeFromThePersonalTab() throws Exception {
        // Three marks belong to user 1, two of type MATERIAL and one DESIGN, so the personal tab's
        // count reads "3"; user 2's mark must not be counted.
        server.marks.addAll(Arrays.asList("1:MATERIAL:101", "1:DESIGN:201", "1:MATERIAL:102", "2:MATERIAL:103"));
        AppHost host = signInCustomer();
        View main = personalTab(host);
        TextView count = (TextView) main.findViewById(R.id.tv_collection);
        assertTrue(host.runUntil(a -> "3".equals(count.getText().toString())));

        main.findViewById(R.id.ll_collection).performClick();
        assertTrue(host.runUntil(a -> a instanceof MarkListActivity && ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildCount() == 2));
        RecyclerView rows = (RecyclerView) host.current.findViewById(R.id.recycler_view);
        List<String> videos = AppHost.texts(rows);
        // The later-added MATERIAL mark 102 must come above 101, and the row texts are printed as
        // the failure message.
        assertTrue(videos.toString(), videos.indexOf(title("videos", 102)) < videos.indexOf(title("videos", 101)));
        assertTrue(videos.indexOf(title("videos", 102)) >= 0);

        // The tab layout's first child holds the tab views, so index 1 is the second tab, whose
        // list must hold just the one DESIGN mark.
        SlidingTabLayout tab = (SlidingTabLayout) host.current.findViewById(R.id.tab);
        ((ViewGroup) tab.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(host.runUntil(a -> AppHost.texts(rows).equals(Arrays.asList(title("designs", 201)))));
    }

    private String title(String list, int id) {
        // Looks up the seeded list by name and returns the title of the entry with this id,
        // failing the test when no entry matches.
        for (com.google.gson.JsonElement e : server.seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().get("title").getAsString();
            }
        }
        throw new AssertionError(list + " " + id);
    }
}

/*
 * Checks the personal tab's own-posts count and list for the signed-in customer, user 1, after one
 * more circle is added to the backend's moments. The expected count is taken from the backend's
 * own data, so it holds for any number of seeded circles.
 */
package com.cynoren.zijizhuang.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.personal.activity.set.ReleaseListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My posts: the signed-in user's own circles from the personal tab, and deleting one.
 */
public class MyPostsJobTest extends BackendTestCase {

    /**
     * Reads tv_content from each attached row, in row order.
     */
    private static List<String> contents(RecyclerView rows) {
        String[] contents = new String[rows.getChildCount()];
        for (int i = 0; i < contents.length; i++) {
            contents[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_content)).getText().toString();
        }
        return Arrays.asList(contents);
    }

    @Test
    public void ownCirclesNewestFirstAndALongPressDeletes() throws Exception {
        // A second circle of the customer's, beside the seeded ones (as a release stores it).
        JsonObject moment = JsonParser.parseString("{\"id\": 3001, \"created_at\": \"2026-12-01 08:00:00\", \"customer_id\": 1,"
                + " \"content\": \"阳台改成了小书房\", \"district_id\": 320571, \"detail_address\": \"星湖街1号\", \"like_count\": 0,"
                + " \"comment_count\": 0, \"moment_categories\": [{\"id\": 2}], \"detail_images\": []}").getAsJsonObject();
        server.moments.put(3001, moment);
        // Counts every moment of customer 1, the seeded ones and 3001 together; with one seeded
        // circle this gives 2, so the tab must read "2".
        long mine = server.moments.values().stream().filter(m -> m.get("customer_id").getAsInt() == 1).count();
        // At least two are needed, so a row is still left after the delete.
        assertTrue(mine >= 2);

        AppHost host = signInCustomer();
        View main = FollowsMarksJobTest.personalTab(host);
        TextView count = (TextView) main.findViewById(R.id.tv_release);
        assertTrue(host.runUntil(a -> String.valueOf(mine).equals(count.getText().toString())));

        main.findViewById(R.id.ll_release).performClick();
        // Every circle must be an attached row, so the number of rows equals the count.
        assertTrue(host.runUntil(a -> a instanceof ReleaseListActivity
                && ((RecyclerView) a.findViewById(R.id.recycler_view_circle)).getChildCount() == mine));
        RecyclerView rows = (RecyclerView) host.current.findViewById(R.id.recycler_view_circle);
        // The added circle is listed first as the newest.
        assertEquals("阳台改成了小书房", contents(rows).get(0));

        rows.getChildAt(0).performLongClick();
        // A long press on its row must delete it both from the list and from the backend.
        assertTrue(host.runUntil(a -> rows.getChildCount() == mine - 1));
        assertFalse(server.moments.containsKey(3001));
        assertFalse(contents(rows).contains("阳台改成了小书房"));
    }
}

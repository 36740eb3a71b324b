/*
 * Checks strategies on the community tab, both for a signed-in customer and for a visitor. The
 * first test likes, marks and comments on a strategy. It then closes the detail and opens it
 * again, so that a new screen must load the same state from the server. The second test launches
 * without signing in and expects the like tap to lead to login without any request.
 */
package com.cynoren.zijizhuang.ui.community;

import android.app.Activity;
import android.view.ViewGroup;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.StrategyDetailActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityStrategyFragment;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.user.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * Strategies, from the community tab: the list, the detail with like, mark and comment, which a
 * second look at the detail still shows; a visitor must log in first.
 */
public class StrategyJobTest extends CommunityTestCase {

    @Test
    public void likesMarksAndCommentsAStrategyAndASecondLookShowsThem() throws Exception {
        openCommunity("瓷砖怎么选");
        // The main activity is kept so that closing the detail can be checked to return to this
        // same screen.
        Activity main = host.current;
        open(inFragment(CommunityStrategyFragment.class, R.id.recycle_strategy), 0, StrategyDetailActivity.class);
        // 11 is the count shown before the like and the comment. It must read 12 afterwards.
        waitFor("11");
        assertTrue(texts().contains("瓷砖怎么选"));

        likeMarkAndComment(R.id.first_btn_right, "写得好");
        waitForComment("写得好");
        waitFor("12");
        assertTrue(host.runUntil(activity -> server.marks.contains("1:TUTORIAL:403")));
        assertTrue(server.likes.contains("1:TUTORIAL:403"));

        // A new detail screen opens, so the comment, the 12 and the selected like icon must come
        // from the server and not from the old screen.
        host.current.finish();
        assertTrue(host.runUntil(activity -> activity == main));
        open(inFragment(CommunityStrategyFragment.class, R.id.recycle_strategy), 0, StrategyDetailActivity.class);
        waitForComment("写得好");
        waitFor("12");
        assertTrue(host.current.findViewById(R.id.im_like).isSelected());
    }

    @Test
    public void aVisitorIsSentToLogInToLike() throws Exception {
        // A plain launch with no sign-in: the app runs as a visitor.
        host = new AppHost().launch();
        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        tap(((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(1));
        waitFor("瓷砖怎么选");
        open(inFragment(CommunityStrategyFragment.class, R.id.recycle_strategy), 0, StrategyDetailActivity.class);
        waitFor("11");

        // The like tap sends the visitor to login, and the server records no like.
        tap(host.current.findViewById(R.id.lin_like));
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
        assertTrue(server.likes.isEmpty());
    }
}

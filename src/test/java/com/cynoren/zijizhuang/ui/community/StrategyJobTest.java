package com.cynoren.zijizhuang.ui.community;

import android.app.Activity;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.StrategyDetailActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityStrategyFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * J11: strategies, from the community tab: the list, the detail with like, mark and comment, which a
 * second look at the detail still shows.
 */
public class StrategyJobTest extends CommunityTestCase {

    @Test
    public void likesMarksAndCommentsAStrategyAndASecondLookShowsThem() throws Exception {
        openCommunity("瓷砖怎么选");
        Activity main = host.current;
        open(inFragment(CommunityStrategyFragment.class, R.id.recycle_strategy), 0, StrategyDetailActivity.class);
        waitFor("11");
        assertTrue(texts().contains("瓷砖怎么选"));

        tap(host.current.findViewById(R.id.lin_like));
        tap(host.current.findViewById(R.id.first_btn_right));
        comment("写得好");
        waitFor("写得好");
        waitFor("12");
        assertTrue(host.runUntil(activity -> server.marks.contains("1:TUTORIAL:403")));
        assertTrue(server.likes.contains("1:TUTORIAL:403"));

        host.current.finish();
        host.current = main;
        open(inFragment(CommunityStrategyFragment.class, R.id.recycle_strategy), 0, StrategyDetailActivity.class);
        waitFor("写得好");
        waitFor("12");
        assertTrue(host.current.findViewById(R.id.im_like).isSelected());
    }
}

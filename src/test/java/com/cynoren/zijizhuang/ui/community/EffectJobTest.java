/*
 * Filters effect designs by style and acts on one design's detail. The style popup reads its tags,
 * which arrive in a separate answer, so 风格 may need tapping more than once. The filtered list must
 * drop to one row before open taps it. Afterwards the like and the mark are checked on the server.
 */
package com.cynoren.zijizhuang.ui.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.EffectDetailActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityEffectFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Effect designs, from the community tab: a style filter, the detail with like, mark and comment.
 */
public class EffectJobTest extends CommunityTestCase {

    @Test
    public void filtersByStyleThenLikesMarksAndCommentsTheDesign() throws Exception {
        openCommunity("新中式开放厨房");
        View style = inFragment(CommunityEffectFragment.class, R.id.ll_style);
        tap(style);
        PopupWindow styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup tags = (ViewGroup) styles.getContentView().findViewById(R.id.tag_item);
        // The styles come in their own answer; the popup shows those there were at the tap, so 风格 is tapped again.
        assertTrue(host.runUntil(activity -> {
            if (tags.getChildCount() == 0) {
                tap(style);
            }
            return tags.getChildCount() > 0;
        }));
        // The popup must hold exactly three tags. Child 1 is 北欧, and filtering by it leaves one
        // design.
        assertEquals(3, tags.getChildCount());
        tap(tags.getChildAt(1)); // 北欧
        // The whole condition runs again on each check, so it reads the list even if the
        // fragment's view has been rebuilt.
        assertTrue(host.runUntil(activity -> ((android.support.v7.widget.RecyclerView) inFragment(CommunityEffectFragment.class, R.id.recycle_effect)).getAdapter().getItemCount() == 1));

        open(inFragment(CommunityEffectFragment.class, R.id.recycle_effect), 0, EffectDetailActivity.class);
        waitFor("北欧风主卧");
        // The count shown goes from 9 to 10 once the design is liked.
        waitFor("9");
        likeMarkAndComment(R.id.first_btn_right, "配色喜欢");
        waitForComment("配色喜欢");
        waitFor("10");
        // The mark is waited for, since its answer may arrive later. The like was tapped before
        // it, so its entry is read directly.
        assertTrue(host.runUntil(activity -> server.marks.contains("1:DESIGN:202")));
        assertTrue(server.likes.contains("1:DESIGN:202"));
    }
}

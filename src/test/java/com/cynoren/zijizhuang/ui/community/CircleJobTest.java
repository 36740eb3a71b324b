/*
 * Drives circle posts on the community tab from end to end. Each test signs in a customer and
 * opens the tab, then moves through lists and screens with tap, row, open and inFragment. It waits
 * on shown text through waitFor or host.runUntil. It then reads the server's likes, follows,
 * moments and files to check what the app sent. Steps must run in order, because every helper acts
 * on host.current, the screen in front at that moment.
 */
package com.cynoren.zijizhuang.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.AllCommentListActivity;
import com.cynoren.zijizhuang.ui.community.activity.ForumDetailActivity;
import com.cynoren.zijizhuang.ui.community.activity.ReleaseForumActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityCircleFragment;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityFragment;
import com.cynoren.zijizhuang.ui.user.UserHomePageActivity;
import com.cynoren.zijizhuang.utils.Preferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Circles, from the community tab: the list by category, the detail with like, follow, comment
 * and reply, all comments, releasing a circle and deleting one's own.
 */
public class CircleJobTest extends CommunityTestCase {

    /**
     * The picked picture's bytes. The release test checks that the server stored exactly these
     * bytes, so any content works as long as both sides stay the same.
     */
    private static final byte[] PICTURE = "living room".getBytes(StandardCharsets.UTF_8);

    @Test
    public void detailLikesFollowsCommentsAndRepliesAndAllCommentsShowThem() throws Exception {
        openCommunity("水电改造完工，大家看看线路");
        // Row 1, the second circle, opens its detail. Before tapping, open waits until the list
        // has at least two rows, since the rows arrive apart from the text that openCommunity
        // waited for.
        open(inFragment(CommunityCircleFragment.class, R.id.recycler_view_circle), 1, ForumDetailActivity.class);
        // This text only shows that part of the detail has loaded, so the next check waits for the
        // rest.
        waitFor("欢迎来看看");
        // The circle and its comments come in separate answers.
        assertTrue(host.runUntil(activity -> texts().containsAll(Arrays.asList("王师傅", "今天贴完了客厅瓷砖", "关注", "5", "1"))));

        // Like, then follow. Each tap idles the looper, so the follow is not dropped as a second
        // tap in the same frame.
        tap(host.current.findViewById(R.id.lin_like));
        tap(host.current.findViewById(R.id.tv_follow));
        // The follow label changes, and the like count goes from the 5 seen above to 6.
        waitFor("已关注");
        waitFor("6");
        // An empty comment is refused in the app, so its toast can be read at once without running
        // the app.
        comment("");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        comment("看起来不错");
        waitFor("看起来不错");
        // A tap on 王师傅's comment answers it.
        tap(row(host.current.findViewById(R.id.recycler_view_comment), 0).findViewById(R.id.lin_content));
        comment("谢谢");
        waitFor("谢谢");

        // These are checked only after the waits above, so both requests have reached the server.
        assertTrue(server.likes.contains("1:MOMENT:301"));
        assertTrue(server.follows.contains("1>2"));
        // A second tap takes the like and the follow back.
        tap(host.current.findViewById(R.id.lin_like));
        tap(host.current.findViewById(R.id.tv_follow));
        // Undoing brings back 关注 and the count 5. Both server sets must then be empty, so a second
        // tap removes the entry instead of adding another.
        waitFor("关注");
        waitFor("5");
        assertTrue(server.likes.isEmpty());
        assertTrue(server.follows.isEmpty());
        // Liked once more, so the all-comments screen, opened next, can be checked for the count
        // 6.
        tap(host.current.findViewById(R.id.lin_like));
        waitFor("6");
        tap(host.current.findViewById(R.id.tv_all_comment));
        assertTrue(host.runUntil(activity -> activity instanceof AllCommentListActivity));
        waitFor("看起来不错");
        waitFor("6");
        // The screen's texts are given as the failure message, so a miss shows everything that was
        // on screen.
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("欢迎来看看", "小张：谢谢")));
        assertEquals("2", ((TextView) host.current.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void releasesACircleWithAPictureInTheChosenCityAfterAnEmptyOneIsRefused() throws Exception {
        openCommunity("水电改造完工，大家看看线路");
        // The city the user picked on the home page.
        Preferences.putString("district_id", "320571");
        Preferences.putString("district_name", "苏州工业园区");
        tap(inFragment(CommunityFragment.class, R.id.im_release));
        assertTrue(host.runUntil(activity -> activity instanceof ReleaseForumActivity));
        waitFor("晒新家");

        // Releasing with no text and no picture must be refused with this toast.
        tap(host.current.findViewById(R.id.sec_btn_right));
        assertTrue(host.runUntil(activity -> ShadowToast.showedToast("请输入内容或选择图片")));
        // The first image row's picture button starts the picker. The host answers it with PICTURE
        // under this file name.
        tap(row(host.current.findViewById(R.id.recycler_view_image), 0).findViewById(R.id.im_picture));
        host.pickPicture("living-room.jpg", PICTURE);
        ((EditText) host.current.findViewById(R.id.edit_content)).setText("客厅刷好了");
        ((EditText) host.current.findViewById(R.id.edit_address)).setText("金鸡湖大道2号");
        tap(host.current.findViewById(R.id.sec_btn_right));
        assertTrue(host.runUntil(activity -> ShadowToast.showedToast("发布成功")));

        // The released circle is found by its content, not by its id. customer_id 1 is the
        // customer signed in by openCommunity.
        assertEquals(4, server.moments.size());
        JsonObject released = server.moments.values().stream()
                .filter(m -> "客厅刷好了".equals(m.get("content").getAsString())).findFirst().get();
        assertEquals(1, released.get("customer_id").getAsInt());
        assertEquals("320571", released.get("district_id").getAsString());
        assertEquals("金鸡湖大道2号", released.get("detail_address").getAsString());
        assertEquals(1, released.getAsJsonArray("moment_categories").get(0).getAsJsonObject().get("id").getAsInt());
        // This takes the first file key the server holds. The circle's first image URL must equal
        // the server's URL for that key, so the URL the app sent is the one the upload produced.
        String key = server.files.keySet().iterator().next();
        assertArrayEquals(PICTURE, server.files.get(key));
        assertEquals(server.fileUrl(key), released.getAsJsonArray("detail_images").get(0).getAsJsonObject().get("image_url").getAsString());
    }

    @Test
    public void deletesOwnCircleFromOwnHomePage() throws Exception {
        openCommunity("水电改造完工，大家看看线路");
        // The category 晒新家 holds the customer's own circle; its author's head opens their home page.
        View categories = inFragment(CommunityCircleFragment.class, R.id.recycler_category);
        // Category row 1 is 晒新家, as the comment above notes. Its first circle is the customer's
        // own.
        tap(row(categories, 1));
        waitFor("新家终于住进来了");
        tap(row(inFragment(CommunityCircleFragment.class, R.id.recycler_view_circle), 0).findViewById(R.id.im_head));
        assertTrue(host.runUntil(activity -> activity instanceof UserHomePageActivity));
        waitFor("新家终于住进来了");

        // A long press on the row shows a confirm popup, which Robolectric returns as the latest
        // popup window.
        row(host.current.findViewById(R.id.recycler_view_circle), 0).performLongClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        assertEquals("确定删除这条动态吗？", ((TextView) confirm.getContentView().findViewById(R.id.tv_tip)).getText().toString());
        tap(confirm.getContentView().findViewById(R.id.btn_positive));
        // The delete is checked on the server (circle 303 gone) and on screen, and the popup must
        // be closed by then.
        assertTrue(host.runUntil(activity -> !server.moments.containsKey(303)));
        assertTrue(host.runUntil(activity -> !texts().contains("新家终于住进来了")));
        assertFalse(confirm.isShowing());
    }
}

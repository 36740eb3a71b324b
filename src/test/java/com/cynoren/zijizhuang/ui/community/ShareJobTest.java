/*
 * Shares an effect design's page to WeChat through the detail's share popup and UMShareAPI. With
 * no WeChat identity set, the share comes back as cancelled. With one set, the share is recorded,
 * and UMShareAPI.shared returns the UMWeb objects in the order they were sent. The After method
 * clears the identity, so the next test starts signed out of WeChat.
 */
package com.cynoren.zijizhuang.ui.community;

import android.widget.PopupWindow;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.EffectDetailActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityEffectFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing a detail's page to WeChat through the share popup and the UMeng share stand-in.
 */
public class ShareJobTest extends CommunityTestCase {

    @After
    public void signOutOfWeChat() {
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void sharesTheDesignPageToWeChatAndTellsOfACancel() throws Exception {
        openCommunity("新中式开放厨房");
        open(inFragment(CommunityEffectFragment.class, R.id.recycle_effect), 0, EffectDetailActivity.class);
        waitFor("新中式开放厨房");

        // Not signed in to WeChat: the share comes back cancelled.
        shareToWeChat();
        assertTrue(host.runUntil(activity -> ShadowToast.showedToast("分享已取消")));

        // The count is taken before sharing, so the wait looks for exactly one new entry rather
        // than any entry at all.
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "wx-openid-1"));
        int before = UMShareAPI.shared(SHARE_MEDIA.WEIXIN).size();
        shareToWeChat();
        assertTrue(host.runUntil(activity -> UMShareAPI.shared(SHARE_MEDIA.WEIXIN).size() == before + 1));
        List<?> shared = UMShareAPI.shared(SHARE_MEDIA.WEIXIN);
        // The last entry is the share just made. Its URL, title and description come from design
        // 203's detail.
        UMWeb web = (UMWeb) shared.get(shared.size() - 1);
        assertEquals("https://www.zijizhuang.example/h5/design/203", web.toUrl());
        assertEquals("效果图", web.getTitle());
        assertEquals("新中式开放厨房", web.getDescription());
    }

    /**
     * tap idles the looper after the share button, so the popup exists when Robolectric returns it
     * as the latest one.
     */
    private void shareToWeChat() {
        tap(host.current.findViewById(R.id.sec_btn_right));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.ll_wechat));
    }
}

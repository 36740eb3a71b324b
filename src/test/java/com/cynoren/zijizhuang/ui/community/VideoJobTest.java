/*
 * Opens a video from the community tab and checks the player and the counts. It then likes, marks
 * and comments through likeMarkAndComment. On this screen the mark button is ll_like.
 */
package com.cynoren.zijizhuang.ui.community;

import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.community.activity.VideoPlayActivity;
import com.cynoren.zijizhuang.ui.community.fragment.CommunityVideoFragment;

import org.junit.Test;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Videos, from the community tab: the player gets the video, like, mark and comment.
 */
public class VideoJobTest extends CommunityTestCase {

    @Test
    public void playsTheVideoAndLikesMarksAndCommentsIt() throws Exception {
        openCommunity("北欧风客厅软装");
        open(inFragment(CommunityVideoFragment.class, R.id.recycle_video), 0, VideoPlayActivity.class);
        // Before any action the screen reads 30 and a comment count of 8, and the player holds
        // video 103's URL.
        waitFor("30");
        assertEquals("https://v.zijizhuang.example/103.mp4", ((Jzvd) host.current.findViewById(R.id.jz_video)).getCurrentUrl());
        assertEquals("8", ((TextView) host.current.findViewById(R.id.tv_comment)).getText().toString());

        likeMarkAndComment(R.id.ll_like, "马上试试");
        waitFor("31");
        // The comment count moves from 8 to 9 only once the comment's answer arrives, so this is
        // waited for.
        assertTrue(host.runUntil(activity -> "9".equals(((TextView) activity.findViewById(R.id.tv_comment)).getText().toString())));
        // The mark is waited for first. The like came earlier, so its entry is read directly.
        assertTrue(host.runUntil(activity -> server.marks.contains("1:MATERIAL:103")));
        assertTrue(server.likes.contains("1:MATERIAL:103"));
    }
}

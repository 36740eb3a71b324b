/*
 * Covers the user type choice and the craftsman identity flow against the test backend. The two
 * picture contents differ, so each uploaded file can be matched to the side it was picked for. The
 * tests cover a successful application with both pictures uploaded, a failed upload, a rejected
 * earlier application, and an existing craftsman switching work state through confirm popups.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.user.AuthenticationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user type choice, identity authentication with the ID pictures uploaded, and the worker
 * application.
 */
public class IdentityJobTest extends BackendTestCase {

    /**
     * Each side gets different bytes, so swapped sides would fail the byte comparison.
     */
    private static final byte[] FRONT = "id card front".getBytes(StandardCharsets.UTF_8);
    private static final byte[] BACK = "id card back".getBytes(StandardCharsets.UTF_8);

    @Test
    public void customerChoosingCraftsmanAppliesWithUploadedIdPictures() throws Exception {
        // Signs in by phone and chooses the craftsman type, which must lead to the authentication
        // screen.
        AppHost host = signIn("13800000001", R.id.im_craft);
        assertTrue(host.current instanceof AuthenticationActivity);
        Activity auth = host.current;
        ((TextView) auth.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) auth.findViewById(R.id.edit_card_num)).setText("110101199001011234");
        // The back picture is picked first: each picture still goes as its own side.
        auth.findViewById(R.id.iv_id_b).performClick();
        host.pickPicture("back.jpg", BACK);
        auth.findViewById(R.id.iv_id_a).performClick();
        host.pickPicture("front.jpg", FRONT);
        // The test waits for commit to become enabled after the pickings instead of tapping at
        // once.
        assertTrue(host.runUntil(activity -> activity.findViewById(R.id.btn_commit).isEnabled()));
        auth.findViewById(R.id.btn_commit).performClick();

        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        assertTrue(ShadowToast.showedToast("提交成功"));
        // The customer is user 1 on the backend; the application waits for review and carries the
        // name and ID number entered.
        JsonObject application = server.users.get(1).getAsJsonObject("latest_worker_application");
        assertEquals("WAIT_EXECUTE", application.get("status").getAsString());
        assertEquals("张三", application.get("id_name").getAsString());
        assertEquals("110101199001011234", application.get("id_no").getAsString());
        // Each side's image key must look up exactly the bytes picked for that side in the
        // backend's stored files.
        assertArrayEquals(FRONT, server.files.get(application.getAsJsonObject("id_card_cover_image").get("image").getAsString()));
        assertArrayEquals(BACK, server.files.get(application.getAsJsonObject("id_card_back_image").get("image").getAsString()));
    }

    @Test
    public void failedUploadShowsTheMessageAndKeepsCommitOff() throws Exception {
        AppHost host = signIn("13800000001", R.id.im_craft);
        Activity auth = host.current;
        ((TextView) auth.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) auth.findViewById(R.id.edit_card_num)).setText("110101199001011234");
        // Nothing listens at the upload host any more.
        System.setProperty("zijizhuang.qiniu_upload_host", "127.0.0.1:1");
        // With uploads failing, picking both pictures must raise the failure toast, leave commit
        // off and store no file.
        auth.findViewById(R.id.iv_id_a).performClick();
        host.pickPicture("front.jpg", FRONT);
        auth.findViewById(R.id.iv_id_b).performClick();
        host.pickPicture("back.jpg", BACK);
        assertTrue(host.runUntil(activity -> ShadowToast.showedToast("图片上传失败")));
        assertFalse(auth.findViewById(R.id.btn_commit).isEnabled());
        assertTrue(server.files.isEmpty());
    }

    @Test
    public void rejectedApplicantIsToldAndSentToAuthenticationAgain() throws Exception {
        JsonObject rejected = new JsonObject();
        rejected.addProperty("status", "REJECT");
        // A rejected application seeded on user 1 makes the sign-in stop on the home screen with a
        // tip popup.
        server.users.get(1).add("latest_worker_application", rejected);
        AppHost host = signIn("13800000001", R.id.im_craft);
        assertTrue(host.current instanceof HomeMainActivity);
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("审核失败，请重新提交认证", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        // Confirming the tip must open authentication again.
        tip.findViewById(R.id.btn_positive).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof AuthenticationActivity));
    }

    @Test
    public void craftsmanGoesOffWorkAndOnAgainThroughWorkerIdentify() throws Exception {
        // The craftsman account is user 2 on the backend.
        AppHost host = signInCraftsman();
        View workSwitch = host.current.findViewById(R.id.comm_switch);
        // tv_sec switches work off, but only once its popup is confirmed; the backend's in_work
        // flag then reads false.
        workSwitch.findViewById(R.id.tv_sec).performClick();
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确认下班？下班后将不再接收新订单", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        tip.findViewById(R.id.btn_positive).performClick();
        assertTrue(host.runUntil(activity -> activity.findViewById(R.id.fl_state_off).getVisibility() == View.VISIBLE));
        assertFalse(server.users.get(2).getAsJsonObject("worker_identify").get("in_work").getAsBoolean());

        // tv_first switches work back on through the same kind of confirm popup, and the off-state
        // cover hides again.
        workSwitch.findViewById(R.id.tv_first).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_positive).performClick();
        assertTrue(host.runUntil(activity -> activity.findViewById(R.id.fl_state_off).getVisibility() == View.GONE));
        assertTrue(server.users.get(2).getAsJsonObject("worker_identify").get("in_work").getAsBoolean());
    }
}

package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.user.AuthenticationActivity;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.ui.user.UserTypeSelectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J5: the user type choice, identity authentication with the ID pictures uploaded, and the worker
 * application.
 */
public class IdentityJobTest extends BackendTestCase {

    private static final byte[] FRONT = "id card front".getBytes(StandardCharsets.UTF_8);
    private static final byte[] BACK = "id card back".getBytes(StandardCharsets.UTF_8);

    @Test
    public void customerChoosingCraftsmanAppliesWithUploadedIdPictures() throws Exception {
        AppHost host = chooseCraftsman("13800000001");
        assertTrue(host.current instanceof AuthenticationActivity);
        Activity auth = host.current;
        ((TextView) auth.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) auth.findViewById(R.id.edit_card_num)).setText("110101199001011234");
        auth.findViewById(R.id.iv_id_a).performClick();
        host.pickPicture("front.jpg", FRONT);
        auth.findViewById(R.id.iv_id_b).performClick();
        host.pickPicture("back.jpg", BACK);
        assertTrue(host.runUntil(activity -> activity.findViewById(R.id.btn_commit).isEnabled()));
        auth.findViewById(R.id.btn_commit).performClick();

        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        assertTrue(ShadowToast.showedToast("提交成功"));
        JsonObject application = server.users.get(1).getAsJsonObject("latest_worker_application");
        assertEquals("WAIT_EXECUTE", application.get("status").getAsString());
        assertEquals("张三", application.get("id_name").getAsString());
        assertEquals("110101199001011234", application.get("id_no").getAsString());
        assertArrayEquals(FRONT, server.files.get(application.getAsJsonObject("id_card_cover_image").get("image").getAsString()));
        assertArrayEquals(BACK, server.files.get(application.getAsJsonObject("id_card_back_image").get("image").getAsString()));
    }

    @Test
    public void failedUploadShowsTheMessageAndKeepsCommitOff() throws Exception {
        AppHost host = chooseCraftsman("13800000001");
        Activity auth = host.current;
        ((TextView) auth.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) auth.findViewById(R.id.edit_card_num)).setText("110101199001011234");
        // Nothing listens at the upload host any more.
        System.setProperty("zijizhuang.qiniu_upload_host", "127.0.0.1:1");
        auth.findViewById(R.id.iv_id_a).performClick();
        host.pickPicture("front.jpg", FRONT);
        auth.findViewById(R.id.iv_id_b).performClick();
        host.pickPicture("back.jpg", BACK);
        assertTrue(host.runUntil(activity -> ShadowToast.showedToast("图片上传失败")));
        assertFalse(auth.findViewById(R.id.btn_commit).isEnabled());
        assertTrue(server.files.isEmpty());
    }

    /**
     * From the start: the login screen through the cart tab, then the craftsman type and next, once
     * the profile has come.
     */
    private AppHost chooseCraftsman(String telephone) throws Exception {
        AppHost host = new AppHost().launch();
        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(3).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
        Activity login = host.current;
        login.findViewById(R.id.check_agreement).performClick();
        ((TextView) login.findViewById(R.id.user_edit_phone)).setText(telephone);
        ((TextView) login.findViewById(R.id.user_edit_source_psw)).setText("123456");
        login.findViewById(R.id.btn_user).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof UserTypeSelectActivity));
        host.current.findViewById(R.id.im_craft).performClick();
        assertTrue(host.runUntil(activity -> !(activity instanceof UserTypeSelectActivity)
                || !activity.findViewById(R.id.btn_next).performClick()));
        return host;
    }
}

/*
 * Edits the signed-in customer's card from the personal tab: a new avatar is picked and uploaded,
 * a nickname typed and a gender picked, then all are saved. The backend's user 1 must then hold
 * the gender and the avatar's bytes. The personal tab must show the new nickname after switching
 * away and back.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.personal.fragment.PersonalFragment;
import com.cynoren.zijizhuang.ui.personal.activity.card.UserCardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal info (avatar, nickname, gender) edited from the personal tab and shown there again.
 */
public class PersonalInfoJobTest extends BackendTestCase {

    private static final byte[] AVATAR = "avatar picture".getBytes(StandardCharsets.UTF_8);

    @Test
    public void avatarNicknameAndGenderAreSavedAndShownOnThePersonalTab() throws Exception {
        AppHost host = signInCustomer();
        Activity main = host.current;
        // The tab bar is held so the tabs can be switched again at the end.
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.main_tab);
        View personal = ShopMallJobTest.tab(host, 4, PersonalFragment.class);
        // The seeded nickname must be shown before the card is opened.
        await(() -> "小张".equals(((TextView) personal.findViewById(R.id.tv_name)).getText().toString()));
        personal.findViewById(R.id.per_im_craft_head).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof UserCardActivity));
        Activity card = host.current;
        assertTrue(host.runUntil(activity -> "小张".equals(((TextView) card.findViewById(R.id.edit_name)).getText().toString())));

        card.findViewById(R.id.rel_head).performClick();
        // The latest popup's picture option leads to the picture pick.
        popup().findViewById(R.id.lin_picture).performClick();
        host.pickPicture("avatar.jpg", AVATAR);
        // Uploaded once the progress shown for it is gone again.
        assertTrue(host.runUntil(activity -> server.files.size() == 1 && !ShadowDialog.getLatestDialog().isShowing()));
        ((TextView) card.findViewById(R.id.edit_name)).setText("张小装");
        // Gender is chosen from a popup, and the card shows it at once.
        card.findViewById(R.id.rel_sex).performClick();
        popup().findViewById(R.id.lin_female).performClick();
        assertEquals("女", ((TextView) card.findViewById(R.id.tv_sex)).getText().toString());
        // ButterKnife takes the next tap once the last one's turn of the main loop is over.
        shadowOf(Looper.getMainLooper()).idle();
        // Saving must close the card and show the success toast.
        card.findViewById(R.id.sec_btn_right).performClick();
        assertTrue(host.runUntil(activity -> card.isFinishing()));
        assertTrue(ShadowToast.showedToast("操作成功"));

        JsonObject me = server.users.get(1);
        assertEquals("FEMALE", me.get("gender").getAsString());
        // The user's head_image is the stored file's key, and its bytes must be exactly those
        // picked.
        assertArrayEquals(AVATAR, server.files.get(me.get("head_image").getAsString()));
        // The personal page is left and opened again, and must then show the saved name.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(4).performClick();
        await(() -> "张小装".equals(((TextView) personal.findViewById(R.id.tv_name)).getText().toString()));
    }

    private static android.view.View popup() {
        // The content of the most recent popup window shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }
}

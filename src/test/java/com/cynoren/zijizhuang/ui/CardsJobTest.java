/*
 * Edits both profile cards through the app and checks the saved values in the test server's users
 * map. The customer test opens the user card from the personal tab's head image, changes the name
 * and picks the female gender in a popup; saving returns to the home activity. The craftsman test
 * first saves a non-numeric work year, which is refused after the name has already been saved. It
 * then saves a numeric year, a name and a description into worker_identify. tapInLatestPopup idles
 * the looper around each popup tap.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.personal.activity.card.CraftCardActivity;
import com.cynoren.zijizhuang.ui.personal.activity.card.UserCardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's card (from the personal tab's head) and the craftsman's card (from his card popup).
 */
public class CardsJobTest extends BackendTestCase {


    private static void tapInLatestPopup(int id) {
        // Idles first so the popup opened by the previous click exists when the latest one is
        // fetched, then idles again so the tap's effect settles.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUserCardSavesNameAndGender() throws Exception {
        AppHost host = signInCustomer();
        FollowsMarksJobTest.personalTab(host).findViewById(R.id.per_im_craft_head).performClick();
        // Waits until the card shows the saved nickname, so its data has arrived before the field
        // is changed.
        assertTrue(host.runUntil(a -> a instanceof UserCardActivity
                && "小张".equals(((TextView) a.findViewById(R.id.edit_name)).getText().toString())));
        Activity card = host.current;
        assertEquals("男", ((TextView) card.findViewById(R.id.tv_sex)).getText().toString());

        ((TextView) card.findViewById(R.id.edit_name)).setText("张小装");
        card.findViewById(R.id.rel_sex).performClick();
        // The female choice reaches the server as gender FEMALE.
        tapInLatestPopup(R.id.lin_female);
        card.findViewById(R.id.sec_btn_right).performClick();
        // Saving closes the card and returns to HomeMainActivity.
        assertTrue(host.runUntil(a -> a instanceof HomeMainActivity));
        // User 1 is the signed-in customer.
        JsonObject me = server.users.get(1);
        assertEquals("张小装", me.get("nick_name").getAsString());
        assertEquals("FEMALE", me.get("gender").getAsString());
    }

    @Test
    public void theCraftCardSavesNameAndWorkYearButRefusesANonNumericOne() throws Exception {
        AppHost host = signInCraftsman();
        View personal = FollowsMarksJobTest.personalTab(host);
        // Waits for the craftsman's name on the personal tab before opening his card popup.
        assertTrue(host.runUntil(a -> "王师傅".equals(((TextView) personal.findViewById(R.id.tv_name)).getText().toString())));
        personal.findViewById(R.id.rel_card).performClick();
        // btn_edit in the card popup opens CraftCardActivity.
        tapInLatestPopup(R.id.btn_edit);
        assertTrue(host.runUntil(a -> a instanceof CraftCardActivity
                && "王师傅".equals(((TextView) a.findViewById(R.id.edit_name)).getText().toString())));
        Activity card = host.current;
        TextView years = (TextView) card.findViewById(R.id.edit_working_years);

        years.setText("十年");
        card.findViewById(R.id.sec_btn_right).performClick();
        // The toast is read right after the click, so the year check happens in the app.
        assertEquals("行业年龄格式错误", ShadowToast.getTextOfLatestToast());
        // The name was saved before the year was checked.
        assertTrue(host.runUntil(a -> ShadowToast.showedToast("修改成功")));

        years.setText("12");
        ((TextView) card.findViewById(R.id.edit_name)).setText("王建国师傅");
        ((TextView) card.findViewById(R.id.edit_introduce)).setText("水电改造，持证上岗");
        // Lets pending work from the first save run before the second save.
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.sec_btn_right).performClick();
        // User 2 is the craftsman; waits until worker_identify holds year 12.
        assertTrue(host.runUntil(a -> server.users.get(2).has("worker_identify")
                && server.users.get(2).getAsJsonObject("worker_identify").get("work_year").getAsInt() == 12));
        assertEquals("水电改造，持证上岗", server.users.get(2).getAsJsonObject("worker_identify").get("description").getAsString());
        // The name is waited for on its own rather than assumed saved together with the year.
        assertTrue(host.runUntil(a -> "王建国师傅".equals(server.users.get(2).get("nick_name").getAsString())));
    }
}

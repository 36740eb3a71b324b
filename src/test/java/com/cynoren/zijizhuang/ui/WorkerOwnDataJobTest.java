/*
 * Tests a signed-in craftsman, worker 2, changing his own data through the UI: skills and
 * services, serve districts, and work experience. After each change, the test waits until the
 * server's seed JSON (the workers and workerServices arrays, and the uploaded files) holds the new
 * value, then checks the screen. click idles the main looper after every tap so posted work runs
 * before the next step. drag moves the city popup's wheels with synthetic touch events, and
 * openSkills reopens the skill popup until its tags have loaded. The small finders (row, tag,
 * children, texts, latestPopup) read the current view tree and the newest popup window.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceAddressActivity;
import com.cynoren.zijizhuang.ui.personal.activity.card.CraftCardActivity;
import com.cynoren.zijizhuang.ui.personal.activity.skill.AddServiceActivity;
import com.cynoren.zijizhuang.ui.personal.activity.skill.MySkillActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The craftsman's own data, from the personal tab and the craft home page: skills, services,
 * serve districts and work experience.
 */
public class WorkerOwnDataJobTest extends BackendTestCase {

    /**
     * These bytes are uploaded as the new service's picture and compared byte for byte with the
     * file the server keeps.
     */
    private static final byte[] COVER = "lamp picture".getBytes(StandardCharsets.UTF_8);

    /**
     * Set by each test at sign-in and read by the helpers' waits.
     */
    private AppHost host;

    @Test
    public void skillsAndServicesAreChangedOnMySkills() throws Exception {
        host = signInCraftsman();
        click(((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4));
        click(host.current.findViewById(R.id.rel_skill));
        assertTrue(host.runUntil(activity -> activity instanceof MySkillActivity));
        Activity skills = host.current;
        // Waits for the seeded skills and services before anything is changed.
        await(() -> texts(skills).containsAll(Arrays.asList("水电工", "木工", "全屋水电改造", "开关插座安装")));

        // Other skills: the major one is refused there; 油漆工 joins 木工.
        click(skills.findViewById(R.id.rel_modify));
        openSkills(skills.findViewById(R.id.tv_add_normal));
        // Choosing the major skill among the other skills and confirming is refused with the
        // toast.
        click(tag("水电工"));
        click(latestPopup().getContentView().findViewById(R.id.btn_confirm));
        assertEquals("水电工已添加", ShadowToast.getTextOfLatestToast());
        // This tap deselects the major again before 油漆工 is picked.
        click(tag("水电工"));
        click(tag("油漆工"));
        click(latestPopup().getContentView().findViewById(R.id.btn_confirm));
        // The skill ids include 1 until the major is dropped, which leaves [3,4].
        await(() -> "[3,4,1]".equals(worker().get("worker_skill_ids").toString()));
        await(() -> texts(skills).contains("油漆工"));

        // The major skill is dropped.
        click(skills.findViewById(R.id.rel_del));
        // Dropping the major sets major_skill to JSON null on the worker record.
        await(() -> worker().get("major_skill").isJsonNull());
        assertEquals("[3,4]", worker().get("worker_skill_ids").toString());

        // A service is deleted, another changed on its own screen.
        await(() -> row(skills, "开关插座安装") != null);
        // The delete control sits inside the service's own row in the list.
        click(row(skills, "开关插座安装").findViewById(R.id.tv_delete));
        await(() -> services().equals(Arrays.asList("全屋水电改造")));
        click(row(skills, "全屋水电改造"));
        assertTrue(host.runUntil(activity -> activity instanceof AddServiceActivity));
        Activity edit = host.current;
        ((TextView) edit.findViewById(R.id.edit_content)).setText("");
        click(edit.findViewById(R.id.btn_confirm));
        assertEquals("请输入服务标题", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_content)).setText("厨卫水电改造");
        ((TextView) edit.findViewById(R.id.edit_price)).setText("75");
        click(edit.findViewById(R.id.btn_confirm));
        // Saving returns to the same skills activity instance, not a new one.
        assertTrue(host.runUntil(activity -> activity == skills));
        await(() -> texts(skills).contains("厨卫水电改造"));
        assertEquals(Arrays.asList("厨卫水电改造"), services());
        // The price typed as "75" is stored as the unit price 75.0.
        assertEquals(75.0, service(0).get("unit_price").getAsDouble(), 0);

        // A new service with its cover picture.
        click(skills.findViewById(R.id.rel_modify));
        click(skills.findViewById(R.id.btn_add_service));
        assertTrue(host.runUntil(activity -> activity instanceof AddServiceActivity));
        Activity add = host.current;
        ((TextView) add.findViewById(R.id.edit_content)).setText("灯具安装");
        ((TextView) add.findViewById(R.id.edit_price)).setText("20");
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请选择服务图片", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.im_cover));
        // The file name and bytes are handed to the picture picker the screen opened.
        host.pickPicture("lamp.jpg", COVER);
        // The upload's answer reaches the screen a moment after the stand-in has the file; till then
        // the confirm is refused for the missing picture, and tried again.
        ShadowToast.reset();
        click(add.findViewById(R.id.btn_confirm));
        assertTrue(host.runUntil(activity -> {
            // The toast is reset after each refusal so that a fresh refusal can be seen on the
            // next poll.
            if (ShadowToast.showedToast("请选择服务图片")) {
                ShadowToast.reset();
                click(add.findViewById(R.id.btn_confirm));
            }
            return activity == skills;
        }));
        await(() -> texts(skills).contains("灯具安装"));
        // Services keep their server order, so the edited one is index 0 and the new one index 1.
        assertEquals(Arrays.asList("厨卫水电改造", "灯具安装"), services());
        // The cover's image value is the key under which the server keeps the uploaded bytes.
        assertArrayEquals(COVER, server.files.get(service(1).getAsJsonObject("cover_image").get("image").getAsString()));
    }

    @Test
    public void serveDistrictsAreChangedFromTheCraftHomePage() throws Exception {
        host = signInCraftsman();
        TextView districts = (TextView) host.current.findViewById(R.id.tv_service_address);
        // The serve districts are shown joined by "、".
        await(() -> "苏州工业园区、虎丘区".equals(districts.getText().toString()));

        click(host.current.findViewById(R.id.ll_service_address));
        assertTrue(host.runUntil(activity -> activity instanceof ServiceAddressActivity));
        Activity edit = host.current;
        await(() -> String.join(",", texts(edit)).contains("虎丘区"));
        click(edit.findViewById(R.id.rel_modify));
        View tags = edit.findViewById(R.id.id_flowlayout);
        // Only the 虎丘区 tag is deleted, so it can be added back through the wheels.
        for (View tag : children(tags)) {
            if (String.join(",", AppHost.texts(tag)).contains("虎丘区")) {
                click(tag.findViewById(R.id.rel_del));
            }
        }
        // Added back on the wheels, which show the craftsman's city: 虎丘区 as shown, 吴中区 dragged to;
        // then 鄞州区, with the province dragged from 江苏省 to 浙江省 first (宁波市 keeps the city's place).
        click(children(tags).get(children(tags).size() - 1).findViewById(R.id.tv_add_normal));
        click(latestPopup().getContentView().findViewById(R.id.btn_confirm));
        click(children(tags).get(children(tags).size() - 1).findViewById(R.id.tv_add_normal));
        // Moving the district wheel one row, from 虎丘区, selects 吴中区.
        drag(2, 1);
        click(latestPopup().getContentView().findViewById(R.id.btn_confirm));
        click(children(tags).get(children(tags).size() - 1).findViewById(R.id.tv_add_normal));
        drag(0, 2);
        drag(2, 1);
        click(latestPopup().getContentView().findViewById(R.id.btn_confirm));
        click(edit.findViewById(R.id.sec_btn_right));
        // The kept 320571 stays first, and the three re-added districts follow in the order they
        // were confirmed.
        await(() -> "[{\"district_id\":320571},{\"district_id\":320505},{\"district_id\":320506},{\"district_id\":330212}]"
                .equals(worker().get("worker_serve_districts").toString()));
        // Saving closes the edit screen, and the home page then shows the four districts.
        assertTrue(host.runUntil(activity -> activity != edit));
        await(() -> "苏州工业园区、虎丘区、吴中区、鄞州区".equals(districts.getText().toString()));
    }

    /** Drags a wheel of the city popup (0 province, 1 city, 2 district) up by rows, as a finger would, till it settles. */
    private static void drag(int wheelIndex, int rows) {
        // The wheels are the children of the three-linkage view, in the order province, city,
        // district.
        View wheel = ((ViewGroup) latestPopup().getContentView().findViewById(R.id.opv_three_linkage)).getChildAt(wheelIndex);
        // The wheel is treated as five rows tall; a 500-pixel wheel gives 100 per row, so rows=1
        // presses at y=300 and lifts at y=200.
        float option = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // The down, move and up events are one second apart, so the move reads as a slow drag
        // rather than a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * option, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, (3 - rows) * option, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, (3 - rows) * option, 0));
        // A second of looper time lets the wheel scroll out and settle on its new row before the
        // popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void workExperienceIsAddedAndDeletedOnTheCard() throws Exception {
        host = signInCraftsman();
        click(((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4));
        // The personal page's name (the community tab shows 王师傅's circles before the profile comes).
        View personal = FollowsMarksJobTest.personalTab(host);
        await(() -> "王师傅".equals(((TextView) personal.findViewById(R.id.tv_name)).getText().toString()));
        click(host.current.findViewById(R.id.rel_card));
        // The card popup's edit button opens the card editor.
        click(latestPopup().getContentView().findViewById(R.id.btn_edit));
        assertTrue(host.runUntil(activity -> activity instanceof CraftCardActivity));
        Activity card = host.current;
        await(() -> texts(card).containsAll(Arrays.asList("别墅水电改造", "老房翻新")));

        View tags = card.findViewById(R.id.item_tag);
        // A name typed and not yet saved stays while the experiences change.
        TextView name = (TextView) card.findViewById(R.id.edit_name);
        // This name is typed but not saved, and the last assertion checks that it survives the
        // experience changes.
        name.setText("王建国师傅");
        click(children(tags).get(children(tags).size() - 1).findViewById(R.id.tv_add_normal));
        PopupWindow add = latestPopup();
        click(add.getContentView().findViewById(R.id.btn_confirm));
        // Confirming with an empty experience is refused with the toast.
        assertEquals("请填写工作经历", ShadowToast.getTextOfLatestToast());
        ((TextView) add.getContentView().findViewById(R.id.edit_exp)).setText("整装水电");
        click(add.getContentView().findViewById(R.id.btn_confirm));
        await(() -> texts(card).contains("整装水电"));

        // Each tag whose texts include 老房翻新 is deleted through its own delete control.
        for (View tag : children(tags)) {
            if (AppHost.texts(tag).contains("老房翻新")) {
                click(tag.findViewById(R.id.rel_del));
            }
        }
        await(() -> !texts(card).contains("老房翻新"));
        List<String> names = new ArrayList<>();
        for (JsonElement exp : worker().getAsJsonArray("worker_exps")) {
            names.add(exp.getAsJsonObject().get("name").getAsString());
        }
        // The server keeps the seeded experience first and the added one after it.
        assertEquals(Arrays.asList("别墅水电改造", "整装水电"), names);
        assertEquals("王建国师傅", name.getText().toString());
    }

    /** A tap, after which the main looper runs what it posted (ButterKnife's tap debounce among it). */
    private static void click(View view) {
        view.performClick();
        // Idling runs everything the tap posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signed-in craftsman's record in the stand-in. */
    private JsonObject worker() {
        // Scans the workers for id 2 and fails the test with an AssertionError if there is none.
        for (JsonElement worker : server.seed.getAsJsonArray("workers")) {
            if (worker.getAsJsonObject().get("id").getAsInt() == 2) {
                return worker.getAsJsonObject();
            }
        }
        throw new AssertionError("no worker 2");
    }

    /** The titles of the craftsman's services in the stand-in. */
    private List<String> services() {
        List<String> titles = new ArrayList<>();
        // Keeps the workerServices order and includes only services whose worker_id is 2.
        for (JsonElement service : server.seed.getAsJsonArray("workerServices")) {
            if (service.getAsJsonObject().get("worker_id").getAsInt() == 2) {
                titles.add(service.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }

    /**
     * Index counts only worker 2's services, in server order; an index past the end throws.
     */
    private JsonObject service(int index) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement service : server.seed.getAsJsonArray("workerServices")) {
            if (service.getAsJsonObject().get("worker_id").getAsInt() == 2) {
                mine.add(service.getAsJsonObject());
            }
        }
        return mine.get(index);
    }

    /** The service list's row showing the title, or null. */
    private static View row(Activity skills, String title) {
        // Returns null rather than failing, so a wait can poll until the row appears.
        for (View row : children(skills.findViewById(R.id.recycler_service))) {
            if (AppHost.texts(row).contains(title)) {
                return row;
            }
        }
        return null;
    }

    /** Opens a skill popup with its +; again while it came up without the catalogue, which comes in its own answer. */
    private void openSkills(View add) throws InterruptedException {
        click(add);
        View tags = latestPopup().getContentView().findViewById(R.id.tag_item);
        await(() -> {
            // If the popup came up without tags, it is dismissed and opened again with the same
            // add view.
            if (children(tags).isEmpty()) {
                click(latestPopup().getContentView().findViewById(R.id.ll_dismiss));
                click(add);
            }
            return !children(tags).isEmpty();
        });
    }

    /** The skill popup's tag with the name. */
    private static View tag(String name) {
        // Looks only in the newest popup's tag_item list and fails the test with an AssertionError
        // if no tag shows the name.
        for (View tag : children(latestPopup().getContentView().findViewById(R.id.tag_item))) {
            if (AppHost.texts(tag).contains(name)) {
                return tag;
            }
        }
        throw new AssertionError("no tag " + name);
    }

    /**
     * Only direct children are listed, and the view must be a ViewGroup or the cast throws.
     */
    private static List<View> children(View group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
            children.add(((ViewGroup) group).getChildAt(i));
        }
        return children;
    }

    /**
     * Gathers the texts of the activity's whole window, popups excluded.
     */
    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /**
     * The popup window Robolectric recorded last, which is the one opened by the most recent tap.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}

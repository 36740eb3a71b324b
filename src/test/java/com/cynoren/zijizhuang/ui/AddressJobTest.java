/*
 * Drives the address screens of the running app against the test server's address map. One test
 * adds an address from the personal tab, checks the refusal of an empty name and the city picker,
 * moves the default flag to the new address and deletes the old one from its edit screen. The
 * other opens a reservation and replaces its preselected default address by picking a row from the
 * address list. Each step waits through host.runUntil for the next activity, row count or server
 * value, because the screens fill from server answers after they open.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.ReservationActivity;
import com.cynoren.zijizhuang.ui.personal.activity.address.AddressListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.address.AddressManagerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer's addresses, from the personal tab's address row; picking one for a reservation.
 */
public class AddressJobTest extends BackendTestCase {

    /** An address of the signed-in customer (user 1) as the stand-in keeps it after a POST. */
    private void saved(int id, String consignee, int districtId, boolean isDefault) {
        // Writes the address straight into server.addresses under its id, so the list shows it
        // without any request from the app; customer_id 1 ties it to the signed-in customer.
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("customer_id", 1);
        a.addProperty("consignee", consignee);
        // The contact ends in the id's last digit: id 901 gives 13900000001 and id 902 gives
        // 13900000002, the numbers the reservation test expects to see.
        a.addProperty("contact", "1390000000" + id % 10);
        a.addProperty("district_id", districtId);
        a.addProperty("detail_address", consignee + "的家");
        a.addProperty("default", isDefault);
        a.addProperty("created_at", "2026-12-01 10:00:00");
        server.addresses.put(id, a);
    }

    private static RecyclerView rows(Activity list) {
        return (RecyclerView) list.findViewById(R.id.address_rv_recycleview);
    }

    private static void idle() {
        // Runs the main looper's queued work, so posted callbacks, toasts and popups settle
        // between taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addSetDefaultAndDeleteFromThePersonalTab() throws Exception {
        saved(901, "张三", 110101, true);
        AppHost host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // Child 4 of main_tab is the tab holding the address row; idling lets the switch finish
        // before that row is tapped.
        idle();
        host.current.findViewById(R.id.rl_myaddress).performClick();
        // Exactly the one seeded address must be listed before adding.
        assertTrue(host.runUntil(a -> a instanceof AddressListActivity && rows(a).getChildCount() == 1));

        host.current.findViewById(R.id.add_address).performClick();
        assertTrue(host.runUntil(a -> a instanceof AddressManagerActivity));
        Activity manager = host.current;
        ((TextView) manager.findViewById(R.id.edit_phone)).setText("13900000008");
        ((TextView) manager.findViewById(R.id.edit_detail)).setText("长江路 2 号");
        manager.findViewById(R.id.btn_confirm).performClick();
        // The toast is read right after the click, so the empty-name check happens in the app
        // before any request.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        idle();
        ((TextView) manager.findViewById(R.id.edit_name)).setText("李四");
        // The district from the city tables: the picker's first province, city and district.
        manager.findViewById(R.id.rl_choose_city).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_confirm).performClick();
        // The picker's province, city and district names are joined without separators.
        assertEquals("北京市北京城区东城区", ((TextView) manager.findViewById(R.id.tv_local_address)).getText().toString());
        idle();
        manager.findViewById(R.id.btn_confirm).performClick();
        // Saving returns to the list, which reloads with both addresses.
        assertTrue(host.runUntil(a -> a instanceof AddressListActivity && rows(a).getChildCount() == 2));
        // The row text is the picked city and district followed directly by the typed detail.
        assertTrue(AppHost.texts(rows(host.current)).contains("北京城区东城区长江路 2 号"));

        // The new one becomes the default; the stand-in takes the flag from the old one.
        rows(host.current).getChildAt(1).findViewById(R.id.check_default).performClick();
        // Waits on server state rather than the view, because the flag change is only visible
        // there.
        assertTrue(host.runUntil(a -> !server.addresses.get(901).get("default").getAsBoolean()));
        // The added address has an id chosen by the server, so it is found as the one whose id is
        // not 901.
        JsonObject added = server.addresses.values().stream().filter(a -> a.get("id").getAsInt() != 901).findFirst().get();
        assertTrue(added.get("default").getAsBoolean());

        // Deleted from its edit screen; the list shows what is left.
        idle();
        rows(host.current).getChildAt(0).performClick();
        assertTrue(host.runUntil(a -> a instanceof AddressManagerActivity));
        host.current.findViewById(R.id.sec_btn_right).performClick();
        assertTrue(host.runUntil(a -> a instanceof AddressListActivity && rows(a).getChildCount() == 1));
        // Row 0 opened address 901, which is now gone from the server.
        assertFalse(server.addresses.containsKey(901));
        assertTrue(AppHost.texts(rows(host.current)).contains("李四"));
    }

    @Test
    public void theReservationPicksAnAddressFromTheListStartedForAResult() throws Exception {
        saved(901, "张三", 110101, true);
        // Two addresses, with only 901 marked as the default.
        saved(902, "李四", 110101, false);
        AppHost host = signInCustomer();
        // As the craftsman's page opens it for one of his services.
        host.current.startActivity(new Intent(host.current, ReservationActivity.class).putExtra("craft_service_id", 1));
        assertTrue(host.runUntil(a -> a instanceof ReservationActivity));
        TextView name = (TextView) host.current.findViewById(R.id.tv_name);
        // The reservation preselects the default address and shows its consignee and contact.
        assertTrue(host.runUntil(a -> name.getText().toString().equals("张三 13900000001")));

        // rel_top opens the address list for a result. Tapping row 1 sends address 902 back and
        // closes the list.
        host.current.findViewById(R.id.rel_top).performClick();
        assertTrue(host.runUntil(a -> a instanceof AddressListActivity && rows(a).getChildCount() == 2));
        rows(host.current).getChildAt(1).performClick();
        assertTrue(host.runUntil(a -> a instanceof ReservationActivity));
        // The name view held from before is still the one shown, so the same reservation activity
        // is updated in place.
        assertEquals("李四 13900000002", name.getText().toString());
        assertEquals("李四的家", ((TextView) host.current.findViewById(R.id.tv_address_detail)).getText().toString());
    }
}

package com.cynoren.zijizhuang.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.CraftDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.FindCraftActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.ReservationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J8: a reservation of a craftsman's service, from the home page's craft entry.
 */
public class ReservationJobTest extends BackendTestCase {

    @Test
    public void reservationCreatesAWorkerServiceOrder() throws Exception {
        JsonObject address = new JsonObject();
        address.addProperty("id", 9);
        address.addProperty("customer_id", 1);
        address.addProperty("consignee", "张三");
        address.addProperty("contact", "13800000001");
        address.addProperty("district_id", 320571);
        address.addProperty("detail_address", "星湖街 1 号");
        address.addProperty("default", true);
        server.addresses.put(9, address);
        AppHost host = signInCustomer();

        host.current.findViewById(R.id.ll_find_craft).performClick();
        assertTrue(host.runUntil(a -> a instanceof FindCraftActivity && list(a.findViewById(R.id.recycle_craft)) == 2));
        System.out.println("CRAFTS " + AppHost.texts(host.current.getWindow().getDecorView()));
        clickRow(host.current.findViewById(R.id.recycle_craft), 0);
        assertTrue(host.runUntil(a -> a instanceof CraftDetailActivity && list(a.findViewById(R.id.service_recycler)) == 2));
        System.out.println("DETAIL " + AppHost.texts(host.current.getWindow().getDecorView()));
        clickRow(host.current.findViewById(R.id.service_recycler), 0);
        assertTrue(host.runUntil(a -> a instanceof ReservationActivity));
        ReservationActivity reservation = (ReservationActivity) host.current;

        host.runUntil(a -> false);
        System.out.println("RESERVE " + AppHost.texts(reservation.getWindow().getDecorView()));
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        System.out.println("ENABLED " + f.get(null) + " popup " + latestPopup() + " " + (latestPopup() == null ? "" : AppHost.texts(latestPopup().getContentView())));
        reservation.findViewById(R.id.rel_reservation_time).performClick();
        System.out.println("ENABLED " + f.get(null) + " popup " + latestPopup() + " " + (latestPopup() == null ? "" : AppHost.texts(latestPopup().getContentView())));
        latestPopup().getContentView().findViewById(R.id.btn_tomorrow).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_confirm).performClick();
        ((EditText) reservation.findViewById(R.id.edit_reservation_square)).setText("20");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reservation.findViewById(R.id.ll_reservation).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_positive).performClick();
        host.runUntil(a -> !server.orders.isEmpty());
        System.out.println("AFTER " + ShadowToast.getTextOfLatestToast() + " " + host.current + " " + server.orders);
        assertEquals(1, server.orders.size());
    }

    static int list(View view) {
        RecyclerView list = (RecyclerView) view;
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void clickRow(View view, int row) {
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}

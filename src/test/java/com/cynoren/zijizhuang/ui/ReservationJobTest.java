/*
 * Drives the craftsman reservation screens end to end under Robolectric against the test case's
 * server, then checks the orders that server holds. Each test first seeds a default address whose
 * district decides whether the service is offered. reserve fills in a reservation through its
 * popups, tap clicks and then drains the main looper, popup reaches into the latest popup window,
 * and rows and tapRow read and tap RecyclerView items. Order matters: the address must be in the
 * server before the reservation screen loads, and each popup button is looked up only after the
 * tap that opens it.
 */
package com.cynoren.zijizhuang.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.ui.homepage.activity.CraftDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.FindCraftActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.ReservationActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.ReservationResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A reservation of a craftsman's service, from the home page's craft entry.
 */
public class ReservationJobTest extends BackendTestCase {

    @Test
    public void reservationFromTheCraftListCreatesAServiceOrder() throws Exception {
        // The address is put in before sign-in, so the reservation screen finds it as the default
        // when it loads and fills its contact line from it.
        defaultAddress(320571);
        AppHost host = signInCustomer();
        host.current.findViewById(R.id.ll_find_craft).performClick();
        // rows gives -1 while the list or its adapter is missing, so the wait keeps polling,
        // rather than failing, until both crafts have arrived.
        assertTrue(host.runUntil(a -> a instanceof FindCraftActivity && rows(a.findViewById(R.id.recycle_craft)) == 2));
        tapRow(host.current.findViewById(R.id.recycle_craft), 0);
        assertTrue(host.runUntil(a -> a instanceof CraftDetailActivity && rows(a.findViewById(R.id.service_recycler)) == 2));
        tapRow(host.current.findViewById(R.id.service_recycler), 0);
        // Both texts come from the service tapped in the detail list, so the wait ends only once
        // that service's data is bound.
        assertTrue(host.runUntil(a -> a instanceof ReservationActivity && text(a, R.id.tv_service_name).equals("全屋水电改造")
                && text(a, R.id.tv_real_size_price).equals("户型图费:5/平")));
        ReservationActivity reservation = (ReservationActivity) host.current;
        assertEquals("张三 13800000001", text(reservation, R.id.tv_name));

        // Because supervision is picked here, the server's order must carry need_supervision true,
        // which is checked below.
        reserve(reservation, "20", true);
        assertEquals("¥1320.00", text(reservation, R.id.tv_total_price));
        assertTrue(host.runUntil(a -> a instanceof ReservationResultActivity));
        assertTrue(AppHost.texts(host.current.getWindow().getDecorView()).contains("预约成功，请等待工匠接单"));

        // Only WORKER_SERVICE orders are looked at, and the first of them is the one this
        // reservation created.
        JsonObject order = orders(server, "WORKER_SERVICE").get(0);
        assertEquals("WORKER_SERVICE", order.get("type").getAsString());
        assertEquals("1320.00", order.get("actual_price").getAsString());
        JsonObject serve = order.getAsJsonObject("worker_serve_order");
        // The order goes to the worker behind the first craft in the list, and it waits for that
        // worker to take it.
        assertEquals(2, serve.get("worker_id").getAsInt());
        assertEquals("WAIT_TAKE", serve.get("status").getAsString());
        assertTrue(serve.get("need_supervision").getAsBoolean());
    }

    @Test
    public void missingAreaAndAnUnservedDistrictAreRefused() throws Exception {
        defaultAddress(110101);
        // The server issues the token directly, so this test skips the sign-in screens and opens
        // the reservation screen on its own.
        BaseApplication.setToken(server.issueToken(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationActivity.class).putExtra("craft_service_id", 301);
        // setup() takes the activity through create, start and resume, so its loading requests
        // have been sent before the await below.
        ActivityController<ReservationActivity> screen = Robolectric.buildActivity(ReservationActivity.class, intent).setup();
        ReservationActivity reservation = screen.get();
        // The refusal for the unserved district is toasted while the screen loads, before any
        // reservation is tried.
        await(() -> ShadowToast.showedToast("该区域暂未开通服务"));

        // reserve clears the toasts first, so the latest toast here comes from this empty-area
        // attempt.
        reserve(reservation, "", false);
        assertEquals("请输入户型面积", ShadowToast.getTextOfLatestToast());
        // A lone point, as typing "0.5" begins, counts as no area.
        ((EditText) reservation.findViewById(R.id.edit_reservation_square)).setText(".");
        assertEquals("¥0.00", text(reservation, R.id.tv_total_price));
        // A real area passes the local check, so the refusal now comes from the server's answer;
        // the await is needed because reserve has just cleared the earlier toast.
        reserve(reservation, "20", false);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该区域暂未开通服务", ShadowToast.getTextOfLatestToast());
        // A refused reservation leaves no service order behind.
        assertTrue(orders(server, "WORKER_SERVICE").isEmpty());
        screen.close();
    }

    /**
     * Stores a single default address, id 9, for customer 1 with the given district; calling it
     * again with the same id replaces that address.
     */
    private void defaultAddress(int district) {
        JsonObject address = new JsonObject();
        address.addProperty("id", 9);
        address.addProperty("customer_id", 1);
        address.addProperty("consignee", "张三");
        address.addProperty("contact", "13800000001");
        address.addProperty("district_id", district);
        address.addProperty("detail_address", "星湖街 1 号");
        address.addProperty("default", true);
        server.addresses.put(9, address);
    }

    /** Tomorrow, the area, supervision or not, then the reserve button and its confirmation. */
    private static void reserve(ReservationActivity reservation, String area, boolean supervision) {
        // Clearing the toasts lets callers read getTextOfLatestToast as the result of this
        // reservation alone.
        ShadowToast.reset();
        tap(reservation.findViewById(R.id.rel_reservation_time));
        // popup reads the latest popup window, so each lookup must come after the tap that opened
        // that popup.
        tap(popup(R.id.btn_tomorrow));
        tap(popup(R.id.btn_confirm));
        if (supervision) {
            tap(reservation.findViewById(R.id.rel_supervision));
            tap(popup(R.id.btn_need));
            tap(popup(R.id.btn_confirm));
        }
        ((EditText) reservation.findViewById(R.id.edit_reservation_square)).setText(area);
        // The area is set after the popups, so the price it recomputes is already in place when
        // the reserve button is tapped.
        tap(reservation.findViewById(R.id.ll_reservation));
        tap(popup(R.id.btn_positive));
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes one tap at a time). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the application's most recently shown popup window, so the popup opened by the last
     * tap must still be the latest one.
     */
    static View popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The orders of this type the stand-in holds, oldest first. */
    static List<JsonObject> orders(BackendServer server, String type) {
        // Keeps the map's iteration order and filters by the type string; an empty list means the
        // server holds no order of that type.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.orders.values()) {
            if (type.equals(order.get("type").getAsString())) {
                found.add(order);
            }
        }
        return found;
    }

    /**
     * Returning -1 separates a missing list or unset adapter from an empty list, which gives 0.
     */
    static int rows(View view) {
        RecyclerView list = (RecyclerView) view;
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void tapRow(View view, int row) {
        RecyclerView list = (RecyclerView) view;
        // The list is measured and laid out at a fixed 1080 by 1920 so that it binds its rows,
        // because findViewHolderForAdapterPosition finds only a row that has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
    }
}

package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceOrderDetailActivity;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The craft home page lists the service orders customers reserved with the signed-in
 * craftsman, by status, and its buttons move them in the stand-in.
 */
public class CraftOrdersJobTest extends BackendTestCase {

    private AppHost host;

    @Test
    public void reservationsAreTakenSignedStartedAndFinishedFromTheCraftHomePage() throws Exception {
        JsonObject order = reserve(301);
        JsonObject other = reserve(302);
        host = signInCraftsman();
        until(() -> rows().getChildCount() == 2);
        assertEquals(Arrays.asList("小张", "待接单", "开关插座安装", "小张", "待接单", "全屋水电改造"),
                shown(Arrays.asList("小张", "开关插座安装", "全屋水电改造", "待接单")));

        press("全屋水电改造", "修改价格");
        PopupWindow price = latestPopup();
        ((TextView) price.getContentView().findViewById(R.id.et_input)).setText("1500");
        price.getContentView().findViewById(R.id.btn_positive).performClick();
        until(() -> "1500.00".equals(serve(order).get("service_price").getAsString()));
        assertEquals("1500.00", order.get("total_price").getAsString());

        confirm("全屋水电改造", "确认接单");
        until(() -> "WAIT_SIGN".equals(status(order)));
        confirm("全屋水电改造", "签署协议");
        until(() -> serve(order).getAsJsonObject("worker_serve_contract").get("worker_signed").getAsBoolean());
        assertEquals("WAIT_SIGN", status(order));
        // The list comes again after the signature: waited for, so it can't overtake the next tab's.
        until(() -> !AppHost.texts(rows()).contains("签署协议"));

        // The customer signs on his side: the order waits for the service, under its own tab.
        assertEquals(200, asCustomer("PUT", "customerOrder/" + order.get("id").getAsInt() + "/sign", null).getResponseCode());
        tab(3);
        confirm("全屋水电改造", "开始服务");
        until(() -> "SERVING".equals(status(order)));
        until(() -> host.current.findViewById(R.id.order_empty).isShown());
        tab(4);
        confirm("全屋水电改造", "结束服务");
        until(() -> "WAIT_CHECK".equals(order.get("status").getAsString()));
        assertEquals("WAIT_TAKE", status(other));

        // Back from the finished order's detail, the month's and year's income count it.
        TextView month = (TextView) host.current.findViewById(R.id.tv_month_income);
        TextView year = (TextView) host.current.findViewById(R.id.tv_year_income);
        assertEquals("0.00", month.getText().toString());
        tab(0);
        until(() -> row("全屋水电改造") != null);
        row("全屋水电改造").performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ServiceOrderDetailActivity));
        host.current.finish();
        until(() -> "1500.00".equals(month.getText().toString()) && "1500.00".equals(year.getText().toString()));
    }

    @Test
    public void wrongPriceAndAnOrderThatMovedOnAreRefusedAClosedOneDeletedAndWorkStops() throws Exception {
        JsonObject order = reserve(301);
        host = signInCraftsman();
        until(() -> rows().getChildCount() == 1);

        // The price must be typed, and above zero.
        press("全屋水电改造", "修改价格");
        PopupWindow price = latestPopup();
        price.getContentView().findViewById(R.id.btn_positive).performClick();
        assertEquals("请输入预算", ShadowToast.getTextOfLatestToast());
        ((TextView) price.getContentView().findViewById(R.id.et_input)).setText(".");
        price.getContentView().findViewById(R.id.btn_positive).performClick();
        assertTrue(price.isShowing());
        ((TextView) price.getContentView().findViewById(R.id.et_input)).setText("0");
        price.getContentView().findViewById(R.id.btn_positive).performClick();
        until(() -> ShadowToast.showedToast("价格必须大于0"));
        assertEquals("1200.00", serve(order).get("service_price").getAsString());

        // The customer cancels while the craftsman still sees it waiting.
        assertEquals(200, asCustomer("PUT", "customerOrder/" + order.get("id").getAsInt() + "/cancel", null).getResponseCode());
        assertEquals("CLOSED", order.get("status").getAsString());
        confirm("全屋水电改造", "确认接单");
        until(() -> ShadowToast.showedToast("该订单不能接单"));
        assertEquals("WAIT_TAKE", status(order));

        // Its detail offers the delete, which takes it off his list; its customer has no chat account.
        order.getAsJsonObject("customer").remove("rong_cloud_user");
        rows().getChildAt(0).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ServiceOrderDetailActivity));
        Activity detail = host.current;
        until(() -> AppHost.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("全屋水电改造", "删除服务")));
        detail.findViewById(R.id.comm_btn_third).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_positive).performClick();
        until(() -> serve(order).has("deleted_at"));
        assertTrue(host.runUntil(activity -> activity instanceof HomeMainActivity));
        until(() -> host.current.findViewById(R.id.order_empty).isShown());

        // Off work: the switch asks first; the stand-in keeps it.
        host.current.findViewById(R.id.comm_switch).findViewById(R.id.tv_sec).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_positive).performClick();
        until(() -> host.current.findViewById(R.id.fl_state_off).isShown());
        assertFalse(server.users.get(2).getAsJsonObject("worker_identify").get("in_work").getAsBoolean());
    }

    /** The customer reserves the craftsman's service of 20 square metres, through the customer's route. */
    private JsonObject reserve(int serviceId) throws Exception {
        String body = "{\"customer_order_address\": {\"consignee\": \"小张\", \"contact\": \"13800000001\","
                + " \"district_id\": 320571, \"detail_address\": \"星湖街 1 号\"},"
                + " \"worker_serve_order\": {\"expect_date\": \"2026-12-20\"},"
                + " \"customer_order_worker_services\": [{\"worker_service_id\": " + serviceId + ", \"quantity\": 20}]}";
        HttpURLConnection post = asCustomer("POST", "customerOrder/type/WORKER_SERVICE", body);
        assertEquals(200, post.getResponseCode());
        try (InputStream in = post.getInputStream()) {
            int id = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsInt();
            return server.orders.get(id);
        }
    }

    /** A request of the customer (user 1) to the stand-in, as the customer's side of the app sends it. */
    private HttpURLConnection asCustomer(String method, String path, String body) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        request.setRequestMethod(method);
        request.setRequestProperty("Authorization", "Bearer " + server.issueToken(1));
        if (body != null) {
            request.setDoOutput(true);
            request.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = request.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    private static JsonObject serve(JsonObject order) {
        return order.getAsJsonObject("worker_serve_order");
    }

    private static String status(JsonObject order) {
        return serve(order).get("status").getAsString();
    }

    /** Runs the app until the condition holds. */
    private void until(BooleanSupplier condition) throws Exception {
        assertTrue(host.runUntil(activity -> condition.getAsBoolean()));
    }

    /** Taps a status tab of the craft home page. */
    private void tab(int index) throws Exception {
        ((ViewGroup) host.current.findViewById(R.id.craft_tab)).getChildAt(index).performClick();
    }

    private RecyclerView rows() {
        return (RecyclerView) host.current.findViewById(R.id.recycler_view_order);
    }

    /** The texts of the order rows, top down, that are among the wanted ones. */
    private List<String> shown(List<String> wanted) {
        List<String> texts = AppHost.texts(rows());
        texts.retainAll(wanted);
        return texts;
    }

    /** The order row showing the title, or null. */
    private View row(String title) {
        for (int i = 0; i < rows().getChildCount(); i++) {
            if (AppHost.texts(rows().getChildAt(i)).contains(title)) {
                return rows().getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the order row with the title to offer the button, and taps it. */
    private void press(String title, String button) throws Exception {
        View[] found = new View[1];
        until(() -> {
            View row = row(title);
            for (int id : new int[]{R.id.comm_btn_sec, R.id.comm_btn_third}) {
                TextView b = row == null ? null : (TextView) row.findViewById(id);
                if (b != null && b.isShown() && button.equals(b.getText().toString())) {
                    found[0] = b;
                }
            }
            return found[0] != null;
        });
        found[0].performClick();
    }

    /** Taps a row's button and confirms the question that pops up. */
    private void confirm(String title, String button) throws Exception {
        press(title, button);
        latestPopup().getContentView().findViewById(R.id.btn_positive).performClick();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}

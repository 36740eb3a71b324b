package com.cynoren.zijizhuang.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7: the craft home page lists the service orders customers reserved with the signed-in
 * craftsman, and its buttons move them.
 */
public class CraftOrdersJobTest extends BackendTestCase {

    private AppHost host;

    @Test
    public void takeSignStartFinishAndPriceMoveTheOrders() throws Exception {
        JsonObject waiting = reserve(1, "2026-12-20 09:00:00", "全屋水电改造", "WAIT_TAKE");
        JsonObject signed = reserve(2, "2026-12-21 09:00:00", "开关插座安装", "WAIT_SERVE");
        host = signInCraftsman();
        await(() -> rows().getChildCount() == 2);
        assertEquals(Arrays.asList("小张", "待服务", "开关插座安装", "小张", "待接单", "全屋水电改造"),
                shown(Arrays.asList("小张", "开关插座安装", "全屋水电改造", "待服务", "待接单")));

        press("全屋水电改造", "修改价格");
        PopupWindow price = latestPopup();
        ((TextView) price.getContentView().findViewById(R.id.et_input)).setText("1500");
        price.getContentView().findViewById(R.id.btn_positive).performClick();
        await(() -> "1500.00".equals(serve(waiting).get("service_price").getAsString()));
        assertEquals("1500.00", waiting.get("total_price").getAsString());

        confirm("全屋水电改造", "确认接单");
        await(() -> "WAIT_SIGN".equals(status(waiting)));
        confirm("全屋水电改造", "签署协议");
        await(() -> serve(waiting).getAsJsonObject("worker_serve_contract").get("worker_signed").getAsBoolean());
        assertEquals("WAIT_SIGN", status(waiting));

        confirm("开关插座安装", "开始服务");
        await(() -> "SERVING".equals(status(signed)));
        confirm("开关插座安装", "结束服务");
        await(() -> "WAIT_CHECK".equals(signed.get("status").getAsString()));
        await(() -> shown(Arrays.asList("待签署", "待服务", "服务中")).equals(Arrays.asList("待签署")));
    }

    /** A reservation of the craftsman's service by the customer, as the customer's side stores it. */
    private JsonObject reserve(int serveOrderId, String createdAt, String title, String status) {
        JsonObject order = JsonParser.parseString("{\"id\": " + (100 + serveOrderId) + ", \"type\": \"WORKER_SERVICE\","
                + " \"customer_id\": 1, \"created_at\": \"" + createdAt + "\", \"status\": \"" + status + "\","
                + " \"customer\": {\"id\": 1, \"nick_name\": \"小张\", \"rong_cloud_user\": {\"rc_id\": \"1\", \"nick_name\": \"小张\"}},"
                + " \"customer_order_worker_services\": [{\"quantity\": 20, \"actual_price\": \"60.00\","
                + " \"worker_service_snap\": {\"title\": \"" + title + "\", \"unit_price\": 60.0, \"cover_image\": {\"image_url\": \"\"}}}],"
                + " \"worker_serve_order\": {\"id\": " + serveOrderId + ", \"customer_order_id\": " + (100 + serveOrderId) + ","
                + " \"worker_id\": 2, \"status\": \"" + status + "\", \"service_price\": \"1200.00\", \"need_supervision\": false,"
                + " \"supervision_rate\": \"0.1\", \"supervision_price\": 0, \"house_layout_price\": 0}}").getAsJsonObject();
        if (status.equals("WAIT_SERVE")) {
            JsonObject contract = JsonParser.parseString("{\"worker_signed\": true, \"customer_signed\": true}").getAsJsonObject();
            order.add("worker_serve_contract", contract);
            serve(order).add("worker_serve_contract", contract);
        }
        server.orders.put(order.get("id").getAsInt(), order);
        return order;
    }

    private static JsonObject serve(JsonObject order) {
        return order.getAsJsonObject("worker_serve_order");
    }

    private static String status(JsonObject order) {
        return serve(order).get("status").getAsString();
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

    /** Waits for the order row with the title to offer the button, and taps it. */
    private void press(String title, String button) throws Exception {
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < rows().getChildCount(); i++) {
                View row = rows().getChildAt(i);
                for (int id : new int[]{R.id.comm_btn_sec, R.id.comm_btn_third}) {
                    TextView b = (TextView) row.findViewById(id);
                    if (AppHost.texts(row).contains(title) && b.isShown() && button.equals(b.getText().toString())) {
                        found[0] = b;
                    }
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

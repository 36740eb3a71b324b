/*
 * Drives the customer's service-order screens end to end in Robolectric tests that talk to the
 * backend the base class exposes as `server`. Each test first creates a reservation as user 1 by
 * an HTTP POST. It may then rewrite that order's status on the object the server's order map
 * returns, before signing in and walking from the personal tab to the order's detail screen.
 * Assertions check the detail's texts, how the bottom bar's buttons change as the order moves on,
 * and the rating and balance the server ends up holding. The view work goes through tap, tapRow,
 * popup, rows and find, imported from other test classes.
 */
package com.cynoren.zijizhuang.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceOrderDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.WorkRateActivity;
import com.cynoren.zijizhuang.ui.personal.activity.serviceOrder.ServiceOrdersActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.cynoren.zijizhuang.ui.HomePageJobTest.find;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.popup;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.rows;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.tap;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The customer's service order detail, paying it, and rating the worker once the order is finished.
 */
public class ServiceOrderJobTest extends BackendTestCase {

    @Test
    public void finishedOrderShowsItsDetailAndTheWorkerIsRated() throws Exception {
        // The status is set on the server's record before the app is opened, so the detail screen
        // loads the order as already finished.
        JsonObject order = finishedOrder();
        AppHost host = openDetail(order);
        View page = host.current.getWindow().getDecorView();
        // The area shown comes from the quantity 20.0 posted in reservedOrder, and the consignee
        // and contact appear joined by one space.
        assertTrue(AppHost.texts(page).containsAll(java.util.Arrays.asList(
                "已完成", "全屋水电改造", "2026-12-20", "20.0㎡", "1200.00元", "张三 13800000001", "星湖街 1 号")));

        tap(find(page, "评价"));
        assertTrue(host.runUntil(a -> a instanceof WorkRateActivity));
        WorkRateActivity rate = (WorkRateActivity) host.current;
        assertTrue(host.runUntil(a -> "王师傅".equals(((TextView) a.findViewById(R.id.rate_tv_name)).getText().toString())));
        // Row indexes are zero-based and the stored rate is index plus one: row 4 becomes
        // match_rate 5 and row 3 becomes quality_rate 4.
        tapRow(rate.findViewById(R.id.rate_rv_one), 4);
        tapRow(rate.findViewById(R.id.rate_rv_two), 3);
        // Submitting while the third rating row is untouched must be refused with the attitude
        // toast, so nothing is stored yet.
        rate.findViewById(R.id.sec_btn_right).performClick();
        assertEquals("服务态度不能为空", ShadowToast.getTextOfLatestToast());
        tapRow(rate.findViewById(R.id.rate_rv_three), 4);
        rate.findViewById(R.id.sec_btn_right).performClick();
        assertTrue(host.runUntil(a -> ShadowToast.showedToast("评价成功")));
        // The rating is read back from the server's order record under the same id the app was
        // shown.
        JsonObject stored = server.orders.get(order.get("id").getAsInt()).getAsJsonObject("worker_rate");
        assertEquals(5, stored.get("match_rate").getAsInt());
        assertEquals(4, stored.get("quality_rate").getAsInt());
        assertEquals(5, stored.get("attitude_rate").getAsInt());
    }

    @Test
    public void aReservedOrderCanBeCancelledButNotRated() throws Exception {
        JsonObject order = reservedOrder();
        AppHost host = openDetail(order);
        View page = host.current.getWindow().getDecorView();
        // A reserved order shows its status and offers cancelling in the bottom bar, and no text
        // on the whole page reads "评价".
        assertTrue(AppHost.texts(page).contains("预约中"));
        assertTrue(AppHost.texts(page.findViewById(R.id.rl_bottom_btn)).contains("取消订单"));
        assertTrue(!AppHost.texts(page).contains("评价"));
    }

    @Test
    public void aServedOrderIsAcceptedThenPaidThenOffersTheRating() throws Exception {
        AppHost host = openServedOrder();
        View bar = host.current.findViewById(R.id.rl_bottom_btn);
        // While the bar holds "支付" and "验收完成", the third slot is the accept button, and the
        // popup's positive button confirms it.
        tap(bar.findViewById(R.id.comm_btn_third));
        tap(popup(R.id.btn_positive));
        // Finished before it was paid: paying comes alone, then rating and deleting.
        assertTrue(host.runUntil(a -> AppHost.texts(bar).equals(java.util.Arrays.asList("支付"))));
        // With only "支付" left, the same slot now pays, here by wallet balance.
        tap(bar.findViewById(R.id.comm_btn_third));
        tap(popup(R.id.rel_balance));
        tap(popup(R.id.btn_pay));
        assertTrue(host.runUntil(a -> AppHost.texts(bar).equals(java.util.Arrays.asList("删除订单", "评价"))));
        assertEquals("1800.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());
        // After payment the same slot leads to the rating screen, which the next line checks.
        tap(bar.findViewById(R.id.comm_btn_third));
        assertTrue(host.runUntil(a -> a instanceof WorkRateActivity));
    }

    @Test
    public void weChatPaymentsHoldOneResultReceiverTillTheDetailCloses() throws Exception {
        AppHost host = openServedOrder();
        View bar = host.current.findViewById(R.id.rl_bottom_btn);
        // The lambda is one WeChat payment attempt, made from the bar's second button while it
        // shows pay and accept.
        payTwiceByWeChatThenLeave(host, () -> {
            tap(bar.findViewById(R.id.comm_btn_sec));
            tap(popup(R.id.rel_wechat));
            tap(popup(R.id.btn_pay));
        });
    }

    /** The detail of a reservation the worker has served, once it offers paying and accepting. */
    private AppHost openServedOrder() throws Exception {
        JsonObject order = reservedOrder();
        // WAIT_CHECK makes the detail offer exactly pay and accept, and the helper waits until the
        // bar shows both.
        order.addProperty("status", "WAIT_CHECK");
        AppHost host = openDetail(order);
        assertTrue(host.runUntil(a -> AppHost.texts(a.findViewById(R.id.rl_bottom_btn)).equals(java.util.Arrays.asList("支付", "验收完成"))));
        return host;
    }

    /** A reservation, then served by the worker, paid and accepted by the customer. */
    private JsonObject finishedOrder() throws Exception {
        JsonObject order = reservedOrder();
        order.addProperty("status", "FINISHED");
        // Besides the order's own status, the unpaid price is zeroed and the worker's serve order
        // is finished too, so the detail shows an order that has been fully paid.
        order.addProperty("unpaid_price", 0);
        order.getAsJsonObject("worker_serve_order").addProperty("status", "FINISHED");
        return order;
    }

    /** A reservation as the app sends it. */
    private JsonObject reservedOrder() throws Exception {
        // One worker service, 301, with quantity 20.0, delivered to address 9 in district 320571.
        String body = "{\"customer_order_address\":{\"id\":9,\"district_id\":320571,\"consignee\":\"张三\",\"contact\":\"13800000001\",\"detail_address\":\"星湖街 1 号\"},"
                + "\"worker_serve_order\":{\"expect_date\":\"2026-12-20\",\"need_supervision\":false,\"need_house_layout\":false},"
                + "\"customer_order_worker_services\":[{\"worker_service_id\":301,\"quantity\":20.0}]}";
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "customerOrder/type/WORKER_SERVICE").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The token is issued for user 1, the customer that signInCustomer later opens the app as.
        http.setRequestProperty("Authorization", "Bearer " + server.issueToken(1));
        // The stream is closed before the response is read, so the whole body has been sent first.
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The response's id selects the server's stored order, which is the object the callers
        // then change.
        int id = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsInt();
        return server.orders.get(id);
    }

    /** From the start: the personal tab, my service orders, the order's row. */
    private AppHost openDetail(JsonObject order) throws Exception {
        AppHost host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        tap(host.current.findViewById(R.id.ll_myserviceorder));
        // Exactly one row is expected, so this helper works only while the customer has a single
        // service order.
        assertTrue(host.runUntil(a -> a instanceof ServiceOrdersActivity && rows(a.findViewById(R.id.recycler_view_order)) == 1));
        tapRow(host.current.findViewById(R.id.recycler_view_order), 0);
        assertTrue(host.runUntil(a -> a instanceof ServiceOrderDetailActivity
                && ((TextView) a.findViewById(R.id.tv_order_status)).length() > 0));
        // The detail must have been opened for this order; a missing "ID" extra reads as 0 and
        // fails.
        assertEquals(order.get("id").getAsInt(), host.current.getIntent().getIntExtra("ID", 0));
        return host;
    }
}

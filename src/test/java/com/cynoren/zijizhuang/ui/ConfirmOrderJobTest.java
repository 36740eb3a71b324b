/*
 * Drives the goods confirmation screen end to end under Robolectric against the BackendServer that
 * BackendTestCase starts. openConfirmOrder seeds three cart lines and a default address, signs the
 * customer in, selects the whole cart and checks out; pickDeliveryDate then chooses a date and
 * waits for the freight. Each test then picks a payment and checks the screens and the server's
 * JSON: orders, users, cart and the seed's stock and coupons. The host field is set only by
 * openConfirmOrder, so each test calls it first.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderDetailActivity;
import com.cynoren.zijizhuang.ui.personal.activity.wallet.CouponListActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity;
import com.cynoren.zijizhuang.utils.Preferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the cart to the confirmed order: default address, delivery date, pre-order freight,
 * coupon, the order created and paid by balance; Alipay leaves it unpaid, as WeChat does.
 */
public class ConfirmOrderJobTest extends BackendTestCase {

    /**
     * Worked total: goods 1697.00 plus freight 15.00 minus the 50.00 coupon is 1662.00; the
     * balance of 3000.00 minus 1662.00 leaves 1338.00.
     */
    @Test
    public void cartLinesBecomeAnOrderWithCouponAndFreightPaidByBalance() throws Exception {
        Activity confirm = openConfirmOrder();
        // The seeded default address shows at the top as consignee and contact joined by a space.
        assertTrue(AppHost.texts(confirm.findViewById(R.id.rel_top)).contains("李四 13900000000"));
        assertEquals("2张可用", text(confirm, R.id.tv_coupon));
        // Without a delivery date, creating the order is refused; tap runs the looper, so the
        // toast already shows.
        tap(confirm.findViewById(R.id.ll_create_order));
        assertEquals("收货时间不能为空", ShadowToast.getTextOfLatestToast());

        pickDeliveryDate(confirm);
        // The coupon list offers both coupons the goods reach; the second (50 off from 1000) is taken.
        tap(confirm.findViewById(R.id.rel_coupon));
        assertTrue(host.runUntil(activity -> activity instanceof CouponListActivity));
        Activity coupons = host.current;
        RecyclerView list = coupons.findViewById(R.id.recycler_coupon);
        // The coupons arrive asynchronously, so the rows are awaited before the second one is
        // tapped.
        await(() -> list.getChildCount() == 2);
        tap(list.getChildAt(1));
        // Robolectric does not pass one activity's result to another by itself; this hands the
        // coupon list's result code and intent to the confirmation screen, as onActivityResult
        // would receive them.
        shadowOf(confirm).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("优惠50.00元", text(confirm, R.id.tv_coupon));

        tap(confirm.findViewById(R.id.rel_balance));
        tap(confirm.findViewById(R.id.ll_create_order));
        assertTrue(host.runUntil(activity -> activity instanceof OrderDetailActivity));
        // The detail's total only shows once its request is answered, hence the wait.
        await(() -> "1662.00元".equals(text(host.current, R.id.tv_total_price)));
        List<String> detail = AppHost.texts(host.current.getWindow().getDecorView());
        assertTrue(detail.containsAll(List.of("1697.00", "50.00", "15.00", "余额支付", "申请退款")));

        // The order id comes from the detail's "ID" extra; 0 if it is missing.
        JsonObject order = server.orders.get(((OrderDetailActivity) host.current).getIntent().getIntExtra("ID", 0));
        assertEquals("WAIT_SHIP", order.get("status").getAsString());
        assertEquals("1338.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());
        // After the order, the cart keeps only the line keyed 502, so the two ordered lines are
        // removed.
        assertEquals(List.of(502), List.copyOf(server.cart.keySet()));
        assertEquals(48, stock(301));
        assertEquals("USED", couponStatus(12));
    }

    /**
     * No coupon is chosen here, so the total is 1697.00 plus 15.00, 1712.00; the payment fails
     * with a toast, and the balance and coupon 12 stay as they were.
     */
    @Test
    public void alipayLeavesTheOrderUnpaidWithPayAndCancelOffered() throws Exception {
        Activity confirm = openConfirmOrder();
        pickDeliveryDate(confirm);
        tap(confirm.findViewById(R.id.rel_alipay));
        tap(confirm.findViewById(R.id.ll_create_order));
        assertTrue(host.runUntil(activity -> activity instanceof OrderDetailActivity));
        await(() -> "1712.00元".equals(text(host.current, R.id.tv_total_price)));
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertTrue(AppHost.texts(host.current.findViewById(R.id.order_button)).containsAll(List.of("去付款", "取消订单")));
        JsonObject order = server.orders.get(((OrderDetailActivity) host.current).getIntent().getIntExtra("ID", 0));
        assertEquals("WAIT_PAY", order.get("status").getAsString());
        assertEquals("3000.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());
        assertEquals("UNUSED", couponStatus(12));
    }

    /**
     * Creating the order is the pay step handed to payTwiceByWeChatThenLeave, which checks the
     * second attempt replaces the first's receiver and leaving unregisters it.
     */
    @Test
    public void weChatPaymentsHoldOneResultReceiverTillTheScreenCloses() throws Exception {
        Activity confirm = openConfirmOrder();
        pickDeliveryDate(confirm);
        tap(confirm.findViewById(R.id.rel_wechat));
        payTwiceByWeChatThenLeave(host, () -> tap(confirm.findViewById(R.id.ll_create_order)));
    }

    /**
     * Null until openConfirmOrder signs in; the helpers below read host.current through it.
     */
    private AppHost host;

    /**
     * Two lines of the cart from goods of the chosen district's agent and one from another district's;
     * the user has a default address. The cart tab's checkout opens the confirmation with the two.
     */
    private Activity openConfirmOrder() throws Exception {
        // Three lines, SKU 301 twice and SKUs 101 and 401 once; only two of them are counted at
        // checkout.
        ShopCartJobTest.line(server, 301, 2);
        ShopCartJobTest.line(server, 101, 1);
        ShopCartJobTest.line(server, 401, 1);
        JsonObject address = new JsonObject();
        address.addProperty("id", 7);
        address.addProperty("customer_id", 1);
        address.addProperty("consignee", "李四");
        address.addProperty("contact", "13900000000");
        address.addProperty("district_id", 320571);
        address.addProperty("detail_address", "星湖街328号");
        // Marked default, so the confirmation fills it in without a choice by the user.
        address.addProperty("default", true);
        server.addresses.put(7, address);
        // Signing in after seeding lets the first cart and address requests see the seeded data.
        host = signInCustomer();
        // The city the user picked on the home page.
        Preferences.putString("district_id", "320571");
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(3).performClick();
        TextView checkout = host.current.findViewById(R.id.tv_balance_account);
        await(() -> ((RecyclerView) host.current.findViewById(R.id.recycler_view_cart)).getAdapter().getItemCount() == 3);
        tap(host.current.findViewById(R.id.check_all_cart));
        // Selecting all three lines gives a checkout count of 2, the lines that can go into one
        // order.
        await(() -> checkout.getText().toString().equals("结算(2)"));
        tap(host.current.findViewById(R.id.lin_balance_account));
        assertTrue(host.runUntil(activity -> activity instanceof ConfirmOrderActivity));
        Activity confirm = host.current;
        // Count, coupon offer and address each come from their own request, so all three are
        // awaited before the screen is used.
        await(() -> "共2件商品".equals(text(confirm, R.id.tv_total_count)) && text(confirm, R.id.tv_coupon).endsWith("可用")
                && "李四 13900000000".equals(text(confirm, R.id.tv_name)));
        return confirm;
    }

    /** The day after tomorrow as the delivery date, once the pre-order's freight has come for it. */
    private void pickDeliveryDate(Activity confirm) throws Exception {
        tap(confirm.findViewById(R.id.rel_deliver_time));
        // The delivery-time tap opens a popup; the latest one Robolectric saw is that popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.btn_after_tomorrow));
        tap(popup.getContentView().findViewById(R.id.btn_confirm));
        // Choosing the date triggers the pre-order request whose freight, 15.00, is awaited here.
        await(() -> "15.00元".equals(text(confirm, R.id.tv_order_fee)));
    }

    /**
     * Searches every goods' SKUs in the seed; -1 when no SKU has the id, so an assertion fails on
     * the value rather than an exception.
     */
    private int stock(int skuId) {
        for (JsonElement goods : server.seed.getAsJsonArray("goods")) {
            JsonObject sku = byId(goods.getAsJsonObject().getAsJsonArray("skus"), skuId);
            if (sku != null) {
                return sku.get("stock").getAsInt();
            }
        }
        return -1;
    }

    /**
     * Reads the coupon's status from the seed; a missing id ends in a NullPointerException from
     * byId's null.
     */
    private String couponStatus(int id) {
        return byId(server.seed.getAsJsonArray("coupons"), id).get("status").getAsString();
    }

    /**
     * Linear scan that returns the first item with the id, or null when none has it.
     */
    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs as between two taps of a finger. */
    private static void tap(View view) {
        // performClick only queues what the click posts; idling the main looper runs it before the
        // next step, but network answers still need await.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Tests the customer's goods orders from the personal tab under Robolectric against BackendServer:
 * badge counts, the lists per status, paying by balance and by WeChat, refunding, and cancelling
 * from the detail. Each test signs the seeded customer in, opens the personal tab and reaches
 * OrderListActivity or OrderDetailActivity, then checks both the screen and the server's orders
 * and users JSON. The order waiting for payment is order 503, total 274.00. tap runs the main
 * looper after each click so popups exist before their buttons are found; network answers are
 * waited for with await.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderDetailActivity;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderListActivity;
import com.cynoren.zijizhuang.ui.personal.fragment.PersonalFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My goods orders from the personal tab: the counts per status, the lists by status, paying
 * by balance or WeChat, refunding, cancelling in the detail.
 */
public class MyOrdersJobTest extends BackendTestCase {

    /**
     * Set at the start of each test by signInCustomer and read by the helpers.
     */
    private AppHost host;

    /**
     * Pays order 503 by balance: 3000.00 minus its 274.00 leaves 2726.00; it is then refunded from
     * the shipment tab.
     */
    @Test
    public void countsListsPayAndRefund() throws Exception {
        host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // Badges fill asynchronously; the dispatched one has no text, since the customer has no
        // such order.
        await(() -> "1".equals(badge("WaitPayBadgeView")) && "1".equals(badge("DeliveryBadgeView"))
                && "1".equals(badge("FinishedBadgeView")) && badge("DispatchedBadgeView") == null);

        // The list activity is kept so its status tabs can still be reached after paying.
        RecyclerView orders = openWaitingForPay();
        Activity list = host.current;
        assertTrue(AppHost.texts(orders.getChildAt(0)).containsAll(List.of("待付款", "36W", "去付款", "取消订单")));

        // The red button on an unpaid row opens the payment popup with the method choices.
        tap(orders.getChildAt(0).findViewById(R.id.btn_red));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.rel_balance));
        tap(popup.findViewById(R.id.btn_pay));
        // Once paid, the order leaves the waiting-for-payment list, so the list empties.
        await(() -> orders.getChildCount() == 0);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("WAIT_SHIP", server.orders.get(503).get("status").getAsString());
        assertEquals("2726.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());

        // The tab of orders waiting for shipment: both paid orders, newest first, each offering a refund.
        tap(((ViewGroup) ((ViewGroup) list.findViewById(R.id.order_tab)).getChildAt(0)).getChildAt(2));
        // Two rows: the order just paid and the customer's other order waiting for shipment.
        await(() -> orders.getChildCount() == 2);
        assertTrue(AppHost.texts(orders.getChildAt(0)).containsAll(List.of("待发货", "36W", "申请退款")));
        // The black button asks for a refund; a confirmation popup comes first.
        tap(orders.getChildAt(0).findViewById(R.id.btn_black));
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确认申请退款？", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        tap(tip.findViewById(R.id.btn_positive));
        // Once refunding, order 503 leaves this tab and one row remains.
        await(() -> orders.getChildCount() == 1);
        assertEquals("REFUNDING", server.orders.get(503).get("status").getAsString());
    }

    /**
     * The detail's cancel, once confirmed, closes order 503 and takes both action buttons away.
     */
    @Test
    public void cancelInTheDetailClosesTheOrder() throws Exception {
        host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        tap(host.current.findViewById(R.id.tv_all_order));
        assertTrue(host.runUntil(activity -> activity instanceof OrderListActivity));
        RecyclerView orders = host.current.findViewById(R.id.recycler_view_order);
        // Three orders in the adapter, and at least two rows laid out so rows 0 and 1 can be read.
        await(() -> orders.getAdapter().getItemCount() == 3 && orders.getChildCount() > 1);
        assertEquals(List.of("待付款", "待发货"), List.of(status(orders, 0), status(orders, 1)));

        tap(orders.getChildAt(0));
        assertTrue(host.runUntil(activity -> activity instanceof OrderDetailActivity));
        Activity detail = host.current;
        // The total shows only after the detail is loaded, so the cancel button is not tapped
        // early.
        await(() -> ((TextView) detail.findViewById(R.id.tv_total_price)).getText().toString().equals("274.00元"));
        tap(detail.findViewById(R.id.btn_black));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_positive));
        await(() -> detail.findViewById(R.id.btn_black).getVisibility() == View.GONE
                && detail.findViewById(R.id.btn_red).getVisibility() == View.GONE);
        assertEquals("CLOSED", server.orders.get(503).get("status").getAsString());
    }

    /**
     * Runs the WeChat check twice, on the list row and on the detail, each on its own screen's
     * receiver.
     */
    @Test
    public void weChatPaymentsInTheListAndTheDetailHoldOneResultReceiverEach() throws Exception {
        host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        RecyclerView orders = openWaitingForPay();
        payTwiceByWeChatThenLeave(host, () -> payByWeChat(orders.getChildAt(0)));

        // After the list is left, host.current is the main screen again, so the waiting list opens
        // once more; the order is still unpaid and shows as its one row.
        tap(openWaitingForPay().getChildAt(0));
        assertTrue(host.runUntil(activity -> activity instanceof OrderDetailActivity));
        Activity detail = host.current;
        await(() -> ((TextView) detail.findViewById(R.id.tv_total_price)).getText().toString().equals("274.00元"));
        payTwiceByWeChatThenLeave(host, () -> payByWeChat(detail.getWindow().getDecorView()));
    }

    /** From the personal tab, the list of orders waiting for payment, once its one order shows. */
    private RecyclerView openWaitingForPay() throws Exception {
        // Starts from host.current, which must show the personal tab.
        tap(host.current.findViewById(R.id.lin_wait_pay));
        assertTrue(host.runUntil(activity -> activity instanceof OrderListActivity));
        RecyclerView orders = host.current.findViewById(R.id.recycler_view_order);
        await(() -> orders.getChildCount() == 1);
        return orders;
    }

    /** The red button (去付款) in the view, then WeChat in the payment choice. */
    private static void payByWeChat(View view) {
        // The popup is looked up after the tap has run the looper, so it is the one this click
        // opened.
        tap(view.findViewById(R.id.btn_red));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.rel_wechat));
        tap(popup.findViewById(R.id.btn_pay));
    }

    private static String status(RecyclerView orders, int row) {
        return ((TextView) orders.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    /** The text of one of the personal tab's order badges (null when none shows). */
    private String badge(String name) {
        // Takes the PersonalFragment among the activity's support fragments; host.current must be
        // the main screen.
        PersonalFragment personal = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                personal = (PersonalFragment) f;
            }
        }
        try {
            Field field = PersonalFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            Object view = field.get(personal);
            // getDeclaredField reads only the badge view's own class; any reflective failure
            // becomes an AssertionError carrying the cause, which fails the test.
            Field text = view.getClass().getDeclaredField("badgeText");
            text.setAccessible(true);
            return (String) text.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, then the main looper runs as between two taps of a finger. */
    private static void tap(View view) {
        // Runs what the click posted, such as a popup, before the caller looks for it.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

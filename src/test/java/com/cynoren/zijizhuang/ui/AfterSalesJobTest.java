/*
 * Walks the customer's finished order 501 through after-sales against the test server.
 * openAfterSales opens the finished orders, selects all SKUs of the order and lands on the request
 * screen, keeping the list activity for the return. The first test picks a reason from a popup
 * filled by its own request, uploads two pictures and submits. It then checks that the order moved
 * to ASSING and that the detail screen shows the reason, note, SKUs and pictures. The second test
 * submits without a reason and expects the order to stay FINISHED. host and listActivity are set
 * only by openAfterSales, so each test calls it first.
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
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderAssActivity;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderAssDetailActivity;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderAssListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sales of a finished order: its SKUs picked, a reason, a picture uploaded, the request
 * sent; the order's detail of it. Without a reason the stand-in refuses it.
 */
public class AfterSalesJobTest extends BackendTestCase {

    /**
     * The picture bytes are plain text, so the uploaded files can be compared as strings at the
     * end.
     */
    private static final byte[] PICTURE = "broken lamp".getBytes(StandardCharsets.UTF_8);
    private static final byte[] BOX = "torn box".getBytes(StandardCharsets.UTF_8);

    private AppHost host;

    @Test
    public void finishedOrderGetsAnAfterSalesRequestWithPictureAndShowsIt() throws Exception {
        Activity ass = openAfterSales();
        tap(ass.findViewById(R.id.rel_reason));
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = reasons.findViewById(R.id.recycler_view_reason);
        // The reasons come in their own answer, into the popup as it shows.
        await(() -> list.getChildCount() > 0);
        assertEquals(List.of("商品破损", "与描述不符", "不想要了"), AppHost.texts(list));
        // Selects the first reason; the popup's confirm then copies it to tv_reason.
        tap(list.getChildAt(0).findViewById(R.id.ll_reason));
        tap(reasons.findViewById(R.id.tv_confirm));
        assertEquals("商品破损", ((TextView) ass.findViewById(R.id.tv_reason)).getText().toString());
        ((TextView) ass.findViewById(R.id.edit_leave).findViewById(R.id.edit_limit)).setText("灯罩裂了");
        // Two pictures, picked one after the other: the second joins the first.
        RecyclerView pictures = ass.findViewById(R.id.recycler_view_image);
        // The grid starts with a single add cell. After one pick it holds the picture plus the add
        // cell, so 2 children; after the second pick the adapter counts 3.
        tap(pictures.getChildAt(0).findViewById(R.id.im_picture));
        host.pickPicture("lamp.jpg", PICTURE);
        await(() -> pictures.getChildCount() == 2);
        tap(pictures.getChildAt(1).findViewById(R.id.im_picture));
        host.pickPicture("box.jpg", BOX);
        await(() -> pictures.getAdapter().getItemCount() == 3);
        tap(ass.findViewById(R.id.btn_put));
        // A successful submission finishes the request activity; the toast and the new server
        // status confirm it.
        await(ass::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ASSING", server.orders.get(501).get("status").getAsString());

        // Back in the list, the after-sales tab: the order there offers the request's detail.
        assertTrue(host.runUntil(activity -> activity == listActivity));
        RecyclerView orders = host.current.findViewById(R.id.recycler_view_order);
        // The list asks again for its finished orders on coming back; the order has left them.
        await(() -> orders.getChildCount() == 0);
        // Child 5 of order_tab's first child is the after-sales tab.
        tap(((ViewGroup) ((ViewGroup) host.current.findViewById(R.id.order_tab)).getChildAt(0)).getChildAt(5));
        await(() -> orders.getChildCount() == 1 && AppHost.texts(orders.getChildAt(0)).contains("查看详情"));
        // btn_red is the row's button that was just checked for the detail text.
        tap(orders.getChildAt(0).findViewById(R.id.btn_red));
        assertTrue(host.runUntil(activity -> activity instanceof OrderAssDetailActivity));
        Activity detail = host.current;
        // The detail fills from the server, so the reason is waited for before the other fields
        // are read.
        await(() -> "商品破损".equals(((TextView) detail.findViewById(R.id.tv_reason)).getText().toString()));
        assertEquals("灯罩裂了", ((TextView) detail.findViewById(R.id.tv_leave)).getText().toString());
        // Both SKUs selected with check_all_cart and both uploaded pictures appear.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_sku)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_view_image)).getAdapter().getItemCount());
        // Compared as a set, so the order in which the uploads were stored does not matter.
        assertEquals(Set.of("broken lamp", "torn box"), server.files.values().stream()
                .map(bytes -> new String(bytes, StandardCharsets.UTF_8)).collect(Collectors.toSet()));
    }

    @Test
    public void requestWithoutAReasonIsRefused() throws Exception {
        Activity ass = openAfterSales();
        tap(ass.findViewById(R.id.btn_put));
        // The refusal comes back as a toast naming the missing reason field.
        await(() -> ShadowToast.showedToast("缺少参数：reason"));
        // The request screen stays open and the order keeps its status.
        assertFalse(ass.isFinishing());
        assertEquals("FINISHED", server.orders.get(501).get("status").getAsString());
    }

    /**
     * Set by openAfterSales, so the first test can wait for the return to this exact list.
     */
    private Activity listActivity;

    /** My finished orders, the after-sales button of the finished order, all its SKUs picked. */
    private Activity openAfterSales() throws Exception {
        host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        tap(host.current.findViewById(R.id.lin_finished));
        assertTrue(host.runUntil(activity -> activity instanceof OrderListActivity));
        listActivity = host.current;
        RecyclerView orders = host.current.findViewById(R.id.recycler_view_order);
        // The customer has exactly one finished order.
        await(() -> orders.getChildCount() == 1);
        // Checks the label, so the tap below hits the after-sales button and not the other row
        // button.
        assertEquals("申请售后", ((TextView) orders.getChildAt(0).findViewById(R.id.btn_black)).getText().toString());
        tap(orders.getChildAt(0).findViewById(R.id.btn_black));
        assertTrue(host.runUntil(activity -> activity instanceof OrderAssListActivity));
        Activity skus = host.current;
        // The order's two SKUs must be listed before all of them are selected.
        await(() -> ((RecyclerView) skus.findViewById(R.id.recycler_view_cart)).getChildCount() == 2);
        tap(skus.findViewById(R.id.check_all_cart));
        tap(skus.findViewById(R.id.lin_balance_account));
        assertTrue(host.runUntil(activity -> activity instanceof OrderAssActivity));
        Activity ass = host.current;
        // Waits for the amount to contain 657, so the screen has its order data before the test
        // fills it in.
        await(() -> ((TextView) ass.findViewById(R.id.tv_money_amount)).getText().toString().contains("657"));
        return ass;
    }

    /** A tap, then the main looper runs as between two taps of a finger. */
    private static void tap(View view) {
        view.performClick();
        // Idling after each click lets toasts, popups and posted callbacks run before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

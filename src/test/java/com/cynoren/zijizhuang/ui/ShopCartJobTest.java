/*
 * Tests the cart against lines put straight into the server's cart map, so no add-to-cart screens
 * are needed. line seeds one line and returns its id, and openCart signs in, picks the district
 * and opens the cart tab. row finds a line's row view by one of its texts so that its check box or
 * buttons can be used. The assertions read both the screen texts and the server's cart, and the
 * cart shows whether an action reached the server.
 */
package com.cynoren.zijizhuang.ui;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.shop_cart.activity.ShopCartActivity;
import com.cynoren.zijizhuang.ui.shop_cart.fragment.ShopCartFragment;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity;
import com.cynoren.zijizhuang.ui.shop_mall.fragment.ShopMallFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static com.cynoren.zijizhuang.ui.ShopMallJobTest.pickDistrict;
import static com.cynoren.zijizhuang.ui.ShopMallJobTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop cart tab: its lines, amounts, checks and totals, delete and settle.
 */
public class ShopCartJobTest extends BackendTestCase {

    @Test
    public void checkedLinesOfTheDistrictAreTotalledAndSettled() throws Exception {
        // There are three lines: SKU 101 once, SKU 201 twice and SKU 401 once. table keeps the
        // first id, 500.
        int table = line(server, 101, 1);
        line(server, 201, 2);
        line(server, 401, 1);
        View cart = openCart();
        List<String> texts = AppHost.texts(cart);
        // Nothing is checked when the cart opens, so the total is zero and the settle count is 0.
        assertTrue(texts.containsAll(Arrays.asList("北欧实木餐桌", "原木色 1.2米", "¥1299.00", "布艺三人沙发", "浅灰", "合计：¥0.00", "结算(0)")));
        // The adapter holds all three lines, including the out-of-district one; only the totals
        // leave that line out.
        assertEquals(3, ((RecyclerView) cart.findViewById(R.id.recycler_view_cart)).getAdapter().getItemCount());

        row(cart, "北欧实木餐桌").findViewById(R.id.check_cart).performClick();
        // With one checked line, the total is its price times a quantity of 1, which is 1299.00.
        assertTrue(AppHost.texts(cart).containsAll(Arrays.asList("合计：¥1299.00", "结算(1)")));
        // Check all: the toilet's agent serves another district, so it is left out.
        tap(cart.findViewById(R.id.check_all_cart));
        // The total is 1299 + 2 × 2599 = 6497 for the table and two sofas, and the count is of
        // lines, not of pieces.
        assertTrue(AppHost.texts(cart).containsAll(Arrays.asList("合计：¥6497.00", "结算(2)")));

        tap(cart.findViewById(R.id.lin_balance_account));
        assertTrue(host.runUntil(activity -> activity instanceof ConfirmOrderActivity));
        assertTrue(AppHost.texts(host.current.getWindow().getDecorView()).containsAll(Arrays.asList("北欧实木餐桌", "x1", "布艺三人沙发", "x2", "共2件商品")));
        // Moving to the order screen leaves the cart lines on the server unchanged.
        assertEquals(3, server.cart.size());
        assertEquals(1, server.cart.get(table).get("quantity").getAsInt());
    }

    @Test
    public void anAmountChangeIsKeptUpToTheStock() throws Exception {
        // SKU 202 starts at quantity 1.
        int sofa = line(server, 202, 1);
        // The cart screen the shop mall's cart button opens.
        host = signInCustomer();
        pickDistrict(host, "320571", "苏州工业园区");
        tab(host, 2, ShopMallFragment.class).findViewById(R.id.ll_shop_cart).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ShopCartActivity));
        // The cart activity hosts the cart page in fl_shop_cart, so rows are looked up under that
        // container.
        View cart = host.current.findViewById(R.id.fl_shop_cart);
        await(() -> AppHost.texts(cart).contains("布艺三人沙发"));
        View row = row(cart, "布艺三人沙发");
        row.findViewById(R.id.btn_increase).performClick();
        // The test waits for the server's quantity first and then for the amount shown on the row.
        await(() -> server.cart.get(sofa).get("quantity").getAsInt() == 2);
        await(() -> "2".equals(((TextView) row.findViewById(R.id.tv_amount)).getText().toString()));

        // The green sofa has 2 in stock: the stand-in refuses a third.
        row(cart, "布艺三人沙发").findViewById(R.id.btn_increase).performClick();
        await(() -> ShadowToast.showedToast("库存不足"));
        // The refused increase leaves the server's quantity at 2.
        assertEquals(2, server.cart.get(sofa).get("quantity").getAsInt());
        await(() -> "2".equals(((TextView) row(cart, "布艺三人沙发").findViewById(R.id.tv_amount)).getText().toString()));
    }

    @Test
    public void aLineOutOfStockCannotBeChecked() throws Exception {
        line(server, 101, 1);
        line(server, 103, 1);
        View cart = openCart();
        await(() -> AppHost.texts(cart).contains("胡桃色 1.2米"));
        assertEquals(View.GONE, row(cart, "胡桃色 1.2米").findViewById(R.id.check_cart).getVisibility());
        assertEquals(View.VISIBLE, row(cart, "原木色 1.2米").findViewById(R.id.check_cart).getVisibility());
    }

    @Test
    public void deleteRemovesTheCheckedLines() throws Exception {
        int table = line(server, 101, 1);
        int sofa = line(server, 201, 1);
        View cart = openCart();
        // The title bar's right button switches the cart into delete mode, where the bottom button
        // deletes the checked lines instead of settling them.
        tap(cart.findViewById(R.id.sec_btn_right));
        assertTrue(AppHost.texts(cart).contains("删除"));
        row(cart, "北欧实木餐桌").findViewById(R.id.check_cart).performClick();
        tap(cart.findViewById(R.id.lin_balance_account));
        // The delete reaches the server asynchronously, so the map is polled until the table line
        // is gone.
        await(() -> !server.cart.containsKey(table));
        assertTrue(server.cart.containsKey(sofa));
        await(() -> !AppHost.texts(cart).contains("北欧实木餐桌"));
        assertTrue(AppHost.texts(cart).contains("布艺三人沙发"));
    }

    /**
     * Set by openCart, or by the test that opens the cart screen, so that later waits run on the
     * same host.
     */
    private AppHost host;

    /** Signs the customer in, picks the district with the table's and sofa's agent and opens the cart tab. */
    private View openCart() throws Exception {
        host = signInCustomer();
        pickDistrict(host, "320571", "苏州工业园区");
        View cart = tab(host, 3, ShopCartFragment.class);
        await(() -> AppHost.texts(cart).contains("北欧实木餐桌"));
        return cart;
    }

    /** A line of the customer's cart, as adding the SKU to the cart leaves it; its id. */
    static int line(BackendServer server, int skuId, int quantity) {
        JsonObject line = new JsonObject();
        // Ids count up from 500 by the cart's current size: the first line gets 500, the second
        // 501 and the third 502.
        int id = 500 + server.cart.size();
        line.addProperty("id", id);
        line.addProperty("customer_id", 1);
        line.addProperty("goods_sku_id", skuId);
        line.addProperty("quantity", quantity);
        line.addProperty("created_at", "2026-12-01 10:00:00");
        server.cart.put(id, line);
        return id;
    }

    /** Taps a button whose listener drops taps that come in the same frame as the one before, as a user does. */
    private static void tap(View button) {
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
    }

    /** The cart row that shows the text. */
    private static View row(View cart, String text) {
        View list = cart.findViewById(R.id.recycler_view_cart);
        View row = ShopMallJobTest.find(list, text);
        // Climbs from the matching text to the list's direct child, which is the row's item view;
        // the text has to be inside the list.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }
}

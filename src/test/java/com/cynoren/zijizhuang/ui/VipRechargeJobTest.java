/*
 * Tests VIP recharge reached from the home page's repair screen, checking the results against the
 * server's users and orders. openVipPage signs in the customer, opens repair, picks the tab at
 * index 2 and waits until the VIP button shows the 199.0 price. pay clicks that button, takes the
 * newest popup window Robolectric recorded, chooses a payment way and presses pay. The tests then
 * check the button text, toasts, user 1's balance and VIP record, and the recharge orders left
 * unpaid.
 */
package com.cynoren.zijizhuang.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.RepairActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * VIP recharge from the home page's repair screen, paid by wallet balance; Alipay and WeChat come back unpaid.
 */
public class VipRechargeJobTest extends BackendTestCase {

    @Test
    public void balancePaysTheYearAndTheProfileShowsTheMembership() throws Exception {
        AppHost host = openVipPage();
        TextView button = host.current.findViewById(R.id.btn_vip);
        assertEquals("199.0元开通VIP", button.getText().toString());

        View popup = pay(host, R.id.rel_balance);
        // The button switching to the renewal text marks the membership as active.
        await(() -> "立即续费".equals(button.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(host.current.findViewById(R.id.rel_vip)).toString().contains("有效期："));
        // The balance left after the 199.0 charge is taken from user 1's wallet.
        assertEquals("2801.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());
        assertFalse(popup.isShown());
    }

    @Test
    public void alipayComesBackUnpaidAndAShortBalanceIsRefused() throws Exception {
        // 100.00 is below the 199.0 price, so the later balance payment must be refused.
        server.users.get(1).getAsJsonObject("customer_account").addProperty("currency_balance", "100.00");
        AppHost host = openVipPage();

        pay(host, R.id.rel_alipay);
        await(() -> ShadowToast.showedToast("支付失败"));
        pay(host, R.id.rel_balance);
        await(() -> ShadowToast.showedToast("余额不足"));

        assertFalse(server.users.get(1).has("customer_vip"));
        // Each refused attempt, the Alipay one and the balance one, leaves its own VIP_RECHARGE
        // order in WAIT_PAY, which makes two.
        assertEquals(2, server.orders.values().stream()
                .filter(o -> o.get("type").getAsString().equals("VIP_RECHARGE") && o.get("status").getAsString().equals("WAIT_PAY")).count());
        assertEquals("199.0元开通VIP", ((TextView) host.current.findViewById(R.id.btn_vip)).getText().toString());
    }

    @Test
    public void weChatRechargesHoldOneResultReceiverTillTheScreenCloses() throws Exception {
        AppHost host = openVipPage();
        // Each attempt clicks the VIP button again and pays by WeChat in the popup that opens.
        payTwiceByWeChatThenLeave(host, () -> pay(host, R.id.rel_wechat));
    }

    /** Home page, repair, the VIP tab, once the recharge item has come. */
    private AppHost openVipPage() throws Exception {
        AppHost host = signInCustomer();
        host.current.findViewById(R.id.ll_repair).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof RepairActivity));
        ((ViewGroup) host.current.findViewById(R.id.repair_tab)).getChildAt(2).performClick();
        TextView button = host.current.findViewById(R.id.btn_vip);
        // The price reaches the button only after the recharge item loads, so the helper waits for
        // it before any test taps.
        await(() -> button.getText().toString().startsWith("199.0"));
        return host;
    }

    /** Opens the payment choice, picks a way and pays; returns the popup's content. */
    private View pay(AppHost host, int way) {
        host.current.findViewById(R.id.btn_vip).performClick();
        // The popup read here is the one the click just opened, because it is the most recent one
        // recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(way).performClick();
        popup.findViewById(R.id.btn_pay).performClick();
        return popup;
    }
}

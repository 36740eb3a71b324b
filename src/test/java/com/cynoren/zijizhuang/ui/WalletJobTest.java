/*
 * Tests the wallet screens reached from the personal tab against the signed-in customer's account
 * on the server. openWallet signs in and waits for the balance and the coupon count. openWithdraw
 * opens the withdrawal screen and requests an SMS code, and the test then reads that code's value
 * from the server's smsCodes map. fill types the amount, account, name and code, and the server's
 * balance is read after each attempt to see whether any money moved.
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
import com.cynoren.zijizhuang.ui.personal.activity.wallet.CouponListActivity;
import com.cynoren.zijizhuang.ui.personal.activity.wallet.WalletActivity;
import com.cynoren.zijizhuang.ui.personal.activity.wallet.WalletRecordActivity;
import com.cynoren.zijizhuang.ui.personal.activity.wallet.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet from the personal tab: balance and coupons, a withdrawal with the SMS code, the
 * transactions; withdrawals below the channel's minimum or above the balance are refused.
 */
public class WalletJobTest extends BackendTestCase {

    /**
     * Set by openWallet so that later waits run on the same host.
     */
    private AppHost host;

    @Test
    public void withdrawalLeavesTheBalanceAndShowsInTheRecords() throws Exception {
        Activity wallet = openWallet();
        // The account starts at 3000.00 with two usable coupons.
        assertEquals("3000.00", text(wallet, R.id.tv_balance));
        assertEquals("2张可用", text(wallet, R.id.tv_coupon_count));
        tap(wallet.findViewById(R.id.wallet_rl_coupon));
        assertTrue(host.runUntil(activity -> activity instanceof CouponListActivity));
        RecyclerView coupons = host.current.findViewById(R.id.recycler_coupon);
        await(() -> coupons.getChildCount() == 2);
        // Both coupons are listed with their threshold and their discount.
        assertTrue(AppHost.texts(coupons).containsAll(List.of("满100.00-20.00", "满1000.00-50.00")));

        host.current.finish();
        assertTrue(host.runUntil(activity -> activity == wallet));
        Activity withdraw = openWithdraw(wallet);
        // The code used is the one the server recorded when openWithdraw requested it.
        fill(withdraw, "250", server.smsCodes.get("13800000001"));
        tap(withdraw.findViewById(R.id.wallet_btn_confirm));
        await(withdraw::isFinishing);
        assertEquals("发起提现成功", ShadowToast.getTextOfLatestToast());
        // The server is left with 3000.00 - 250.00 = 2750.00.
        assertEquals("2750.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());

        assertTrue(host.runUntil(activity -> activity == wallet));
        // Lets the wallet finish the work posted on its return before its record row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(wallet.findViewById(R.id.wallet_rl_record));
        assertTrue(host.runUntil(activity -> activity instanceof WalletRecordActivity));
        RecyclerView records = host.current.findViewById(R.id.recycler_wallet_record);
        // There are two records, and the newest one, listed first, is the withdrawal.
        await(() -> records.getChildCount() == 2);
        assertEquals("提现", text(records.getChildAt(0), R.id.tv_desc));
        assertEquals("-250.00", text(records.getChildAt(0), R.id.tv_amount));
    }

    @Test
    public void withdrawalsBelowTheMinimumAboveTheBalanceOrWithAWrongCodeAreRefused() throws Exception {
        Activity withdraw = openWithdraw(openWallet());
        String code = server.smsCodes.get("13800000001");
        // 5 is below the 10.00 minimum, so the refusal is shown at once without a request and is
        // asserted without a wait.
        fill(withdraw, "5", code);
        tap(withdraw.findViewById(R.id.wallet_btn_confirm));
        assertTrue(ShadowToast.showedToast("提现金额不能小于10.00元"));
        // 3500 is within the single-withdrawal limit of 5000.00 but above the 3000.00 balance, so
        // the server refuses it.
        fill(withdraw, "3500", code);
        tap(withdraw.findViewById(R.id.wallet_btn_confirm));
        await(() -> ShadowToast.showedToast("余额不足"));
        // Chooses a code that is certain to differ from the real one.
        fill(withdraw, "100", "000000".equals(code) ? "111111" : "000000");
        tap(withdraw.findViewById(R.id.wallet_btn_confirm));
        await(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(withdraw.isFinishing());
        // None of the three attempts leaves the screen or changes the balance.
        assertEquals("3000.00", server.users.get(1).getAsJsonObject("customer_account").get("currency_balance").getAsString());
    }

    private Activity openWallet() throws Exception {
        host = signInCustomer();
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // Tab index 4, clicked just above, is the personal page, and its wallet row opens the
        // wallet.
        tap(host.current.findViewById(R.id.rel_wallet_record));
        assertTrue(host.runUntil(activity -> activity instanceof WalletActivity));
        Activity wallet = host.current;
        await(() -> text(wallet, R.id.tv_balance).equals("3000.00") && text(wallet, R.id.tv_coupon_count).equals("2张可用"));
        return wallet;
    }

    /** The withdrawal screen, with the channel's terms shown and an SMS code sent to the phone. */
    private Activity openWithdraw(Activity wallet) throws Exception {
        tap(wallet.findViewById(R.id.wallet_rl_withdraw));
        assertTrue(host.runUntil(activity -> activity instanceof WithdrawActivity));
        Activity withdraw = host.current;
        // The test waits for the channel's terms text so the screen has loaded before the code is
        // requested.
        await(() -> text(withdraw, R.id.tv_rate).endsWith("单笔最高5000.00元"));
        tap(withdraw.findViewById(R.id.btn_getcode));
        await(() -> server.smsCodes.containsKey("13800000001"));
        return withdraw;
    }

    /**
     * All four fields are set on every call, so a retry replaces every value, while the account
     * and name stay the same across calls.
     */
    private static void fill(Activity withdraw, String amount, String code) {
        ((TextView) withdraw.findViewById(R.id.edit_withdraw_money)).setText(amount);
        ((TextView) withdraw.findViewById(R.id.edit_ali_pay_num)).setText("13800000001");
        ((TextView) withdraw.findViewById(R.id.edit_real_name)).setText("张三");
        ((TextView) withdraw.findViewById(R.id.withdraw_et_code)).setText(code);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs as between two taps of a finger. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

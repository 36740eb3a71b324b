/*
 * Exercises the mall tab and the screens it opens, and also holds helpers that the other job tests
 * share. pickDistrict sets the district through the city screen, and tab opens a main tab and
 * returns its fragment's view. back finishes screens until a given one is in front, and tap and
 * find locate a view by its shown text and click its nearest clickable ancestor. Mall content
 * depends on the district, so each test picks one before opening tab 2.
 */
package com.cynoren.zijizhuang.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.CitySelectActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.GoodCategoryActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.GoodsDetailActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ShopMallSearchActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ShopMallTabActivity;
import com.cynoren.zijizhuang.ui.shop_mall.fragment.ShopMallFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop mall tab, its categories, forums and search, the goods detail with its SKU pick, add
 * to cart and buy now.
 */
public class ShopMallJobTest extends BackendTestCase {

    @Test
    public void detailPutsThePickedSkuInTheCartAndBuysNow() throws Exception {
        AppHost host = signInCustomer();
        pickDistrict(host, "320571", "苏州工业园区");
        // Tab index 2 is the mall page.
        View mall = tab(host, 2, ShopMallFragment.class);
        // The recommended goods of the district's agent, by their recommendation order; the forums come in their own answer.
        await(() -> AppHost.texts(mall).containsAll(Arrays.asList("北欧实木餐桌", "热卖", "新品", "特价", "全部商品", "¥1299.00", "布艺三人沙发")));
        // The toilet's agent serves another district, so the toilet is not among this district's
        // recommendations.
        assertFalse(AppHost.texts(mall).contains("智能马桶"));

        // This tap clicks the nearest clickable ancestor of the text, which here is the goods row.
        tap(mall, "北欧实木餐桌");
        assertTrue(host.runUntil(activity -> activity instanceof GoodsDetailActivity));
        Activity detail = host.current;
        await(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("白橡木桌面，四人位"));
        detail.findViewById(R.id.ll_add_cart).performClick();
        // The add-to-cart tap opens the SKU popup, and at this point it is the latest popup
        // window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.lin_add).performClick();
        // Adding before a colour and size are picked is refused with a toast.
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
        tap(popup, "原木色");
        tap(popup, "1.4米");
        // Starting from quantity 1, the first two taps reach 3, and the third is refused because
        // it would exceed the stock of 3.
        for (int i = 0; i < 3; i++) {
            popup.findViewById(R.id.lin_add).performClick();
        }
        // The SKU has 3 in stock: the third tap is refused.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.btn_add_cart).performClick();
        // The line appears on the server only after the add-cart request succeeds.
        await(() -> ShadowToast.showedToast("操作成功"));
        JsonObject line = server.cart.values().iterator().next();
        // The picked colour and size select SKU 102, and the line carries the quantity of 3 chosen
        // in the popup.
        assertEquals(102, line.get("goods_sku_id").getAsInt());
        assertEquals(3, line.get("quantity").getAsInt());

        detail.findViewById(R.id.ll_identity).performClick();
        // The buy-now button opens a new popup, which is now the latest one.
        View buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup keeps the picked colour: a tap on the other size picks that SKU.
        tap(buy, "1.2米");
        buy.findViewById(R.id.btn_buy).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ConfirmOrderActivity));
        // The quantity of 3 carries over to the new size, and the order screen shows only the one
        // line being bought.
        assertTrue(AppHost.texts(host.current.getWindow().getDecorView()).containsAll(Arrays.asList("原木色 1.2米", "x3", "共1件商品")));
        // Buying now adds nothing to the cart, which still holds the single line added above.
        assertEquals(1, server.cart.size());
    }

    @Test
    public void categoriesForumsAndSearchNarrowTheGoods() throws Exception {
        AppHost host = signInCustomer();
        pickDistrict(host, "320571", "苏州工业园区");
        // Kept so that back can return to the main screen after each detour.
        Activity home = host.current;
        View mall = tab(host, 2, ShopMallFragment.class);
        await(() -> AppHost.texts(mall).contains("全部商品"));

        tap(mall, "全部商品");
        assertTrue(host.runUntil(activity -> activity instanceof GoodCategoryActivity));
        View categories = host.current.getWindow().getDecorView();
        await(() -> AppHost.texts(categories).containsAll(Arrays.asList("家具", "灯具卫浴", "餐桌", "沙发")));
        // A category that is not for sale is not listed.
        assertFalse(AppHost.texts(categories).contains("停售分类"));
        tap(categories, "灯具卫浴");
        await(() -> AppHost.texts(categories).contains("吸顶灯"));
        tap(categories, "吸顶灯");
        assertTrue(host.runUntil(activity -> activity instanceof ShopMallTabActivity));
        View lamps = host.current.findViewById(R.id.recycle_tab);
        await(() -> AppHost.texts(lamps).contains("LED吸顶灯"));
        // The whole list is compared, so it must hold exactly the one lamp and its price.
        assertEquals(Arrays.asList("LED吸顶灯", "¥199.00"), AppHost.texts(lamps));

        back(host, home);
        tap(mall, "新品");
        // The ID extra picks the forum, and 2 is the one that the 新品 button opens.
        assertTrue(host.runUntil(activity -> activity instanceof ShopMallTabActivity && activity.getIntent().getIntExtra("ID", 0) == 2));
        View fresh = host.current.findViewById(R.id.recycle_tab);
        await(() -> AppHost.texts(fresh).contains("LED吸顶灯"));
        assertEquals(Arrays.asList("布艺三人沙发", "¥2599.00", "LED吸顶灯", "¥199.00"), AppHost.texts(fresh));

        back(host, home);
        home.findViewById(R.id.ll_search).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ShopMallSearchActivity));
        TextView keyword = host.current.findViewById(R.id.edit_search);
        // Enter on an empty field is refused locally with a toast.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        keyword.setText("沙发");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View results = host.current.findViewById(R.id.recycle_result);
        await(() -> AppHost.texts(results).contains("布艺三人沙发"));
        // Only the sofa matches the keyword.
        assertEquals(Arrays.asList("布艺三人沙发", "¥2599.00"), AppHost.texts(results));
    }

    @Test
    public void aDistrictNoAgentServesShowsTheMallClosed() throws Exception {
        AppHost host = signInCustomer();
        // No agent serves this district, so the mall shows the closed message instead of goods.
        pickDistrict(host, "110101", "东城区");
        View mall = tab(host, 2, ShopMallFragment.class);
        await(() -> AppHost.texts(mall).contains("当前区域暂未开通商城"));
        assertFalse(AppHost.texts(mall).contains("北欧实木餐桌"));
    }

    /** Picks a district on the home page's city screen, as a user does, and is back on the main screen. */
    static void pickDistrict(AppHost host, String code, String name) throws Exception {
        Activity home = host.current;
        home.findViewById(R.id.rel_local).performClick();
        // Once the city screen is in front, minDistrict is called on it directly with the code and
        // name instead of tapping through its list.
        assertTrue(host.runUntil(activity -> activity instanceof CitySelectActivity));
        ((CitySelectActivity) host.current).minDistrict(code, name);
        // Waits for the same main activity instance to come back, not for a new one.
        assertTrue(host.runUntil(activity -> activity == home));
    }

    /** Leaves the screens in front, as the back key does, until the given one is in front again. */
    static void back(AppHost host, Activity to) throws Exception {
        // Compares instances, so the loop stops only at the given activity; each finish must bring
        // a different activity to the front, or runUntil fails the assertion.
        while (host.current != to) {
            Activity left = host.current;
            left.finish();
            assertTrue(host.runUntil(activity -> activity != left));
        }
    }

    /** Taps a main tab and returns the page of its fragment. */
    static View tab(AppHost host, int index, Class<? extends Fragment> page) {
        ((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(index).performClick();
        // Searches the activity's fragments for the page class and uses the first match; that
        // fragment's view must already have been created.
        for (Fragment fragment : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Taps the row or button that shows the text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text + " in " + AppHost.texts(root), view != null);
        // Text views inside a row are often not clickable themselves, so the click goes to the
        // first clickable ancestor, and one must exist.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        // Views that are not visible are skipped along with everything under them, so a hidden
        // text is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first with children in order, and the first match in that order is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

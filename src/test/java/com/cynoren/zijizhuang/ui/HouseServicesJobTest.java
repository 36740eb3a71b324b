/*
 * Walks the house-service entries on the signed-in customer's home screen: the quote form, the
 * repair application, and the butler's manager and layout applications. Each form is filled by
 * setting field texts directly and confirming popups. Empty required fields are checked through
 * the toast they raise. The orders the backend then holds are read back with orders(server, type),
 * and their stored remark, district and type are compared with what was entered.
 */
package com.cynoren.zijizhuang.ui;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.AdviceActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.HouseKeepActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.HouseServiceApplyActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.OfferDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.RepairActivity;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.cynoren.zijizhuang.ui.ReservationJobTest.orders;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.popup;
import static com.cynoren.zijizhuang.ui.ReservationJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house services from the home page's entries: the quote, repair and the butler's
 * (manager and layout) applications.
 */
public class HouseServicesJobTest extends BackendTestCase {

    @Test
    public void quoteFromTheAdviceEntryShowsTheOfferDetail() throws Exception {
        AppHost host = signInCustomer();
        tap(host.current.findViewById(R.id.ll_advice));
        assertTrue(host.runUntil(a -> a instanceof AdviceActivity));
        View offer = host.current.getWindow().getDecorView();
        tap(offer.findViewById(R.id.btn_apply));
        // The area is checked before the city, so with both empty only the area message shows.
        assertEquals("房屋面积不为空！", ShadowToast.getTextOfLatestToast());
        type(offer, R.id.edit_real_size, "100");
        tap(offer.findViewById(R.id.btn_apply));
        assertEquals("请选择省/市", ShadowToast.getTextOfLatestToast());

        // The untouched wheels give the first district, which the form shows by name.
        pickFirstDistrict(offer, R.id.rl_select_city);
        assertEquals("东城区", ((TextView) offer.findViewById(R.id.tv_local_address)).getText().toString());
        tap(offer.findViewById(R.id.btn_apply));
        assertTrue(host.runUntil(a -> a instanceof OfferDetailActivity));
        // The total shown for an area of 100 in that district is "10.0".
        assertEquals("10.0", ((TextView) host.current.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void repairApplicationIsHeldAsAMaintainOrder() throws Exception {
        AppHost host = signInCustomer();
        tap(host.current.findViewById(R.id.ll_repair));
        assertTrue(host.runUntil(a -> a instanceof RepairActivity));
        // The application form is taken as the pager's second child view, not by item position.
        View apply = ((ViewPager) host.current.findViewById(R.id.repair_view_page)).getChildAt(1);
        pickFirstDistrict(apply, R.id.rl_local_address);
        type(apply, R.id.edit_detail_address, "星湖街 1 号");
        tap(apply.findViewById(R.id.rl_maintail_category));
        // The category popup is awaited until it holds three tags, and the second one is picked.
        assertTrue(host.runUntil(a -> ((ViewGroup) popup(R.id.tag_item)).getChildCount() == 3));
        tap(((ViewGroup) popup(R.id.tag_item)).getChildAt(1));
        tap(popup(R.id.btn_confirm));
        type(apply, R.id.edit_repair_price, "300");
        tap(apply.findViewById(R.id.rl_expected_date));
        tap(popup(R.id.btn_tomorrow));
        tap(popup(R.id.btn_confirm));
        type(apply, R.id.edit_repair_description, "卫生间漏水");
        type(apply, R.id.edit_name, "张三");
        tap(apply.findViewById(R.id.btn_apply));
        // Everything but the contact is filled, so the toast names the contact as missing.
        assertEquals("请输入您联系方式", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.edit_contact, "13800000001");
        tap(apply.findViewById(R.id.btn_apply));
        // showedToast looks through every toast shown so far, so the wait ends once the success
        // toast has appeared at any point.
        assertTrue(host.runUntil(a -> ShadowToast.showedToast("申请成功")));

        // The first MAINTAIN order holds the description as its serve order's remark, and the
        // first district's id, 110101, in its address.
        JsonObject order = orders(server, "MAINTAIN").get(0);
        assertEquals("卫生间漏水", order.getAsJsonObject("employee_serve_order").get("remark").getAsString());
        assertEquals(110101, order.getAsJsonObject("customer_order_address").get("district_id").getAsInt());
        assertTrue(host.runUntil(a -> a instanceof HomeMainActivity));
    }

    @Test
    public void butlerApplicationsAreHeldAsManagerAndLayoutOrders() throws Exception {
        AppHost host = signInCustomer();
        tap(host.current.findViewById(R.id.ll_butler));
        assertTrue(host.runUntil(a -> a instanceof HouseKeepActivity));
        HouseKeepActivity keep = (HouseKeepActivity) host.current;
        // Its fixed image is the stand-in's (32 x 48), shown at the screen's width.
        ImageView fixed = (ImageView) keep.findViewById(R.id.iv_fixed_image);
        // The layout height must be 3/2 of the width, so a width of 720 needs a height of 1080; a
        // created-from id of -1 means the bitmap was not built from a resource.
        assertTrue(host.runUntil(a -> fixed.getLayoutParams().height == fixed.getLayoutParams().width * 3 / 2
                && fixed.getDrawable() instanceof BitmapDrawable && shadowOf(fixed.getDrawable()).getCreatedFromResId() == -1));
        // The second top button picks the manager service before applying.
        tap(keep.findViewById(R.id.keep_btn_top_two));
        tap(keep.findViewById(R.id.keep_btn_apply));
        assertTrue(host.runUntil(a -> a instanceof HouseServiceApplyActivity));
        android.app.Activity first = host.current;
        apply(first.getWindow().getDecorView(), "全包装修监工");
        assertTrue(host.runUntil(a -> ShadowToast.showedToast("申请成功")));
        JsonObject manager = orders(server, "MANAGER").get(0);
        // A manager application is stored with its serve order's type set to HEADMAN.
        assertEquals("HEADMAN", manager.getAsJsonObject("employee_serve_order").get("type").getAsString());

        tap(keep.findViewById(R.id.keep_btn_top_three));
        tap(keep.findViewById(R.id.keep_btn_apply));
        // The layout application must open a new apply screen rather than reuse the manager's
        // screen.
        assertTrue(host.runUntil(a -> a instanceof HouseServiceApplyActivity && a != first));
        View layout = host.current.getWindow().getDecorView();
        tap(layout.findViewById(R.id.btn_apply));
        assertEquals("请输入设计描述", ShadowToast.getTextOfLatestToast());
        // Clears the shown toasts, so the success wait below cannot be met by the manager
        // application's earlier success toast.
        ShadowToast.reset();
        apply(layout, "两室一厅设计");
        assertTrue(host.runUntil(a -> ShadowToast.showedToast("申请成功")));
        JsonObject design = orders(server, "LAYOUT").get(0);
        // For a layout order the description is kept as the order's own remark, and the contact
        // name as the address's consignee.
        assertEquals("两室一厅设计", design.get("remark").getAsString());
        assertEquals("张三", design.getAsJsonObject("customer_order_address").get("consignee").getAsString());
    }

    private static void apply(View form, String description) {
        // Fills one apply form in this order: description, tomorrow as the expected time, contact,
        // phone, district and address, then submits.
        type(form, R.id.edit_des, description);
        tap(form.findViewById(R.id.tv_expect_time));
        tap(popup(R.id.btn_tomorrow));
        tap(popup(R.id.btn_confirm));
        TextView contact = form.findViewById(R.id.edit_contract);
        // The contact field is checked by the label beside it, which is its parent's first child.
        assertEquals("联系人", ((TextView) ((ViewGroup) contact.getParent()).getChildAt(0)).getText().toString());
        contact.setText("张三");
        type(form, R.id.edit_phone, "13800000001");
        pickFirstDistrict(form, R.id.tv_select_city);
        type(form, R.id.edit_address, "星湖街 1 号");
        tap(form.findViewById(R.id.btn_apply));
    }

    /** Opens the city popup and confirms the wheels as they start: the first district of the city tables. */
    private static void pickFirstDistrict(View form, int row) {
        tap(form.findViewById(row));
        tap(popup(R.id.btn_confirm));
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}

/*
 * Tests phone registration started from the login screen's register button. openRegister reaches
 * RegisterActivity, ticks the agreement and types the password abc123, and each test then fills
 * the code and presses btn_user. Success is checked in the server's user record and in its token
 * map. Failures are checked by the error text shown, with no account created and the screen
 * unchanged.
 */
package com.cynoren.zijizhuang.ui.user;

import android.app.Activity;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Registering by phone with an SMS code, from the login screen's register button.
 */
public class RegisterJobTest extends AccountTestCase {

    private AppHost openRegister() throws Exception {
        AppHost host = openLogin();
        host.current.findViewById(R.id.sec_btn_right).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof RegisterActivity));
        host.current.findViewById(R.id.check_agreement).performClick();
        type(host.current, R.id.user_edit_source_psw, "abc123");
        return host;
    }

    @Test
    public void registeringCreatesTheAccountAndLogsItIn() throws Exception {
        AppHost host = openRegister();
        Activity register = host.current;
        type(register, R.id.user_edit_code, requestCode(host, "13900000003"));
        register.findViewById(R.id.btn_user).performClick();

        // A successful registration moves on to UserTypeSelectActivity instead of returning to
        // login.
        assertTrue(host.runUntil(activity -> activity instanceof UserTypeSelectActivity));
        JsonObject user = server.userByTelephone("13900000003");
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals("user0003", user.get("nick_name").getAsString());
        // The token now held by BaseApplication must map in server.tokens to the new user's id,
        // which shows the app signed in as that account.
        assertEquals(user.get("id").getAsInt(), (int) server.tokens.get(BaseApplication.getToken()));
    }

    @Test
    public void aWrongCodeOrAUsedPhoneShowsTheStandInsError() throws Exception {
        AppHost host = openRegister();
        Activity register = host.current;
        // A real code is requested, but 000000 is typed instead, so the failure comes from the
        // code.
        requestCode(host, "13900000003");
        type(register, R.id.user_edit_code, "000000");
        register.findViewById(R.id.btn_user).performClick();
        assertTrue(shows(host, "验证码错误"));

        // Only the phone changes, to the number of an existing account, and the server's
        // already-registered text is expected.
        type(register, R.id.user_edit_phone, "13800000001");
        register.findViewById(R.id.btn_user).performClick();
        assertTrue(shows(host, "该手机号已注册"));
        // Neither failed attempt may leave an account behind for 13900000003.
        assertNull(server.userByTelephone("13900000003"));
        assertTrue(host.current instanceof RegisterActivity);
    }
}

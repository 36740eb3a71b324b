/*
 * Drives two account flows through the app under AppHost against the server kept by the base test
 * case. The first resets a forgotten password from the login screen. The second changes the bound
 * phone and then the password from account security. Each step clicks a view by id and waits with
 * runUntil for the next screen, and the asserts on runUntil fail the test if that screen never
 * appears. Each flow ends by reading the stored user record back from server.users.
 */
package com.cynoren.zijizhuang.ui.user;

import android.app.Activity;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.ui.personal.activity.set.AccountSecurityActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The forgotten password (from the login screen), and changing the bound phone and the password
 * from the settings' account security.
 */
public class PasswordAndPhoneJobTest extends AccountTestCase {

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        AppHost host = openLogin();
        host.current.findViewById(R.id.tv_forget_psw).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ForgetPswActivity));
        // The new password is typed before the code step, so it is already in the form when the
        // code is submitted.
        type(host.current, R.id.user_edit_source_psw, "654321");
        confirmWithAWrongCodeThenTheRightOne(host, "13800000001");
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
        // Index 1 of server.users must now hold the password typed on the reset screen.
        assertEquals("654321", server.users.get(1).get("password").getAsString());
    }

    @Test
    public void theBoundPhoneAndThenThePasswordAreChangedInAccountSecurity() throws Exception {
        AppHost host = signInCustomer();
        openSettings(host);
        host.current.findViewById(R.id.rel_account).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof AccountSecurityActivity));
        // The security screen is kept so that it can be clicked again after the phone screen
        // closes, without looking it up a second time.
        Activity security = host.current;

        security.findViewById(R.id.rel_update_phone).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof UpdateBindPhoneActivity));
        Activity phone = host.current;
        // The first try uses 13800000002 with a fixed code, and the server must answer with its
        // already-bound error text.
        type(phone, R.id.user_edit_phone, "13800000002");
        type(phone, R.id.user_edit_code, "123456");
        phone.findViewById(R.id.btn_user).performClick();
        assertTrue(shows(host, "该手机号已被绑定"));
        // Only the code is retyped here, with a code requested for 13700000007, and that number is
        // the one expected in the record afterwards.
        type(phone, R.id.user_edit_code, requestCode(host, "13700000007"));
        phone.findViewById(R.id.btn_user).performClick();
        // A successful change shows as the phone screen finishing rather than a new screen
        // opening, so the predicate ignores the activity it is given.
        assertTrue(host.runUntil(activity -> phone.isFinishing()));
        assertEquals("13700000007", server.users.get(1).get("telephone").getAsString());

        // Changing the password is the SMS reset; afterwards the user logs in again.
        security.findViewById(R.id.rel_update_psw).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof ForgetPswActivity));
        Activity forget = host.current;
        // The code is requested for the newly bound number, so the reset goes through the phone
        // just changed.
        type(forget, R.id.user_edit_code, requestCode(host, "13700000007"));
        type(forget, R.id.user_edit_source_psw, "654321");
        forget.findViewById(R.id.btn_user).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof LoginActivity));
        assertEquals("654321", server.users.get(1).get("password").getAsString());
        // An empty token, together with the return to LoginActivity, shows that the session was
        // dropped after the password change.
        assertEquals("", BaseApplication.getToken());
    }
}

/*
 * Robolectric tests for resetting a forgotten password, changing the login password and changing
 * the login phone, plus the toasts each screen shows when it refuses input. Each success path ends
 * by logging in again through LoginActivity with the new credentials, which proves the server took
 * the change. Verification codes are read back from the test server's record for the phone.
 * Countdowns are stopped after each test so a code button's timer does not carry into the next.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.ui.activity.my.ChangeLoginMobileActivity;
import com.ws.rzhd.txdb.ui.activity.my.ChangeLoginPwdActivity;
import com.ws.rzhd.txdb.ui.activity.my.ForgetPwdActivity;
import com.ws.rzhd.txdb.ui.activity.my.LoginActivity;
import com.ws.rzhd.txdb.ui.activity.my.MainActivity;
import com.ws.rzhd.txdb.utils.MD5Util;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    @After
    public void tearDown() throws Exception {
        stopCountdowns();
    }

    /** The next login from the login screen, after logging out. */
    private void logsIn(String phone, String pwd) {
        // Removing the stored user info makes this a fresh login through the form rather than one
        // resting on the earlier session; the login screen must then finish and start
        // MainActivity.
        new LocalData(app()).removeUserInfo();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pwd, pwd);
        click(login, R.id.login_button);
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    private void sendCode(Activity screen, String phone) {
        click(screen, R.id.tbtn_auth_code);
        // The server records a code per phone once the button's request reaches it; the test types
        // that exact code instead of guessing one.
        await(() -> server.code(phone) != null);
        type(screen, R.id.et_auth_code, server.code(phone));
    }

    @Test
    public void forgottenPasswordIsReset() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, PHONE);
        sendCode(forget, PHONE);
        // A disabled code button shows that its countdown started, so the request went through; in
        // refusals the button stays enabled for an unregistered number.
        await(() -> !forget.findViewById(R.id.tbtn_auth_code).isEnabled());
        type(forget, R.id.et_pwd, "newpwd1");
        type(forget, R.id.et_confirm, "newpwd1");
        click(forget, R.id.btn_finish);
        await(forget::isFinishing);
        logsIn(PHONE, "newpwd1");
    }

    @Test
    public void loginPasswordIsChanged() {
        login();
        ChangeLoginPwdActivity change = open(ChangeLoginPwdActivity.class);
        type(change, R.id.current_pwd, PWD);
        type(change, R.id.et_pwd, "abc1234");
        type(change, R.id.et_confirm, "abc1234");
        click(change, R.id.btn_finish);
        await(change::isFinishing);
        // The screen stores the MD5 of the new password under user_pwd and keeps the seller logged
        // in after the change.
        assertEquals(MD5Util.MD5("abc1234"), SharedPreferencesUtils.getParam(change, "user_pwd", ""));
        assertTrue(new LocalData(change).isLogined(change));
        logsIn(PHONE, "abc1234");
    }

    @Test
    public void loginMobileIsChanged() throws Exception {
        login();
        ChangeLoginMobileActivity change = open(ChangeLoginMobileActivity.class);
        assertEquals(PHONE, ((TextView) change.findViewById(R.id.et_phone)).getText().toString());
        sendCode(change, PHONE);
        click(change, R.id.btn_finish);
        // The finish label turning to 完成 marks the current phone's code as verified and the
        // screen's move to the step where the new phone is typed.
        await(() -> "完成".contentEquals(((TextView) change.findViewById(R.id.btn_finish)).getText()));
        type(change, R.id.et_phone, "13700000007");
        stopCountdowns(); // the seller waits out the first code's countdown
        sendCode(change, "13700000007");
        click(change, R.id.btn_finish);
        await(change::isFinishing);
        // user_name in the preferences now holds the new phone, and the unchanged password logs in
        // with it.
        assertEquals("13700000007", SharedPreferencesUtils.getParam(change, "user_name", ""));
        logsIn("13700000007", PWD);
    }

    @Test
    public void refusals() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "13900000000");
        click(forget, R.id.tbtn_auth_code);
        toast("该手机号未注册");
        assertTrue(forget.findViewById(R.id.tbtn_auth_code).isEnabled());
        type(forget, R.id.et_phone, PHONE);
        type(forget, R.id.et_auth_code, "000000");
        type(forget, R.id.et_pwd, "newpwd1");
        type(forget, R.id.et_confirm, "newpwd2");
        click(forget, R.id.btn_finish);
        toast("两次密码输入不一致");
        type(forget, R.id.et_confirm, "newpwd1");
        click(forget, R.id.btn_finish);
        toast("验证码错误");
        // A refused reset leaves the screen open.
        assertFalse(forget.isFinishing());

        // The login is needed only by the two screens below; the forgotten-password screen ran
        // without one.
        login();
        ChangeLoginPwdActivity pwd = open(ChangeLoginPwdActivity.class);
        type(pwd, R.id.current_pwd, "wrong1");
        type(pwd, R.id.et_pwd, "abc1234");
        type(pwd, R.id.et_confirm, "abc1234");
        click(pwd, R.id.btn_finish);
        toast("原密码错误");

        ChangeLoginMobileActivity mobile = open(ChangeLoginMobileActivity.class);
        type(mobile, R.id.et_auth_code, "000000");
        click(mobile, R.id.btn_finish);
        toast("验证码错误");
        assertFalse(mobile.isFinishing());
    }
}

/*
 * Drives LoginActivity against a reset server. A correct login finishes the screen, starts
 * MainActivity and stores the user. Missing or wrong input is refused with toasts. An already
 * logged-in user is sent on to MainActivity at once, and the register and forgot-password links
 * open their screens. The register screen's result hands a phone number back into the user name
 * field.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.ui.activity.my.ForgetPwdActivity;
import com.ws.rzhd.txdb.ui.activity.my.LoginActivity;
import com.ws.rzhd.txdb.ui.activity.my.MainActivity;
import com.ws.rzhd.txdb.ui.activity.my.RegestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void seededSellerLogsInAndOpensMain() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_pwd, PWD);
        click(login, R.id.login_button);
        // The login reply arrives asynchronously, so the finish is awaited before the started
        // intent is read.
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(new LocalData(login).isLogined(login));
        // The stored user is the seeded seller, whose id is 1.
        assertEquals("1", new LocalData(login).readUserInfo().getId());
    }

    @Test
    public void refusalsShowAToast() {
        LoginActivity login = open(LoginActivity.class);
        // Checks run in field order: phone first, then password, then the server's answer to a
        // wrong password.
        click(login, R.id.login_button);
        toast("请输入手机号");
        type(login, R.id.user_name, PHONE);
        click(login, R.id.login_button);
        toast("请输入密码");
        type(login, R.id.user_pwd, "wrong1");
        click(login, R.id.login_button);
        toast("密码错误");
        assertTrue(!login.isFinishing());
    }

    @Test
    public void startWhileLoggedInGoesToMain() {
        login();
        LoginActivity login = open(LoginActivity.class);
        // Api.login has already saved the user info, so the screen finishes during setup and
        // starts MainActivity.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void registerAndForgetLinks() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.regest_fast);
        Intent regest = next(login);
        assertEquals(RegestActivity.class.getName(), regest.getComponent().getClassName());
        // A registration result carrying a number fills the phone field, ready for login.
        shadowOf(login).receiveResult(regest, Activity.RESULT_OK, new Intent().putExtra("number", "13900000009"));
        assertEquals("13900000009", ((android.widget.TextView) login.findViewById(R.id.user_name)).getText().toString());
        click(login, R.id.forget_password);
        assertEquals(ForgetPwdActivity.class.getName(), next(login).getComponent().getClassName());
    }
}

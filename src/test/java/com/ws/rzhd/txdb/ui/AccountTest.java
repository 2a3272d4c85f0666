/*
 * Drives the payment-account screens as the seeded seller, logged in and on a freshly reset
 * server: binding Alipay and WeChat with an SMS code, choosing the default account, and the
 * refusals for mismatched or wrong input. sendCode taps the code button, waits until the server
 * has issued a code for PHONE, and types that code in. It must therefore run before the finish
 * button is pressed.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.activity.my.BindPayInfoActivity;
import com.ws.rzhd.txdb.ui.activity.my.DefaultAccountActivity;
import com.ws.rzhd.txdb.ui.activity.shop.BindWchatActivity;
import com.ws.rzhd.txdb.ui.activity.shop.BindZfbActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        reset();
        login();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the timers of every code button clicked through Api.click in this test.
        stopCountdowns();
    }

    private void sendCode(Activity screen) {
        click(screen, R.id.tbtn_auth_code);
        // The code is read back from the server rather than guessed, and the server only has one
        // once the request has gone through.
        await(() -> server.code(PHONE) != null);
        type(screen, R.id.et_auth_code, server.code(PHONE));
    }

    @Test
    public void alipayIsBoundAndShown() {
        BindPayInfoActivity info = open(BindPayInfoActivity.class);
        // Nothing is bound at the start, so the WeChat state shows as unbound.
        assertEquals("未绑定", shown(info, R.id.bind_wchat_state));
        // Each row on the info screen opens its own screen, and opens asserts which component was
        // started.
        opens(info, R.id.bind_zfb, BindZfbActivity.class);
        opens(info, R.id.bind_wchat, BindWchatActivity.class);
        opens(info, R.id.default_bind, DefaultAccountActivity.class);

        BindZfbActivity zfb = open(BindZfbActivity.class);
        sendCode(zfb);
        // The seller's phone is accepted as the current Alipay account; the refusals test shows
        // that another number is rejected.
        type(zfb, R.id.current_zfb, PHONE);
        type(zfb, R.id.new_zfb, "pay@example.com");
        type(zfb, R.id.confirm_zfb, "pay@example.com");
        click(zfb, R.id.btn_finish);
        // The screen finishes itself on success. A fresh BindPayInfoActivity then reads the new
        // state back from the server.
        await(zfb::isFinishing);
        assertEquals("已绑定 pay@example.com", shown(open(BindPayInfoActivity.class), R.id.bind_zfb_state));
    }

    @Test
    public void wechatIsBoundAndMadeDefault() {
        BindWchatActivity wchat = open(BindWchatActivity.class);
        sendCode(wchat);
        type(wchat, R.id.et_pwd, "wx_seller");
        type(wchat, R.id.et_confirm, "wx_seller");
        click(wchat, R.id.btn_finish);
        await(wchat::isFinishing);

        DefaultAccountActivity account = open(DefaultAccountActivity.class);
        // Waits until the loaded screen marks Alipay before switching, so the later check sees a
        // real swap.
        await(() -> account.findViewById(R.id.zfb_img).getVisibility() == View.VISIBLE);
        click(account, R.id.wchat);
        // Choosing WeChat swaps the marks at once, before anything is saved.
        assertEquals(View.INVISIBLE, account.findViewById(R.id.zfb_img).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.wchat_img).getVisibility());
        click(account, R.id.btn_finish);
        await(account::isFinishing);

        BindPayInfoActivity info = open(BindPayInfoActivity.class);
        assertEquals("已绑定 wx_seller", shown(info, R.id.bind_wchat_state));
        assertEquals("微信", shown(info, R.id.default_account));
    }

    @Test
    public void refusals() {
        BindZfbActivity zfb = open(BindZfbActivity.class);
        sendCode(zfb);
        // Two faults are present at once. The mismatched confirmation is reported first, and only
        // after it is fixed does the wrong current account surface.
        type(zfb, R.id.current_zfb, "13800000009");
        type(zfb, R.id.new_zfb, "pay@example.com");
        type(zfb, R.id.confirm_zfb, "pay@example.org");
        click(zfb, R.id.btn_finish);
        toast("两次支付宝输入不一致");
        type(zfb, R.id.confirm_zfb, "pay@example.com");
        click(zfb, R.id.btn_finish);
        toast("原支付宝帐号不正确");
        assertFalse(zfb.isFinishing());

        DefaultAccountActivity account = open(DefaultAccountActivity.class);
        // WeChat was never bound in this test, so making it the default is refused and the screen
        // stays open.
        click(account, R.id.wchat);
        click(account, R.id.btn_finish);
        toast("该账户未绑定");
        assertFalse(account.isFinishing());
    }
}

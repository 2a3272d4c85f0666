/*
 * Robolectric tests for the three-step seller registration screen: shop details, then identity
 * card and licence uploads, then phone, password and Alipay account. The screen runs under an
 * ActivityController so a test can pause and resume it, and a test can jump straight to a step by
 * posting a position event on the shared bus. Step two's uploads are held in shared preferences.
 * Each refusal test walks the fields one at a time and checks which toast comes first; the full
 * flow ends by logging in with the new account.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.activity.my.LoginActivity;
import com.ws.rzhd.txdb.ui.activity.my.MainActivity;
import com.ws.rzhd.txdb.ui.activity.my.RegestActivity;
import com.ws.rzhd.txdb.ui.activity.my.RegestUpdateIdCardActivity;
import com.ws.rzhd.txdb.ui.activity.my.RegestUpdateLCodeActivity;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.utils.BusProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RegestTest {
    /**
     * Kept so tearDown can destroy the activity start created; tearDown relies on every test
     * calling start.
     */
    private ActivityController<RegestActivity> controller;
    private RegestActivity regest;

    @Before
    public void setUp() throws Exception {
        reset();
        picture("shop.png");
    }

    @After
    public void tearDown() throws Exception {
        stopCountdowns();
        controller.destroy();
    }

    private void start(Intent intent) {
        // setup() runs the activity through create, start and resume, and idle() then lets posted
        // work finish before views are read.
        controller = Robolectric.buildActivity(RegestActivity.class, intent).setup();
        regest = controller.get();
        idle();
    }

    private String text(int id) {
        return ((TextView) regest.findViewById(id)).getText().toString();
    }

    /** Back from an upload screen: step two reads the saved uploads again. */
    private void comeBack() {
        // A pause and resume cycle stands in for returning from another activity, so no real
        // navigation back is needed.
        controller.pause().resume();
        idle();
    }

    private void step(int position) {
        // The bus event named position with a step index switches the screen to that step without
        // the earlier steps' checks; 1 is the upload step and 2 the phone step.
        BusProvider.getInstance().post(new BusProvider.BusEvent<Integer>("position", position));
        idle();
    }

    @Test
    public void newSellerRegistersInThreeStepsAndLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.regest_fast);
        // The Intent the login screen started is kept, since the registration result is delivered
        // back to login with it later.
        Intent intent = next(login);
        start(intent);

        type(regest, R.id.shop_name, "丰收农资");
        click(regest, R.id.address);
        // pickCity takes province, city and district indices; (1, 1, 0) gives 山东省-青岛市-市南区, as
        // asserted next.
        pickCity(1, 1, 0);
        assertEquals("山东省-青岛市-市南区", text(R.id.address));
        type(regest, R.id.address_detail, "香港路2号");
        type(regest, R.id.server_number, "053266660000");
        click(regest, R.id.up_img);
        chooseFromAlbum(0);
        click(regest, R.id.next);
        // The id_card view exists only once step two is shown, so its presence marks the step
        // change.
        await(() -> regest.findViewById(R.id.id_card) != null);

        click(regest, R.id.id_card);
        RegestUpdateIdCardActivity card = open(RegestUpdateIdCardActivity.class, next(regest));
        click(card, R.id.id_card_front);
        chooseFromAlbum(0);
        click(card, R.id.id_card_back);
        chooseFromAlbum(0);
        click(card, R.id.btn_finish);
        await(card::isFinishing);
        click(regest, R.id.licence);
        RegestUpdateLCodeActivity licence = open(RegestUpdateLCodeActivity.class, next(regest));
        click(licence, R.id.licence_img);
        chooseFromAlbum(0);
        click(licence, R.id.btn_finish);
        await(licence::isFinishing);
        comeBack();
        assertEquals("已上传", text(R.id.id_card));
        assertEquals("已上传", text(R.id.licence));
        click(regest, R.id.next);

        type(regest, R.id.number, "13900000009");
        click(regest, R.id.v_send);
        await(() -> server.code("13900000009") != null);
        type(regest, R.id.v_code, server.code("13900000009"));
        type(regest, R.id.password, "abc123");
        type(regest, R.id.zfb_id, "shop@example.com");
        type(regest, R.id.zfb_id_again, "shop@example.com");
        click(regest, R.id.next);
        await(regest::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(regest).getResultCode());

        // Feeding the registration result back to LoginActivity fills user_name with the new
        // phone, so only the password has to be typed.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(regest).getResultIntent());
        assertEquals("13900000009", ((TextView) login.findViewById(R.id.user_name)).getText().toString());
        type(login, R.id.user_pwd, "abc123");
        click(login, R.id.login_button);
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void stepOneNamesTheFirstMissingField() {
        // The next button reports only the first missing field, in the order shop name, address,
        // detail address, service phone, photo; each fill moves the toast on to the next.
        start(new Intent(app(), RegestActivity.class));
        click(regest, R.id.next);
        toast("请填写店铺名");
        type(regest, R.id.shop_name, "丰收农资");
        click(regest, R.id.next);
        toast("请填写地址");
        click(regest, R.id.address);
        pickCity(0, 0, 0);
        click(regest, R.id.next);
        toast("请填写详细地址");
        type(regest, R.id.address_detail, "长安街1号");
        click(regest, R.id.next);
        toast("请填写服务电话");
        type(regest, R.id.server_number, "01088880000");
        click(regest, R.id.next);
        toast("请添加照片");
    }

    @Test
    public void stepTwoNeedsBothUploads() {
        start(new Intent(app(), RegestActivity.class));
        step(1);
        click(regest, R.id.next);
        toast("请上传图片");
        // The card needs both id_card_1 and id_card_2 and the licence needs l_code1_1; with only
        // the card keys set the step is still refused.
        SharedPreferencesUtils.setParam(regest, "id_card_1", "front.png");
        SharedPreferencesUtils.setParam(regest, "id_card_2", "back.png");
        comeBack();
        click(regest, R.id.next);
        toast("请上传图片");
        SharedPreferencesUtils.setParam(regest, "l_code1_1", "licence.png");
        comeBack();
        click(regest, R.id.next);
        await(() -> regest.findViewById(R.id.zfb_id) != null);
    }

    @Test
    public void stepThreeChecksPhoneAndAlipay() {
        start(new Intent(app(), RegestActivity.class));
        step(2);
        // A five-digit number is refused before any code is requested.
        type(regest, R.id.number, "12345");
        click(regest, R.id.v_send);
        toast("请输入正确的手机号");
        // With the phone still 12345 and code and password empty, the Alipay format is what gets
        // reported, so it is checked ahead of those fields.
        type(regest, R.id.zfb_id, "not-an-account");
        click(regest, R.id.next);
        toast("请输入正确格式的支付宝帐号");
        type(regest, R.id.v_code, "123456");
        type(regest, R.id.password, "abc123");
        // A phone number passes as an Alipay account; the refusal moves to the phone field, still
        // 12345, so the phone is checked before the repeated account.
        type(regest, R.id.zfb_id, "13900000009");
        click(regest, R.id.next);
        toast("手机号格式不正确");
        type(regest, R.id.number, "13900000009");
        // The last check: zfb_id_again, 13900000008, must equal zfb_id, 13900000009.
        type(regest, R.id.zfb_id_again, "13900000008");
        click(regest, R.id.next);
        toast("两次支付宝输入不一致");
    }
}

/*
 * Checks the shared helpers outside any app screen: PopDialog's album and camera paths, its
 * settings prompt without storage permission, TimeButton's countdown, EditUtils' password and
 * phone rules, and delivery of the WeChat refresh broadcast to AppRegister. Each dialog's success
 * callback appends its list to picked, so tests read results by call order.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.obleren.lerist.llibrarys.R;
import com.obleren.lerist.llibrarys.application.LMultidexApplication;
import com.obleren.lerist.llibrarys.dialog.PopDialog;
import com.ws.rzhd.txdb.ui.view.TimeButton;
import com.ws.rzhd.txdb.utils.EditUtils;
import com.ws.rzhd.txdb.wxapi.AppRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The given helpers: photo dialog, countdown button, input rules, WeChat register receiver. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * One entry per onSuccess call; a dialog that fails or never returns adds nothing.
     */
    private final List<List<PhotoInfo>> picked = new ArrayList<>();

    private PopDialog dialog(Activity activity) {
        // The callback records each result list in picked and ignores failures.
        PopDialog dialog = new PopDialog(activity, null, "SINGLE", new PopDialog.Callback() {
            public void onSuccess(List<PhotoInfo> resultList) {
                picked.add(resultList);
            }

            public void onFailure() {
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void photoDialogReturnsTheChosenOrTakenPicture() throws Exception {
        // b.png is written before a.png, and row 1 of the gallery is expected to be b.png.
        File chosen = picture("b.png");
        picture("a.png");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog(activity);
        chooseFromAlbum(1);
        assertEquals(chosen.getAbsolutePath(), picked.get(0).get(0).getPhotoPath());

        // The other button takes a photo, which comes back as a non-empty file directly inside
        // PATH_TEMP.
        dialog(activity).findViewById(R.id.start_group_chat_btn).performClick();
        File photo = new File(picked.get(1).get(0).getPhotoPath());
        assertTrue(photo.length() > 0);
        assertEquals(new File(LMultidexApplication.PATH_TEMP), photo.getParentFile());
    }

    @Test
    public void photoDialogWithoutStorageOffersSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike chooseFromAlbum, this test grants no storage permission. The album button
        // therefore asks first, and the ask's positive button opens the app's details settings.
        dialog(activity).findViewById(R.id.create_anonymous_group_btn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(picked.isEmpty());
    }

    @Test
    public void timeButtonCountsDownDisabledThenEndsOnItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With a length of 1000 ms, the button shows 1s at the start and stays disabled until the
        // countdown ends. It then shows the before-text again.
        TimeButton button = new TimeButton(activity).setTextBefore("获取").setTextAfter("s").setLength(1000);
        button.startTimer();
        assertFalse(button.isEnabled());
        assertEquals("1s", button.getText().toString());
        // The countdown ends on a timer, so await polls until the button is enabled again.
        await(button::isEnabled);
        assertEquals("获取", button.getText().toString());
    }

    @Test
    public void inputRules() {
        // abc_12 passes, while abc-12, abc12 and null are refused without throwing.
        assertTrue(EditUtils.imposePwd("abc_12"));
        assertFalse(EditUtils.imposePwd("abc-12"));
        assertFalse(EditUtils.imposePwd("abc12"));
        assertFalse(EditUtils.imposePwd(null));
        assertTrue(EditUtils.imposePhone("13800000001"));
        // A leading plus and country code is refused, and so is null.
        assertFalse(EditUtils.imposePhone("+8613800000"));
        assertFalse(EditUtils.imposePhone(null));
    }

    @Test
    public void wechatRegisterBroadcastReachesTheReceiver() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The manifest must register a receiver for this action before the broadcast is sent.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
        app().sendBroadcast(refresh);
        idle();
        // The receiver that matches is AppRegister itself.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
        // the real SDK tried to register (it refuses without the WeChat app installed)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.contains("register app")));
    }
}

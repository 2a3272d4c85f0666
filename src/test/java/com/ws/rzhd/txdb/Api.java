package com.ws.rzhd.txdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.view.TimeButton;
import com.ws.rzhd.txdb.utils.MD5Util;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Test helper: the in-process API stand-in on the txdb.host port, and a user's taps on the main Looper. */
public class Api {
    public static final String PHONE = "13800000001";
    public static final String PWD = "123456";
    public static final ApiServer server;
    private static final List<TimeButton> countdowns = new ArrayList<>();

    static {
        try {
            String host = System.getProperty("txdb.host");
            server = new ApiServer(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh seed for each test. */
    public static void reset() throws Exception {
        server.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main Looper until the condition holds (xUtils replies arrive there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view instanceof TimeButton) {
            countdowns.add((TimeButton) view);
        }
        view.performClick();
        idle();
    }

    /** Stops the code buttons' countdowns after a test: their Timer threads would tick into the next test's start. */
    public static void stopCountdowns() throws Exception {
        Method clearTimer = TimeButton.class.getDeclaredMethod("clearTimer");
        clearTimer.setAccessible(true);
        for (TimeButton button : countdowns) {
            clearTimer.invoke(button);
        }
        countdowns.clear();
    }

    /** The next screen this one started, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A tap on this view opens that screen. */
    public static Intent opens(Activity activity, int id, Class<?> screen) {
        click(activity, id);
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text a view shows once it has any. */
    public static String shown(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        await(() -> view.getText().length() > 0);
        return view.getText().toString();
    }

    /** The view that shows this text, once a layout pass has laid the lists out. */
    public static View see(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return find(root, text) != null;
        });
        return find(root, text);
    }

    public static void tapText(Activity activity, String text) {
        see(activity, text).performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** One client call, its reply once it has come (an error comes as status -1). */
    public static JSONObject call(Consumer<Callback.CommonCallback<String>> request) {
        final String[] reply = new String[1];
        request.accept(new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                reply[0] = result;
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                reply[0] = new JSONObject().fluentPut("status", -1).fluentPut("msg", ex.toString()).toJSONString();
            }

            public void onCancelled(CancelledException cex) {
            }

            public void onFinished() {
            }
        });
        await(() -> reply[0] != null);
        return JSON.parseObject(reply[0]);
    }

    /** Logs the seeded seller in as LoginActivity does. */
    public static void login() {
        JSONObject reply = call(callback -> new UserClient().login(PHONE, MD5Util.MD5(PWD), callback));
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
        new LocalData(app()).saveUserInfo(reply.toJSONString());
        SharedPreferencesUtils.setParam(app(), "user_name", PHONE);
        SharedPreferencesUtils.setParam(app(), "user_pwd", MD5Util.MD5(PWD));
    }

    /** In the open city picker: one row at each level (province, city, district). */
    public static void pickCity(int... rows) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int row : rows) {
            list.performItemClick(null, row, row);
            idle();
        }
    }

    /** Puts an image into the device's Pictures folder. */
    public static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** In the open photo dialog: album, then the picture at this row of the gallery. */
    public static void chooseFromAlbum(int row) {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Dialog pop = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.create_anonymous_group_btn).performClick();
        idle();
        ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        list.performItemClick(null, row, row);
        idle();
    }
}

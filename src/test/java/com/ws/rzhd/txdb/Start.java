package com.ws.rzhd.txdb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the API stand-in on the txdb.host port, then the manifest's launcher activity
 * under Robolectric, printing the texts its screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launcher() throws Exception {
        Api.reset();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Api.app().getPackageName());
        ResolveInfo launcher = Api.app().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = Api.open(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class));
        System.out.println("== " + activity.getClass().getSimpleName() + " against " + com.ws.rzhd.txdb.client.UserClient.BASE_URL);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

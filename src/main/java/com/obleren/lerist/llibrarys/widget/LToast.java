/*
 * Shows a short toast through the application context, so the toast does not depend on the
 * caller's Activity.
 */
package com.obleren.lerist.llibrarys.widget;

import android.content.Context;
import android.widget.Toast;

public class LToast {
    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

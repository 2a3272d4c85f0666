package com.socks.library;

import android.util.Log;

/**
 * Stand-in for the KLog logger (not served): writes through android.util.Log under the tag "KLog".
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}

/*
 * Shows a two-button alert saying the network is unavailable. "Settings" opens the system wireless
 * settings screen and "Cancel" only closes the dialog. The context must be able to host a dialog,
 * such as an Activity.
 */
package com.obleren.lerist.llibrarys.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 无网络提示
 */
public class NoNetworkDialog {
    public static void show(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("网络不可用，请检查网络设置")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    // If no activity answers this intent, the error is printed instead of crashing
                    // the app.
                    try {
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }
}

/*
 * Keeps at most one non-cancellable ProgressDialog in a static field. show closes any current
 * dialog before opening a new one, and dismiss closes the dialog and forgets it. An empty message
 * falls back to the default loading text.
 */
package com.obleren.lerist.llibrarys.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 全局加载框：同一时间只显示一个
 */
public class LProgressDialog {
    private static ProgressDialog dialog;

    public static void show(Context context, String msg) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所属界面已关闭
                }
            }
            // Cleared even when closing failed, so the next show starts fresh and the old Activity
            // is no longer held.
            dialog = null;
        }
    }
}

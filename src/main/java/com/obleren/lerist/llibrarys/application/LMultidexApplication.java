/*
 * Creates two folders under the app's external files directory at startup, publishes their paths
 * in static fields and then initialises the xUtils library.
 */
package com.obleren.lerist.llibrarys.application;

import android.app.Application;

import org.xutils.x;

import java.io.File;

public class LMultidexApplication extends Application {
    /** 图片缓存目录 */
    public static String PATH_TEMP;
    /** apk 下载目录 */
    public static String APK_PATH;

    @Override
    public void onCreate() {
        super.onCreate();
        File root = getExternalFilesDir(null);
        PATH_TEMP = new File(root, "temp").getPath();
        // The trailing slash lets callers append a file name directly.
        APK_PATH = new File(root, "apk").getPath() + "/";
        new File(PATH_TEMP).mkdirs();
        new File(APK_PATH).mkdirs();
        x.Ext.init(this);
    }
}

/*
 * Reports whether the device is online by delegating to the library's NetworkUtil.isConnected.
 */
package com.ws.rzhd.txdb.utils;

import android.content.Context;

import com.obleren.lerist.llibrarys.utils.NetworkUtil;

public class NetUtils {
    /** 是否联网 */
    public static boolean isConn(Context context) {
        return NetworkUtil.isConnected(context);
    }
}

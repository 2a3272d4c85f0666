/*
 * Broadcast receiver that, on each broadcast delivered to it, creates a WeChat API instance and
 * registers the app id string with it.
 */
package com.ws.rzhd.txdb.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // No app id is given at creation, because registerApp supplies it on the next line.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        api.registerApp("WX_APP_ID");
    }
}

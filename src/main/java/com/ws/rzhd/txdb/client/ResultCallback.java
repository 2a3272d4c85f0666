/*
 * Subclasses implement only onOk and receive the raw body, so each one parses its own bean from
 * the same text.
 */
package com.ws.rzhd.txdb.client;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.ws.rzhd.txdb.bean.ForgetBean;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import org.xutils.common.Callback;

/**
 * 通用回调：提示服务器 msg（出错时提示请求失败），status 为 1 时交给 onOk，结束时关闭加载框
 */
public abstract class ResultCallback implements Callback.CommonCallback<String> {
    private final Context context;

    public ResultCallback(Context context) {
        this.context = context;
    }

    protected abstract void onOk(String result);

    @Override
    public void onSuccess(String result) {
        KLog.json(result);
        ForgetBean bean = JSON.parseObject(result, ForgetBean.class);
        // The server message is shown whatever the status, so both a success note and a failure
        // reason reach the user.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            LToast.show(context, bean.getMsg());
        }
        // Only status 1 reaches onOk; any other value stops here.
        if (bean.getStatus() == 1) {
            onOk(result);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        KLog.i(ex.getMessage());
        LToast.show(context, "请求失败");
    }

    @Override
    public void onCancelled(CancelledException cex) {

    }

    @Override
    public void onFinished() {
        // Closes the shared LProgressDialog on every outcome, matching the LProgressDialog.show
        // calls made before sending.
        LProgressDialog.dismiss();
    }
}

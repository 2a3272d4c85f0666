/*
 * Signs a seller in and hands off to MainActivity. onCreate skips the form entirely when LocalData
 * already reports a login. Otherwise onClick checks the phone and password fields, hashes the
 * password through MD5Util and passes both to login. login checks connectivity, calls UserClient
 * and, when the response status is 1, stores the response and credentials before opening the home
 * screen. Registration is started for a result, so the phone number it returns can prefill the
 * name field.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.client.UserData;
import com.ws.rzhd.txdb.utils.MD5Util;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import org.xutils.common.Callback;

/**
 * 功能模块：登录
 */
@NBSInstrumented
public class LoginActivity extends Activity {
    /**
     * Request code that ties the RegestActivity launch to the check in onActivityResult; the two
     * must match or the returned number is ignored.
     */
    private static final int REQUEST_REGEST = 1;

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_pwd)
    EditText userPwd;
    @BindView(R.id.regest_fast)
    TextView regestFast;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.login_button)
    Button loginButton;
    private UserClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已登录直接进入首页
        if (new LocalData(this).isLogined(this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here stops onCreate before setContentView and bind, so this finishing
            // instance never creates client or binds its views.
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // client exists only on the form path, and login depends on it.
        client = new UserClient();
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.login_button:
                // Checks run in order, so when both fields are empty only the phone prompt
                // appears.
                if (TextUtils.isEmpty(userName.getText().toString())) {
                    LToast.show(this, "请输入手机号");
                } else if (TextUtils.isEmpty(userPwd.getText().toString())) {
                    LToast.show(this, "请输入密码");
                } else {
                    // Only the MD5 hex of the password goes on from here: the request and the
                    // stored user_pwd both receive the hash, not the typed text.
                    login(userName.getText().toString(), MD5Util.MD5(userPwd.getText().toString()));
                }
                break;
            case R.id.regest_fast:
                // Started for a result so onActivityResult can read back the number extra.
                startActivityForResult(new Intent(this, RegestActivity.class), REQUEST_REGEST);
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 入驻完成后带回手机号
        if (requestCode == REQUEST_REGEST && resultCode == RESULT_OK && data != null) {
            userName.setText(data.getStringExtra("number"));
        }
    }

    /** 登录 */
    private void login(final String name, final String pwd) {
        // When offline, a dialog is shown and no progress dialog is opened, so there is nothing to
        // dismiss.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        // Dismissed in onFinished, which the xUtils callback runs after success, error or cancel.
        LProgressDialog.show(this, "");
        client.login(name, pwd, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                KLog.json(result);
                UserData bean = JSON.parseObject(result, UserData.class);
                // Status 1 means success; any other status shows the server's msg text and keeps
                // the form open.
                if (bean.getStatus() == 1) {
                    // saveUserInfo receives the whole response string, not the parsed bean.
                    new LocalData(LoginActivity.this).saveUserInfo(result);
                    // The phone and password hash are kept under user_name and user_pwd; the
                    // binding screens read user_name back to prefill their phone fields.
                    SharedPreferencesUtils.setParam(LoginActivity.this, "user_name", name);
                    SharedPreferencesUtils.setParam(LoginActivity.this, "user_pwd", pwd);
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finish removes the login screen, so going back from the home screen does not
                    // return here.
                    finish();
                } else {
                    LToast.show(LoginActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are logged and only a generic failure toast is shown.
                KLog.i(ex.getMessage());
                LToast.show(LoginActivity.this, "登录失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                LProgressDialog.dismiss();
            }
        });
    }
}

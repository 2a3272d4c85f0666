/*
 * Resets a forgotten password by phone. One click handler sends a code with get_code, or, for the
 * finish button, validates the form with is_finish and calls findPwd with the phone, the code and
 * MD5 digests of the new password and its confirmation. Connectivity is checked before either
 * button is handled.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.view.TimeButton;
import com.ws.rzhd.txdb.utils.EditUtils;
import com.ws.rzhd.txdb.utils.MD5Util;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

/**
 * 功能模块：找回密码
 */
@NBSInstrumented
public class ForgetPwdActivity extends Activity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tbtn_auth_code)
    TimeButton tbtnAuthCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm)
    EditText etConfirm;
    private UserClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        client = new UserClient();
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        String phone = etPhone.getText().toString();
        // Checked before the button is identified, so with no connection even an empty form shows
        // only the network dialog.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else if (view.getId() == R.id.tbtn_auth_code) {
            if (TextUtils.isEmpty(phone)) {
                LToast.show(this, "请输入手机号");
            } else if (!EditUtils.imposePhone(phone)) {
                LToast.show(this, "请输入正确的手机号");
            } else {
                LProgressDialog.show(this, "");
                client.get_code(phone, "2", new ResultCallback(this) {
                    @Override
                    protected void onOk(String result) {
                        // The countdown starts only from onOk of the code request.
                        tbtnAuthCode.startTimer();
                    }
                });
            }
        } else if (view.getId() == R.id.btn_finish && is_finish()) {
            LProgressDialog.show(this, "");
            // The code is sent as typed. Both passwords are hashed, and is_finish has already
            // confirmed they match as plain text.
            client.findPwd(phone, etAuthCode.getText().toString(), MD5Util.MD5(etPwd.getText().toString()),
                    MD5Util.MD5(etConfirm.getText().toString()), new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            finish();
                        }
                    });
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /** 检查输入 */
    private boolean is_finish() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            LToast.show(this, "请输入手机号");
        } else if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            LToast.show(this, "请输入验证码");
        } else if (!EditUtils.imposePwd(etPwd.getText().toString())) {
            LToast.show(this, "密码为6-16位字母、数字或下划线");
        } else if (!etPwd.getText().toString().equals(etConfirm.getText().toString())) {
            LToast.show(this, "两次密码输入不一致");
        } else {
            return true;
        }
        return false;
    }
}

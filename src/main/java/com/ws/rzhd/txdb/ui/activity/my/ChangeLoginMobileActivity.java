/*
 * Changes the login phone in two rounds using one form. First the current number and its code are
 * checked with v_tel; then the same fields take a new number and code, which r_tel applies. The
 * verified flag decides which call the finish button makes, and one click handler serves both the
 * code button and the finish button. On success the saved user_name preference is overwritten with
 * the new number.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.view.TimeButton;
import com.ws.rzhd.txdb.utils.EditUtils;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

/**
 * 功能模块：更换登录手机号，先验证原手机号，再绑定新手机号
 */
@NBSInstrumented
public class ChangeLoginMobileActivity extends Activity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etAuthCode;
    private TimeButton tbtnAuthCode;
    private Button btnFinish;
    private UserClient client;
    private String sellerId;
    /** 是否已验证原手机号 */
    private boolean verified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_mobile);
        etPhone = findViewById(R.id.et_phone);
        etAuthCode = findViewById(R.id.et_auth_code);
        tbtnAuthCode = findViewById(R.id.tbtn_auth_code);
        btnFinish = findViewById(R.id.btn_finish);
        tbtnAuthCode.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        client = new UserClient();
        sellerId = new LocalData(this).readUserInfo().getId();
        // Pre-fills the saved login number so the first round checks the current phone.
        etPhone.setText((String) SharedPreferencesUtils.getParam(this, "user_name", ""));
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Phone format and connectivity are checked before the clicked view is identified. A bad
        // number therefore blocks both sending a code and submitting.
        final String phone = etPhone.getText().toString();
        if (!EditUtils.imposePhone(phone)) {
            LToast.show(this, "请输入正确的手机号");
        } else if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else if (view == tbtnAuthCode) {
            LProgressDialog.show(this, "");
            client.v_vode(phone, new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    tbtnAuthCode.startTimer();
                }
            });
        } else if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            LToast.show(this, "请输入验证码");
        } else if (!verified) {
            LProgressDialog.show(this, "");
            // First round: the stored seller id, the typed code and the current phone.
            client.v_tel(sellerId, etAuthCode.getText().toString(), phone, new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    // 原手机号已验证，输入新手机号
                    verified = true;
                    // Clearing both fields makes the user enter a new number and request a fresh
                    // code for it.
                    etPhone.setText("");
                    etPhone.setHint("请输入新手机号");
                    etAuthCode.setText("");
                    btnFinish.setText("完成");
                }
            });
        } else {
            LProgressDialog.show(this, "");
            // Second round: verified is now true, so the same fields carry the new number and its
            // code.
            client.r_tel(sellerId, etAuthCode.getText().toString(), phone, new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    // Saving the new phone under user_name keeps the pre-filled login number in
                    // step with the change.
                    SharedPreferencesUtils.setParam(ChangeLoginMobileActivity.this, "user_name", phone);
                    finish();
                }
            });
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

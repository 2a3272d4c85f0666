/*
 * Binds a payout account id to the shop after code verification. The phone field is prefilled from
 * user_name saved at login, and the timer button requests a code for that number. Other clicks
 * validate the code, the id and its confirmation, then send them with the stored user id through
 * ShopClient and close on success.
 */
package com.ws.rzhd.txdb.ui.activity.shop;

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
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.ui.view.TimeButton;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

/**
 * 功能模块：绑定微信
 */
@NBSInstrumented
public class BindWchatActivity extends Activity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tbtn_auth_code)
    TimeButton btn;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm)
    EditText etConfirm;
    private ShopClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wchat);
        ButterKnife.bind(this);
        client = new ShopClient();
        etPhone.setText((String) SharedPreferencesUtils.getParam(this, "user_name", ""));
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The connection check comes first, so when offline every click, including the code
        // button, only shows the dialog.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else if (view.getId() == R.id.tbtn_auth_code) {
            LProgressDialog.show(this, "");
            client.get_wchat_v_code(etPhone.getText().toString(), new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    // The countdown starts only on a successful response, so a failed request
                    // leaves the button ready to tap again.
                    btn.startTimer();
                }
            });
        } else if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            LToast.show(this, "请输入验证码");
        } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
            LToast.show(this, "请输入微信号");
        } else if (!etPwd.getText().toString().equals(etConfirm.getText().toString())) {
            LToast.show(this, "两次微信号输入不一致");
        } else {
            LProgressDialog.show(this, "");
            // Both the id and its confirmation are sent, along with the phone and the code.
            client.bind_wchat(new LocalData(this).readUserInfo().getId(), etAuthCode.getText().toString(), etPhone.getText().toString(),
                    etPwd.getText().toString(), etConfirm.getText().toString(), new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            finish();
                        }
                    });
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

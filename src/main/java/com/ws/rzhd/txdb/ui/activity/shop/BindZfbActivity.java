/*
 * Binds a new payout account after code verification. The phone field is prefilled from user_name.
 * The timer button asks ShopClient for a code and starts its countdown only after success. Submit
 * checks the code, the new account and its confirmation, then sends the user id, code, phone,
 * current account, new account and confirmation, and closes on success.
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
 * 功能模块：绑定支付宝
 */
@NBSInstrumented
public class BindZfbActivity extends Activity {
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tbtn_auth_code)
    TimeButton tbtnAuthCode;
    @BindView(R.id.current_zfb)
    EditText currentZfb;
    @BindView(R.id.new_zfb)
    EditText newZfb;
    @BindView(R.id.confirm_zfb)
    EditText confirmZfb;
    private ShopClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_zfb);
        ButterKnife.bind(this);
        client = new ShopClient();
        number.setText((String) SharedPreferencesUtils.getParam(this, "user_name", ""));
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Connectivity is checked before anything else, so when offline every click only shows the
        // dialog.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else if (view.getId() == R.id.tbtn_auth_code) {
            LProgressDialog.show(this, "");
            client.get_zfb_v_code(number.getText().toString(), new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    // The countdown begins only when the code request succeeds.
                    tbtnAuthCode.startTimer();
                }
            });
        } else if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            LToast.show(this, "请输入验证码");
        } else if (TextUtils.isEmpty(newZfb.getText().toString())) {
            LToast.show(this, "请输入支付宝帐号");
        } else if (!newZfb.getText().toString().equals(confirmZfb.getText().toString())) {
            LToast.show(this, "两次支付宝输入不一致");
        } else {
            LProgressDialog.show(this, "");
            // The stored user id identifies the shop; the phone field supplies the number the code
            // was sent to.
            client.bind_zfb(new LocalData(this).readUserInfo().getId(), etAuthCode.getText().toString(), number.getText().toString(),
                    currentZfb.getText().toString(), newZfb.getText().toString(), confirmZfb.getText().toString(), new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            finish();
                        }
                    });
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

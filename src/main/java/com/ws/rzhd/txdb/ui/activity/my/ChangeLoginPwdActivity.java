/*
 * Changes the login password. The form is checked locally, then change_pwd receives MD5 digests of
 * the current, new and confirmation passwords. On success the new digest is saved under user_pwd
 * and the screen closes.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.utils.EditUtils;
import com.ws.rzhd.txdb.utils.MD5Util;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

/**
 * 功能模块：修改登录密码
 */
@NBSInstrumented
public class ChangeLoginPwdActivity extends Activity {
    @BindView(R.id.current_pwd)
    EditText currentPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm)
    EditText etConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pwd);
        ButterKnife.bind(this);
    }

    /**
     * Checks run in order and only the first failure is reported. For example, an empty current
     * password hides a mismatch further down.
     */
    public void onClick() {
        // The digest is computed up front, while validation still reads the raw text, so the same
        // value serves both the request and the saved preference.
        final String pwd = MD5Util.MD5(etPwd.getText().toString());
        if (TextUtils.isEmpty(currentPwd.getText().toString())) {
            LToast.show(this, "请输入当前密码");
        } else if (!EditUtils.imposePwd(etPwd.getText().toString())) {
            LToast.show(this, "密码为6-16位字母、数字或下划线");
        } else if (!etPwd.getText().toString().equals(etConfirm.getText().toString())) {
            LToast.show(this, "两次密码输入不一致");
        } else if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else {
            LProgressDialog.show(this, "");
            new UserClient().change_pwd(new LocalData(this).readUserInfo().getId(), MD5Util.MD5(currentPwd.getText().toString()), pwd,
                    MD5Util.MD5(etConfirm.getText().toString()), new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            // The stored value is the digest, not the plain text, matching what
                            // was sent as the new password.
                            SharedPreferencesUtils.setParam(ChangeLoginPwdActivity.this, "user_pwd", pwd);
                            finish();
                        }
                    });
        }
    }
}

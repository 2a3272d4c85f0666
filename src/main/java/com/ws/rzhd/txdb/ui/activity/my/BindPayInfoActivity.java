/*
 * Shows whether the zfb and wchat withdrawal accounts are bound and which default account is set,
 * and opens the screens that change them. Every resume fetches the bind state again by user id, so
 * coming back from BindZfbActivity, BindWchatActivity or DefaultAccountActivity shows current
 * values. MyShopInfoActivity.bankName turns the default account code into display text.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.activity.shop.BindWchatActivity;
import com.ws.rzhd.txdb.ui.activity.shop.BindZfbActivity;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;

/**
 * 功能模块：提现账户
 */
@NBSInstrumented
public class BindPayInfoActivity extends Activity {
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.bind_zfb_text)
    TextView bindZfbText;
    @BindView(R.id.bind_zfb_state)
    TextView bindZfbState;
    @BindView(R.id.bind_zfb)
    RelativeLayout bindZfb;
    @BindView(R.id.bind_wchat_state)
    TextView bindWchatState;
    @BindView(R.id.bind_wchat_text)
    TextView bindWchatText;
    @BindView(R.id.bind_wchat)
    RelativeLayout bindWchat;
    @BindView(R.id.default_account)
    TextView default_accoount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pay_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        // One request supplies all three shown values: alipayphone, weixin_name and default_bank
        // from the data object.
        new UserClient().get_bind_state(new LocalData(this).readUserInfo().getId(), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                JSONObject data = JSON.parseObject(result).getJSONObject("data");
                bindZfbState.setText(bindState(data.getString("alipayphone")));
                bindWchatState.setText(bindState(data.getString("weixin_name")));
                default_accoount.setText(MyShopInfoActivity.bankName(data.getString("default_bank")));
            }
        });
    }

    /**
     * An empty or null account gives the unbound label. Otherwise the bound label is followed by a
     * space and the account, e.g. "abc" gives the bound label plus " abc".
     */
    private String bindState(String account) {
        return TextUtils.isEmpty(account) ? "未绑定" : "已绑定 " + account;
    }

    /**
     * The tracing enter and exit calls wrap the whole switch, so each click is paired even when
     * the default branch does nothing.
     */
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.bind_zfb:
                startActivity(new Intent(this, BindZfbActivity.class));
                break;
            case R.id.bind_wchat:
                startActivity(new Intent(this, BindWchatActivity.class));
                break;
            // Opens the chooser; the default_account text shows its result on the next onResume.
            case R.id.default_bind:
                startActivity(new Intent(this, DefaultAccountActivity.class));
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

/*
 * Lets the user pick a default withdrawal account from two rows and saves the choice. defaultBank
 * holds the pending code, and choose updates it and shows only the matching row's check image. It
 * starts empty, is then set from the server's default_bank, and only a non-empty value is sent
 * with set_detault_account.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import carbon.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

/**
 * 功能模块：默认提现账户，1 支付宝，2 微信
 */
@NBSInstrumented
public class DefaultAccountActivity extends Activity {
    @BindView(R.id.zfb_img)
    ImageView zfbImg;
    @BindView(R.id.wchat_img)
    ImageView wchatImg;
    @BindView(R.id.default_bind)
    RelativeLayout defaultBind;
    @BindView(R.id.wchat)
    RelativeLayout wchat;
    private String sellerId;
    /**
     * An empty value means nothing is selected, and btn_finish refuses to submit in that state.
     */
    private String defaultBank = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_account);
        ButterKnife.bind(this);
        sellerId = new LocalData(this).readUserInfo().getId();
        // Hides both check marks until the server answers.
        choose("");
        new UserClient().get_bind_state(sellerId, new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                // Any code other than "1" or "2", including null, leaves both marks hidden. A null
                // stays in defaultBank and counts as empty for TextUtils.isEmpty.
                choose(JSON.parseObject(result).getJSONObject("data").getString("default_bank"));
            }
        });
    }

    /** 标记选中的账户 */
    private void choose(String bank) {
        defaultBank = bank;
        // Each image is visible only for its own code, so at most one mark shows. For example, "2"
        // hides zfbImg and shows wchatImg.
        zfbImg.setVisibility("1".equals(bank) ? View.VISIBLE : View.INVISIBLE);
        wchatImg.setVisibility("2".equals(bank) ? View.VISIBLE : View.INVISIBLE);
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            // The default_bind row stands for code "1" and the wchat row for "2".
            case R.id.default_bind:
                choose("1");
                break;
            case R.id.wchat:
                choose("2");
                break;
            case R.id.btn_finish:
                if (TextUtils.isEmpty(defaultBank)) {
                    LToast.show(this, "请选择默认提现账户");
                } else if (!NetUtils.isConn(this)) {
                    NoNetworkDialog.show(this);
                } else {
                    LProgressDialog.show(this, "");
                    // Sends the held code. If no row was tapped, this is the server value
                    // unchanged.
                    new ShopClient().set_detault_account(sellerId, defaultBank, new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            finish();
                        }
                    });
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

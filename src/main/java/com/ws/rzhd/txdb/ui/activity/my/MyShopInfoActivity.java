/*
 * Shop settings page. onResume reloads the shop's basic info each time the page is shown and fills
 * in the logo, name, verification state, service text, payout method and account number. bankName
 * maps the payout code to a label. onClick opens the edit-shop, payment-binding, login-password
 * and login-mobile screens, and their changes appear when this page resumes.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.utils.ImageUtil;

/**
 * 功能模块：我的店铺
 */
@NBSInstrumented
public class MyShopInfoActivity extends Activity {
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.renzheng)
    TextView renzheng;
    @BindView(R.id.see)
    TextView see;
    @BindView(R.id.logo)
    LinearLayout logo;
    @BindView(R.id.service_statment)
    TextView serviceStatment;
    @BindView(R.id.change_pay_pwd)
    TextView changePayPwd;
    @BindView(R.id.change_login_pwd)
    TextView changeLoginPwd;
    @BindView(R.id.pay_way)
    TextView pay_way;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.change_login_mobile)
    TextView changeLoginMobile;
    @BindView(R.id.activity_my_shop_info)
    LinearLayout activityMyShopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, the fields keep their previous text and no request is made.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        new ShopClient().getShopBasicInfo(new LocalData(this).readUserInfo().getId(), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                // Fields are read from the data object by key rather than through a bean; a
                // missing key gives null from getString.
                JSONObject data = JSON.parseObject(result).getJSONObject("data");
                new ImageUtil(MyShopInfoActivity.this).bingImg_cache(pic, data.getString("logo_img"));
                shopname.setText(data.getString("name"));
                // Only the string "1" counts as verified; any other value, including null, shows
                // unverified.
                renzheng.setText("1".equals(data.getString("is_auth")) ? "已认证" : "未认证");
                serviceStatment.setText(data.getString("servicems"));
                pay_way.setText(bankName(data.getString("default_bank")));
                number.setText(data.getString("account_num"));
            }
        });
    }

    /** 默认提现方式名称 */
    public static String bankName(String default_bank) {
        // Maps "1" and "2" to the two payout labels and everything else, including null, to the
        // not-set label. Calling equals on the literal keeps a null code from throwing.
        return "1".equals(default_bank) ? "支付宝" : "2".equals(default_bank) ? "微信" : "未设置";
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Each case starts a screen without extras; other bound views are not handled here.
        switch (view.getId()) {
            case R.id.logo:
                startActivity(new Intent(this, EditShopActivity.class));
                break;
            case R.id.change_pay_pwd:
                startActivity(new Intent(this, BindPayInfoActivity.class));
                break;
            case R.id.change_login_pwd:
                startActivity(new Intent(this, ChangeLoginPwdActivity.class));
                break;
            case R.id.change_login_mobile:
                startActivity(new Intent(this, ChangeLoginMobileActivity.class));
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

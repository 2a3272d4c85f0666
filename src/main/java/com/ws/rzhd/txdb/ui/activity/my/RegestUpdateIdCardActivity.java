/*
 * Lets the user pick front and back ID-card photos and upload both. Tapping either image records
 * the pending side in type and opens the single-image picker. Its result arrives through handler,
 * which stores the path for that side and shows the preview. The finish button needs both paths
 * and a connection; it then uploads through UserClient with the seller_id from shared preferences
 * and saves the returned image references before closing.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.utils.ImageUtil;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import java.util.List;

/**
 * 功能模块：入驻第二步，上传身份证正反面
 */
@NBSInstrumented
public class RegestUpdateIdCardActivity extends Activity implements View.OnClickListener {
    private ImageView front;
    private ImageView back;
    private ImageUtil util;
    private String frontPath, backPath;
    /**
     * Set just before the picker opens and read when its result arrives, so it decides which side
     * the chosen photo fills.
     */
    private int type;   //1 正面，2 反面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regest_update_id_card);
        front = findViewById(R.id.id_card_front);
        back = findViewById(R.id.id_card_back);
        front.setOnClickListener(this);
        back.setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        util = new ImageUtil(this);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == front || view == back) {
            type = view == front ? 1 : 2;
            // The picker result comes back as a message on handler, not as a return value.
            util.ChoiceImg(handler, "SINGLE", null);
        } else if (frontPath == null || backPath == null) {
            LToast.show(this, "请上传图片");
        } else if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else {
            LProgressDialog.show(this, "");
            // seller_id falls back to an empty string when it was never saved.
            new UserClient().updat_id_card((String) SharedPreferencesUtils.getParam(this, "seller_id", ""), frontPath, backPath, new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    JSONObject data = JSON.parseObject(result).getJSONObject("data");
                    // Stores the server-side references for both sides under id_card_1 and
                    // id_card_2.
                    SharedPreferencesUtils.setParam(RegestUpdateIdCardActivity.this, "id_card_1", data.getString("id_card_img1"));
                    SharedPreferencesUtils.setParam(RegestUpdateIdCardActivity.this, "id_card_2", data.getString("id_card_img2"));
                    finish();
                }
            });
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is taken as the picker's photo list and only its first entry is used,
            // matching the SINGLE mode requested.
            String path = ((List<PhotoInfo>) msg.obj).get(0).getPhotoPath();
            if (type == 1) {
                frontPath = path;
            } else {
                backPath = path;
            }
            // For example, type 2 stores the path in backPath and previews it in the back image.
            util.bingImg_cache(type == 1 ? front : back, path);
        }
    };
}

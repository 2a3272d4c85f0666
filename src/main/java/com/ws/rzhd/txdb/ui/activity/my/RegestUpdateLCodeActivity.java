/*
 * Picks one business-licence photo and uploads it. Tapping the image opens the single-image
 * picker, and its result handler stores licencePath and shows the preview. The finish button needs
 * a chosen path and a connection; it then uploads through UserClient with the stored seller_id and
 * saves the returned licence reference under l_code1_1 before closing.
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
 * 功能模块：入驻第二步，上传营业执照
 */
@NBSInstrumented
public class RegestUpdateLCodeActivity extends Activity implements View.OnClickListener {
    private ImageView licence;
    private ImageUtil util;
    /**
     * Null until a photo is picked; the finish button checks it to block an upload with no image.
     */
    private String licencePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regest_update_lcode);
        licence = findViewById(R.id.licence_img);
        licence.setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        util = new ImageUtil(this);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == licence) {
            util.ChoiceImg(handler, "SINGLE", null);
        } else if (licencePath == null) {
            LToast.show(this, "请上传图片");
        } else if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else {
            LProgressDialog.show(this, "");
            // seller_id defaults to an empty string if it was never saved.
            new UserClient().updat_liscence((String) SharedPreferencesUtils.getParam(this, "seller_id", ""), licencePath, new ResultCallback(this) {
                @Override
                protected void onOk(String result) {
                    SharedPreferencesUtils.setParam(RegestUpdateLCodeActivity.this, "l_code1_1",
                            JSON.parseObject(result).getJSONObject("data").getString("business_licence"));
                    finish();
                }
            });
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the first photo of the returned list is used, because the picker runs in SINGLE
            // mode.
            licencePath = ((List<PhotoInfo>) msg.obj).get(0).getPhotoPath();
            util.bingImg_cache(licence, licencePath);
        }
    };
}

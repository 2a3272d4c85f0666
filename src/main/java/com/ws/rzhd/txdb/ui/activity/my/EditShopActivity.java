/*
 * Loads the shop's profile into an edit form and sends it back, with a new address picked from a
 * city popup and new images from an image picker. Both pickers report through the single handler.
 * The type field, set in onClick just before either picker opens, tells handleMessage whether the
 * message carries a region bundle or a photo list, and which image slot a photo is for. The server
 * image addresses and any newly picked local paths are kept in separate fields, and all four are
 * passed to commit_shop_info.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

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
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import java.util.List;

import widget.CityPopupWindow;

/**
 * 功能模块：编辑店铺信息
 */
@NBSInstrumented
public class EditShopActivity extends Activity {
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_detail)
    EditText addressDetail;
    @BindView(R.id.server_number)
    EditText serverNumber;
    @BindView(R.id.service_detail)
    EditText serviceDetail;
    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.activity_edit_shop)
    LinearLayout activityEditShop;
    private ShopClient client;
    private ImageUtil util;
    private CityPopupWindow popupWindow;
    private int type;   //0 地址，1 logo，2 店铺图片
    /**
     * Taken from the server or the popup and sent as three separate values. The address view only
     * shows them joined by dashes.
     */
    private String provinceName, cityName, areaName;
    private String logoImg, surfaceImg;   //当前图片网址
    private String localLogo, localImg;   //新选的本地图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shop);
        ButterKnife.bind(this);
        client = new ShopClient();
        util = new ImageUtil(this);
        // handler is a field initializer, so it already exists when onCreate hands it to the popup
        // and the image picker.
        popupWindow = new CityPopupWindow(this, handler);
        getShopBasicInfo();
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.address:
                // type must be set before the picker opens, because handleMessage reads it when
                // the result arrives.
                type = 0;
                popupWindow.showPopupWindow(activityEditShop, true);
                break;
            case R.id.shop_logo:
                type = 1;
                // SINGLE mode; handleMessage uses only the first photo in the returned list.
                util.ChoiceImg(handler, "SINGLE", null);
                break;
            case R.id.shop_image:
                type = 2;
                util.ChoiceImg(handler, "SINGLE", null);
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.activity_edit_shop:
                // 点击空白处收起键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage updates views on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (type == 0) {
                // Reads Province, City and District from the bundle and rebuilds the address text.
                // For example, A, B and C give A-B-C.
                Bundle b = msg.getData();
                provinceName = b.getString("Province");
                cityName = b.getString("City");
                areaName = b.getString("District");
                address.setText(provinceName + "-" + cityName + "-" + areaName);
            } else {
                // msg.obj is cast to a List of PhotoInfo and only index 0 is used.
                String path = ((List<PhotoInfo>) msg.obj).get(0).getPhotoPath();
                if (type == 1) {
                    // The local path is kept apart from logoImg, so the server address is still
                    // available at commit.
                    localLogo = path;
                    util.bingImg_cache(shopLogo, path);
                } else {
                    localImg = path;
                    util.bingImg_cache(shopImage, path);
                }
            }
        }
    };

    /** 获取店铺信息 */
    private void getShopBasicInfo() {
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        LProgressDialog.show(this, "");
        client.getShopBasicInfo(new LocalData(this).readUserInfo().getId(), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                JSONObject data = JSON.parseObject(result).getJSONObject("data");
                shopName.setText(data.getString("name"));
                provinceName = data.getString("province_name");
                cityName = data.getString("city_name");
                areaName = data.getString("area_name");
                // Uses the same dash-joined format as the popup result, so addresses from both
                // sources look alike.
                address.setText(provinceName + "-" + cityName + "-" + areaName);
                addressDetail.setText(data.getString("store_address"));
                serverNumber.setText(data.getString("servicecall"));
                serviceDetail.setText(data.getString("servicems"));
                logoImg = data.getString("logo_img");
                surfaceImg = data.getString("surface_img");
                // Server images are shown first. A picked photo later replaces the preview but
                // leaves logoImg and surfaceImg unchanged.
                util.bingImg_cache(shopLogo, logoImg);
                util.bingImg_cache(shopImage, surfaceImg);
            }
        });
    }

    /** 保存店铺信息 */
    private void commit() {
        // Checks stop at the first empty field. serviceDetail and the images are not required.
        if (TextUtils.isEmpty(shopName.getText().toString())) {
            LToast.show(this, "请填写店铺名");
        } else if (TextUtils.isEmpty(address.getText().toString())) {
            LToast.show(this, "请填写地址");
        } else if (TextUtils.isEmpty(addressDetail.getText().toString())) {
            LToast.show(this, "请填写详细地址");
        } else if (TextUtils.isEmpty(serverNumber.getText().toString())) {
            LToast.show(this, "请填写服务电话");
        } else if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else {
            LProgressDialog.show(this, "");
            // localLogo and localImg stay null unless a photo was picked on this screen.
            client.commit_shop_info(new LocalData(this).readUserInfo().getId(), shopName.getText().toString(), provinceName, cityName, areaName,
                    addressDetail.getText().toString(), serverNumber.getText().toString(), serviceDetail.getText().toString(),
                    logoImg, surfaceImg, localLogo, localImg, new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            finish();
                        }
                    });
        }
    }
}

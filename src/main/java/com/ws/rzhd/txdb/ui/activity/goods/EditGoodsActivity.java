/*
 * Collects a new goods item on one form: name, intro, price, stock, a category, optional crops and
 * one photo. Picks come back through onActivityResult, and the photo comes back through a Handler.
 * All of them stay in fields until save checks them in order and sends one update_goods request. A
 * progress dialog covers the wait, and ResultCallback closes it.
 */
package com.ws.rzhd.txdb.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.bean.GetGoodsDetail;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.utils.ImageUtil;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能模块：添加商品（无规格）
 */
@NBSInstrumented
public class EditGoodsActivity extends Activity implements View.OnClickListener {
    /**
     * These request codes tell the two pick results apart in onActivityResult.
     */
    private static final int REQUEST_TYPE = 1;
    private static final int REQUEST_PLANT = 2;
    private EditText name, intro, price, stock;
    private TextView category, plant;
    private ImageView logo;
    private ImageUtil util;
    /**
     * Each stays null until picked; gzwids can still be null at save, because crops are optional.
     */
    private String categoryId, logoPath, gzwids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_goods);
        name = findViewById(R.id.goods_name);
        intro = findViewById(R.id.goods_intro);
        price = findViewById(R.id.goods_price);
        stock = findViewById(R.id.goods_stock);
        category = findViewById(R.id.goods_category);
        plant = findViewById(R.id.goods_plant);
        logo = findViewById(R.id.goods_logo);
        category.setOnClickListener(this);
        plant.setOnClickListener(this);
        logo.setOnClickListener(this);
        findViewById(R.id.goods_save).setOnClickListener(this);
        util = new ImageUtil(this);
    }

    @Override
    public void onClick(View view) {
        // The tracing hooks bracket the click and stay paired around every branch.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == category) {
            startActivityForResult(new Intent(this, GoodsTypeActivity.class), REQUEST_TYPE);
        } else if (view == plant) {
            // PlantActivity requests its list with this id, so a category must be chosen first.
            if (categoryId == null) {
                LToast.show(this, "请先选择分类");
            } else {
                startActivityForResult(new Intent(this, PlantActivity.class).putExtra("id", categoryId), REQUEST_PLANT);
            }
        } else if (view == logo) {
            util.ChoiceImg(handler, "SINGLE", null);
        } else {
            // Any other registered view is the save button.
            save();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and keeps the earlier choices.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TYPE) {
            // "id/name"
            String[] type = data.getStringExtra("type").split("/", 2);
            // Splitting with limit 2 keeps any later slash in the name: "12/Fruit/Apple" gives id
            // "12" and name "Fruit/Apple". The extra must contain a slash, because type[1] is
            // read.
            categoryId = type[0];
            category.setText(type[1]);
        } else if (requestCode == REQUEST_PLANT) {
            // Comma-joined ids and names from PlantActivity, for example "3,7" and "Rice,Wheat";
            // an empty selection gives empty strings.
            gzwids = data.getStringExtra("ids");
            plant.setText(data.getStringExtra("names"));
        }
    }

    /**
     * Created on the main thread when the activity is built, so handleMessage runs there and can
     * touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Single mode, so only the first photo is used; its local path is shown now and sent
            // later as the logo.
            logoPath = ((List<PhotoInfo>) msg.obj).get(0).getPhotoPath();
            util.bingImg_cache(logo, logoPath);
        }
    };

    /** 保存商品 */
    private void save() {
        // Checks run in this order, and only the first failure is reported; intro is never
        // required.
        if (TextUtils.isEmpty(name.getText().toString())) {
            LToast.show(this, "请输入商品名称");
        } else if (TextUtils.isEmpty(price.getText().toString())) {
            LToast.show(this, "请输入价格");
        } else if (TextUtils.isEmpty(stock.getText().toString())) {
            LToast.show(this, "请输入库存");
        } else if (categoryId == null) {
            LToast.show(this, "请选择分类");
        } else if (logoPath == null) {
            LToast.show(this, "请添加商品图片");
        } else if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
        } else {
            // One specification built from the raw price and stock text and sent as a one-element
            // list.
            GetGoodsDetail.DataBean.GmsBean gms = new GetGoodsDetail.DataBean.GmsBean();
            gms.setStock(stock.getText().toString());
            gms.setMarket_price(price.getText().toString());
            // Empty text makes the dialog show its default loading message.
            LProgressDialog.show(this, "");
            // Only status 1 in the reply reaches onOk and closes the form. Otherwise the form
            // stays filled so the user can try again.
            new ShopClient().update_goods("", categoryId, new LocalData(this).readUserInfo().getId(), name.getText().toString(),
                    intro.getText().toString(), "1", logoPath, "", "0", "0", Arrays.asList(gms), gzwids, "", "",
                    new ArrayList<String>(), new ResultCallback(this) {
                        @Override
                        protected void onOk(String result) {
                            finish();
                        }
                    });
        }
    }
}

/*
 * Home screen showing the shop summary: order count, today's takings, new message count and shop
 * photo. onResume refetches the summary every time the screen comes to the front, so the figures
 * update after visits to the screens onClick opens (shop info, orders, goods, messages, finances,
 * comments). getShopInfo reads the user id from LocalData, asks ShopClient for the summary and
 * writes the data object into the bound views.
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
import com.liaoinstan.springview.widget.SpringView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.bean.MyShopBean;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.ui.activity.goods.EditGoodsActivity;
import com.ws.rzhd.txdb.ui.activity.message.CommentActivity;
import com.ws.rzhd.txdb.ui.activity.message.MessageActivity;
import com.ws.rzhd.txdb.ui.activity.money.FinancialActivity;
import com.ws.rzhd.txdb.ui.activity.order.OrderMangeActivity;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.utils.ImageUtil;

/**
 * 功能模块：首页
 */
@NBSInstrumented
public class MainActivity extends Activity {
    @BindView(R.id.btn_menu)
    TextView btnMenu;
    @BindView(R.id.main_activity_shop_photo)
    ImageView mainActivityShopPhoto;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.main_activity_order_manage)
    LinearLayout mainActivityOrderManage;
    @BindView(R.id.main_activity_order_number)
    TextView mainActivityOrderNumber;
    @BindView(R.id.main_activity_today_money)
    TextView mainActivityTodayMoney;
    @BindView(R.id.main_activity_goods_manage)
    TextView mainActivityGoodsManage;
    @BindView(R.id.main_activity_user_day)
    TextView mainActivityUserDay;
    @BindView(R.id.main_activity_accont_info)
    TextView mainActivityAccontInfo;
    @BindView(R.id.main_activity_user_comment)
    TextView mainActivityUserComment;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.springview)
    SpringView springview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so returning from any child screen
        // reloads the counts.
        getShopInfo();
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Each case opens one screen with no extras; any id not listed falls through to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.btn_menu:
                startActivity(new Intent(this, MyShopInfoActivity.class));
                break;
            case R.id.main_activity_order_manage:
                startActivity(new Intent(this, OrderMangeActivity.class));
                break;
            case R.id.main_activity_goods_manage:
                startActivity(new Intent(this, EditGoodsActivity.class));
                break;
            case R.id.main_activity_user_day:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.main_activity_accont_info:
                startActivity(new Intent(this, FinancialActivity.class));
                break;
            case R.id.main_activity_user_comment:
                startActivity(new Intent(this, CommentActivity.class));
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /** 获取店铺概况 */
    private void getShopInfo() {
        // When offline, a dialog is shown and the views keep whatever they last displayed.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        // The user id is read from LocalData's stored user info on every call rather than cached.
        new ShopClient().getShopInfo(new LocalData(this).readUserInfo().getId(), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                // Only the data member of the response is mapped into MyShopBean; the rest of the
                // response is not used here.
                MyShopBean bean = JSON.parseObject(result).getObject("data", MyShopBean.class);
                // String.valueOf turns the count into text, avoiding setText's int overload, which
                // treats its argument as a resource id.
                mainActivityOrderNumber.setText(String.valueOf(bean.getOrder_nums()));
                mainActivityTodayMoney.setText(bean.getTotal_price());
                textView.setText(bean.getNew_msg());
                // The marker image hides when new_msg is the string "0": "0" gives INVISIBLE and
                // "3" gives VISIBLE. INVISIBLE keeps its space, so the layout does not shift.
                imageView.setVisibility("0".equals(bean.getNew_msg()) ? View.INVISIBLE : View.VISIBLE);
                // Loads the surface_plot image into the shop photo through ImageUtil's cached
                // binding.
                new ImageUtil(MainActivity.this).bingImg_cache(mainActivityShopPhoto, bean.getSurface_plot());
            }
        });
    }
}

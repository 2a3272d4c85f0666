/*
 * First step of a shop registration form. The user enters a shop name, picks a province, city and
 * district from a popup, types an address detail, service phone and description, and chooses one
 * photo. Both the popup and the image picker report back through one Handler, and the type field
 * set on the click tells it how to read the message. The view, helpers and popup are created in
 * onCreateView, so clicks depend on it having run. A successful submit stores the returned
 * seller_id and posts a "position" bus event carrying 1.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.bean.RegestFirstBean;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.fragments.LFragment;
import com.obleren.lerist.llibrarys.utils.BusProvider;
import com.obleren.lerist.llibrarys.utils.ImageUtil;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

import widget.CityPopupWindow;

/**
 * 功能模块：入驻申请页；
 */
@NBSInstrumented
public class RegestFirstFragment extends LFragment {

    /**
     * These fields are assigned by the generated view binder, so they must stay package-private.
     */
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_detail)
    EditText addressDetail;
    @BindView(R.id.server_number)
    EditText serverNumber;
    @BindView(R.id.discrible)
    EditText discrible;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.up_img)
    ImageView img;
    private View mView;
    /**
     * Set to 0 before the city popup opens and to 1 before the image picker opens; the handler
     * reads it when the result arrives.
     */
    private int type;   //用于区分选择图片和地址
    private CityPopupWindow popupWindow;
    private String provinceId;
    private String cityId;
    private String countyId;
    /**
     * Sent as the payload of the "position" bus event after a successful first-step submit.
     */
    private int position = 1;   //定义界面位置

    private String provinceBeanName, cityBeanName, countyBeanName;   //  省市区名称
    private ImageUtil util;
    private List<PhotoInfo> path;   //用于存储图片地址
    private UserClient client;   //用于请求网络

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent.
        mView = inflater.inflate(R.layout.fragment_regest_first, null);
        ButterKnife.bind(this, mView);
        // util, path and client are created here, and onClick uses all three.
        util = new ImageUtil(context);
        path = new ArrayList<>();
        client = new UserClient();

        // The popup gets the fragment's handler, so the chosen region comes back through
        // handleMessage with type 0.
        popupWindow = new CityPopupWindow(getActivity(), handler);
        return mView;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.address, R.id.next, R.id.up_img})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.address:
                type = 0;
                // The popup is shown anchored to the layout view.
                popupWindow.showPopupWindow(layout, true);
                break;
            case R.id.up_img:
                type = 1;
                // Asks for a single image; the picked list comes back through the handler with
                // type 1.
                util.ChoiceImg(handler, "SINGLE", path);
                break;
            case R.id.next:
                // Fields are checked in order and the first empty one shows a toast and stops the
                // submit; the description is not checked and may be empty.
                if (TextUtils.isEmpty(shopName.getText().toString())) {
                    LToast.show(context, "请填写店铺名");
                } else if (TextUtils.isEmpty(address.getText().toString())) {
                    LToast.show(context, "请填写地址");
                } else if (TextUtils.isEmpty(addressDetail.getText().toString())) {
                    LToast.show(context, "请填写详细地址");
                } else if (TextUtils.isEmpty(serverNumber.getText().toString())) {
                    LToast.show(context, "请填写服务电话");
                } else if (path.size() == 0) {
                    LToast.show(context, "请添加照片");
                } else {
                    // Only the first photo's path is sent. The region names are non-null here
                    // because the address text they are checked against is only set by the
                    // handler, in the same step that assigns them.
                    regest_first(shopName.getText().toString(), provinceBeanName, cityBeanName, countyBeanName, addressDetail.getText().toString(), serverNumber.getText().toString(), discrible.getText().toString(),
                            path.get(0).getPhotoPath());
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The handler is made without a Looper argument, so it runs on the thread that creates the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // type holds whichever selector was clicked last, so the message is read as a region
            // result or a photo result based on that click.
            if (type == 0) {
                Bundle b = msg.getData();
                // Missing keys become "", so the address text never shows "null"; Province "A",
                // City "B" and no District give "A-B-".
                provinceBeanName = b.getString("Province") == null ? "" : b.getString("Province");    //省
                cityBeanName = b.getString("City") == null ? "" : b.getString("City");  //城市
                countyBeanName = b.getString("District") == null ? "" : b.getString("District");  //区域
                provinceId = b.getString("ProvinceCode") == null ? "" : b.getString("ProvinceCode");   //省id
                cityId = b.getString("CityCode") == null ? "" : b.getString("CityCode");   //城市id
                countyId = b.getString("DistrictCode") == null ? "" : b.getString("DistrictCode");   //区域id
                address.setText(provinceBeanName + "-" + cityBeanName + "-" + countyBeanName);
            } else if (type == 1) {
                // The picker's list replaces path, and its first entry is both previewed and
                // submitted.
                path = (List<PhotoInfo>) msg.obj;
                util.bingImg_cache(img, path.get(0).getPhotoPath());
            }
        }
    };

    /**
     * 入驻的第一步
     */
    private void regest_first(String name, String province_name, String city_name, String area_name,
                              String store_address, String servicecall, String servicems, String img_file) {
        // With no connection only a dialog is shown and no request is made.
        if (!NetUtils.isConn(context)) {
            NoNetworkDialog.show(context);
        } else {
            // The progress dialog is closed in onFinished.
            LProgressDialog.show(context, "");
            // The stored seller_id, "" if none is saved yet, is sent along; a successful reply
            // overwrites it with the server's value.
            client.regest_first((String) SharedPreferencesUtils.getParam(context, "seller_id", ""), name, province_name, city_name, area_name,
                    store_address, servicecall, servicems, img_file, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            KLog.json(result);
                            RegestFirstBean bean = JSON.parseObject(result, RegestFirstBean.class);
                            // Status 1 counts as success; the server message is shown either way.
                            if (bean.getStatus() == 1) {
                                LToast.show(context, bean.getMsg());
                                SharedPreferencesUtils.setParam(context, "seller_id", String.valueOf(bean.getData().getSeller_id()));
                                // The position 1 event is posted only after the new seller_id has
                                // been saved.
                                BusProvider.getInstance().post(new BusProvider.BusEvent<Integer>("position", position));
                            } else {
                                LToast.show(context, bean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // The exception message is logged and the user sees a fixed failure
                            // toast.
                            KLog.i(ex.getMessage());
                            LToast.show(context, "提交失败");
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // The dialog opened before the request is closed here.
                            LProgressDialog.dismiss();
                        }
                    });
        }
    }
}

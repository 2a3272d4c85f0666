/*
 * Second registration step, showing whether the identity card and licence images have been
 * uploaded. Each label's text is worked out from two SharedPreferences values in init, which runs
 * on every onResume, so returning from an upload screen refreshes it. Tapping a label opens its
 * upload activity. Next posts a "position" bus event carrying 2 only when both labels read 已上传, so
 * the label text is the state this step checks.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.activity.my.RegestUpdateIdCardActivity;
import com.ws.rzhd.txdb.ui.activity.my.RegestUpdateLCodeActivity;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.fragments.LFragment;
import com.obleren.lerist.llibrarys.utils.BusProvider;
import com.obleren.lerist.llibrarys.utils.StringUtils;
import com.obleren.lerist.llibrarys.widget.LToast;

/**
 * 功能模块：入驻申请第二步
 */
@NBSInstrumented
public class RegestSecondFragment extends LFragment {

    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.licence)
    TextView licence;
    private View mView;
    /**
     * Payload of the "position" bus event posted when both uploads are shown as done.
     */
    private int position = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Labels are not filled here; init in onResume does that.
        mView = inflater.inflate(R.layout.fragment_regest_second, null);
        ButterKnife.bind(this, mView);

        return mView;
    }

    /**
     * 初始化布局
     */
    private void init() {
        // The label depends on StringUtils.isAllEmpty over the two stored values, each read with
        // "" as the default, so a missing key counts as "".
        if (StringUtils.isAllEmpty((String) SharedPreferencesUtils.getParam(context, "id_card_1", ""), (String) SharedPreferencesUtils.getParam(context, "id_card_2", ""))) {
            idCard.setText("未上传");
        } else {
            idCard.setText("已上传");
        }

        if (StringUtils.isAllEmpty((String) SharedPreferencesUtils.getParam(context, "l_code1_1", ""), (String) SharedPreferencesUtils.getParam(context, "l_code1_2", ""))) {
            licence.setText("未上传");
        } else {
            licence.setText("已上传");
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.id_card, R.id.licence, R.id.next})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.id_card:
                // Coming back from this activity triggers onResume, which re-reads the preferences
                // and updates the label.
                startActivity(RegestUpdateIdCardActivity.class);
                break;
            case R.id.licence:
                startActivity(RegestUpdateLCodeActivity.class);
                break;
            case R.id.next:
                // The check compares the label text with the exact string init writes, so both
                // strings must stay the same.
                if (idCard.getText().toString().equals("已上传") && licence.getText().toString().equals("已上传")) {
                    BusProvider.getInstance().post(new BusProvider.BusEvent<Integer>("position", position));
                } else {
                    LToast.show(context, "请上传图片");
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running init here rather than in onCreateView picks up uploads made in the activities
        // opened from this screen.
        init();
    }
}

/*
 * Displays one message that MessageActivity passes as a JSON string in the message extra. Its
 * title, content, phone and create_time fill four text views once, in onCreate.
 */
package com.ws.rzhd.txdb.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;

/**
 * 功能模块：消息详情
 */
@NBSInstrumented
public class MessageDetailActivity extends Activity {
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        // The caller must set the extra. Keys absent from the JSON make getString return null,
        // which a TextView shows as empty text.
        JSONObject msg = JSON.parseObject(getIntent().getStringExtra("message"));
        tvMsgTitle.setText(msg.getString("title"));
        tvContent.setText(msg.getString("content"));
        tvPhone.setText(msg.getString("phone"));
        tvDate.setText(msg.getString("create_time"));
    }
}

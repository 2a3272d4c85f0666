package com.ws.rzhd.txdb.ui.activity.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.liaoinstan.springview.widget.SpringView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;

import java.util.List;

/**
 * 功能模块：消息列表，点击查看，长按删除
 */
@NBSInstrumented
public class MessageActivity extends Activity {
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.listview)
    SwipeMenuListView listView;
    @BindView(R.id.webview)
    WebView webview;
    private UserClient client;
    private List<JSONObject> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        client = new UserClient();
        listView.setOnItemClickListener((parent, view, position, id) -> read(messages.get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            final String msgId = messages.get(position).getString("id");
            new AlertDialog.Builder(this)
                    .setMessage("确定删除该消息？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", (dialog, which) -> delete(msgId))
                    .show();
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessage();
    }

    /** 获取消息列表 */
    private void getMessage() {
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        client.message(new LocalData(this).readUserInfo().getId(), 1, new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                messages = JSON.parseObject(result).getJSONArray("data").toJavaList(JSONObject.class);
                for (JSONObject msg : messages) {
                    msg.put("state", "1".equals(msg.getString("status")) ? "已读" : "未读");
                }
                listView.setAdapter(new SimpleAdapter(MessageActivity.this, messages, R.layout.item_list,
                        new String[]{"title", "state", "create_time"}, new int[]{R.id.item_title, R.id.item_content, R.id.item_date}));
            }
        });
    }

    /** 标为已读并查看 */
    private void read(final JSONObject msg) {
        LProgressDialog.show(this, "");
        client.c_message(msg.getString("id"), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                startActivity(new Intent(MessageActivity.this, MessageDetailActivity.class).putExtra("message", msg.toJSONString()));
            }
        });
    }

    /** 删除消息 */
    private void delete(String id) {
        LProgressDialog.show(this, "");
        client.d_message(id, new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                getMessage();
            }
        });
    }
}

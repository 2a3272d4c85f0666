/*
 * Shows the signed-in user's comments in a list and fetches them again from ShopClient each time
 * the screen resumes. onCreate only inflates and binds the views. onResume checks the connection,
 * asks for comments by the stored user id, and on success maps each JSON object's nickname,
 * content and create_time onto an item_list row.
 */
package com.ws.rzhd.txdb.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.liaoinstan.springview.widget.SpringView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import java.util.List;

/**
 * 功能模块：用户评价
 */
@NBSInstrumented
public class CommentActivity extends Activity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no connection a dialog is shown and no request is made, so the list keeps whatever
        // adapter it already had.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        // Running this in onResume rather than onCreate means coming back from another screen
        // refreshes the list.
        new ShopClient().getComment(new LocalData(this).readUserInfo().getId(), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                List<JSONObject> comments = JSON.parseObject(result).getJSONArray("data").toJavaList(JSONObject.class);
                // An empty result still reaches setAdapter, so the list is emptied rather than
                // left showing old rows.
                if (comments.isEmpty()) {
                    LToast.show(CommentActivity.this, "暂无评价");
                }
                // A new SimpleAdapter is built for each response. Each JSONObject serves as the
                // row Map, and the key and id arrays are paired by index.
                listview.setAdapter(new SimpleAdapter(CommentActivity.this, comments, R.layout.item_list,
                        new String[]{"nickname", "content", "create_time"}, new int[]{R.id.item_title, R.id.item_content, R.id.item_date}));
            }
        });
    }
}

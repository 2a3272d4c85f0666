/*
 * Pages the user's messages into one list, adding the next page when the list is scrolled to its
 * end. Shared fields drive the paging: messages backs the adapter, mCurrentPage holds the last
 * loaded page, isLoad blocks overlapping requests and isAllLoad stops paging after an empty page.
 * A tap marks the message read through c_message and then opens MessageDetailActivity. A long
 * press asks for confirmation, deletes, and reloads from page 1.
 */
package com.ws.rzhd.txdb.ui.activity.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.AbsListView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块：消息列表（每页 10 条，滑到底部加载下一页），点击查看，长按删除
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
    /**
     * This single list instance is given to the adapter and changed in place, never reassigned, so
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private final List<JSONObject> messages = new ArrayList<>();
    private SimpleAdapter adapter;
    /**
     * Page number of the last successful load. It is 0 until the first response arrives.
     */
    private int mCurrentPage;
    /**
     * isLoad is true from the start of a request until onFinished. isAllLoad becomes true once a
     * page comes back with no items.
     */
    private boolean isLoad, isAllLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        client = new UserClient();
        // Rows show title, the derived state label and create_time.
        adapter = new SimpleAdapter(this, messages, R.layout.item_list,
                new String[]{"title", "state", "create_time"}, new int[]{R.id.item_title, R.id.item_content, R.id.item_date});
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible. For example, with 10 rows, the first visible
                // at 5 and 5 visible, 5+5>=10, so page mCurrentPage+1 is requested. totalItemCount
                // > 0 stops an empty list from triggering this, and the two flags stop repeated
                // requests while scrolling continues.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !isLoad && !isAllLoad) {
                    getMessage(mCurrentPage + 1);
                }
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> read(messages.get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // The id is read when the press happens, so the dialog deletes the pressed message
            // even if the list changes before the user confirms.
            final String msgId = messages.get(position).getString("id");
            new AlertDialog.Builder(this)
                    .setMessage("确定删除该消息？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", (dialog, which) -> delete(msgId))
                    .show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which also refreshes read states after returning from
        // the detail screen.
        getMessage(1);
    }

    /** 获取第 page 页消息，第 1 页重新加载，空页表示到底 */
    private void getMessage(final int page) {
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        // Set before the request so onScroll cannot start another one while this one is running.
        isLoad = true;
        client.message(new LocalData(this).readUserInfo().getId(), page, new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                List<JSONObject> list = JSON.parseObject(result).getJSONArray("data").toJavaList(JSONObject.class);
                for (JSONObject msg : list) {
                    // Adds a derived state field. A status of "1" gives the read label, and any
                    // other value, including a missing one, gives the unread label.
                    msg.put("state", "1".equals(msg.getString("status")) ? "已读" : "未读");
                }
                // Page 1 replaces the whole list; later pages are appended.
                if (page == 1) {
                    messages.clear();
                }
                messages.addAll(list);
                mCurrentPage = page;
                // An empty page marks the end, so scrolling stops asking for more. A non-empty
                // page 1 after a reload clears the flag again.
                isAllLoad = list.isEmpty();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Released here, not in onOk, so clearing the flag is not tied to onOk being
                // called.
                isLoad = false;
            }
        });
    }

    /** 标为已读并查看 */
    private void read(final JSONObject msg) {
        LProgressDialog.show(this, "");
        client.c_message(msg.getString("id"), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                // The whole message is passed as JSON text under the extra key message, which
                // MessageDetailActivity parses. Navigation happens only from onOk of c_message.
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
                // After a delete the whole list is reloaded from page 1 instead of the row being
                // removed locally.
                getMessage(1);
            }
        });
    }
}

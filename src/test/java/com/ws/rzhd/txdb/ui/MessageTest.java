/*
 * Robolectric tests for the seller's message list, message detail and comment list, each starting
 * from a reset server with the seller logged in. The list helper takes a screen's ListView and
 * returns it only once its adapter reports an expected row count. The row helper renders one
 * adapter row to read a TextView, so assertions see what the adapter binds. The tests drive the
 * screens by opening activities, clicking rows and following the Intent each click starts.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.activity.message.CommentActivity;
import com.ws.rzhd.txdb.ui.activity.message.MessageActivity;
import com.ws.rzhd.txdb.ui.activity.message.MessageDetailActivity;
import com.ws.rzhd.txdb.ui.activity.my.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Before
    public void setUp() throws Exception {
        reset();
        login();
    }

    /**
     * Returns only once an adapter exists and holds exactly rows entries, so callers also use it
     * to wait for a reload after a change, as the delete test does with 1.
     */
    private ListView list(android.app.Activity screen, int rows) {
        ListView list = (ListView) screen.findViewById(R.id.listview);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * getView with a null convertView builds a fresh row for the position, so the text read is the
     * adapter's own binding and not a recycled view.
     */
    private static String row(ListView list, int position, int id) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void openingAMessageShowsItAndMarksItRead() {
        MessageActivity messages = open(MessageActivity.class);
        ListView list = list(messages, 2);
        assertEquals("订单提醒", row(list, 0, R.id.item_title));
        assertEquals("未读", row(list, 0, R.id.item_content));
        assertEquals(View.GONE, messages.findViewById(R.id.webview).getVisibility());
        list.performItemClick(null, 0, 0);
        // A one-element array lets the lambda store the started Intent, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = next(messages)) != null);
        MessageDetailActivity detail = open(MessageDetailActivity.class, started[0]);
        assertEquals("订单提醒", shown(detail, R.id.tv_msg_title));
        assertEquals("您有新的订单待发货", shown(detail, R.id.tv_content));
        assertEquals("4000000000", shown(detail, R.id.tv_phone));
        assertEquals("2026-12-16 09:00:00", shown(detail, R.id.tv_date));
        // With the dashboard's unread count at 0 after the detail was opened (ShopTest reads 1
        // before), opening the message is shown to mark it read.
        assertEquals("0", shown(open(MainActivity.class), R.id.textView));
    }

    @Test
    public void longPressDeletesAMessage() {
        MessageActivity messages = open(MessageActivity.class);
        ListView list = list(messages, 2);
        // A long press on position 1, the second row; the confirm dialog's positive button then
        // carries out the delete, leaving one row and one server record.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        list(messages, 1);
        assertEquals("订单提醒", row(list, 0, R.id.item_title));
        assertEquals(1, server.table("messages").size());
    }

    @Test
    public void reachingTheEndLoadsTheNextPage() {
        // Ten extra messages for seller 1, ids 10 to 19, push the list past one page; with the two
        // base messages the full list is 12 rows, as asserted at the end.
        for (int i = 10; i < 20; i++) {
            server.table("messages").add(new JSONObject().fluentPut("id", "" + i).fluentPut("seller_id", "1")
                    .fluentPut("title", "通知" + i).fluentPut("status", "1").fluentPut("create_time", "2026-12-02 10:00:" + i));
        }
        MessageActivity messages = open(MessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.listview);
        await(() -> list.getCount() >= 10);
        // Selecting row 9 reaches the end of the ten-row first page, which is what loads the next
        // page; 入驻审核 is a title expected from that later page.
        list.setSelection(9);
        see(messages, "入驻审核");
        assertEquals(12, list.getCount());
    }

    @Test
    public void commentsAreListed() {
        CommentActivity comments = open(CommentActivity.class);
        ListView list = list(comments, 1);
        assertEquals("张三", row(list, 0, R.id.item_title));
        assertEquals("效果很好，发货快", row(list, 0, R.id.item_content));
    }
}

/*
 * Checks that the order list, order detail, money and withdraw screens load their server URLs, and
 * that the order list hides its progress bar at 100 percent. It also checks that each screen's
 * WebViewClient opens detail and withdraw links as new activities, while other links load in the
 * same WebView. Page content is checked by fetching the same URLs over HTTP with the page helper,
 * and the withdraw form is posted directly to test the balance rule.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.activity.money.FinancialActivity;
import com.ws.rzhd.txdb.ui.activity.money.GetMoneyActivity;
import com.ws.rzhd.txdb.ui.activity.order.OrderDetailActivity;
import com.ws.rzhd.txdb.ui.activity.order.OrderMangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Robolectric's WebView does not render: the screens' URLs and link routing here, the pages through the server. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Before
    public void setUp() throws Exception {
        reset();
        login();
    }

    private static String page(String url, String post) throws Exception {
        // A GET unless post is given; setDoOutput with a body write makes HttpURLConnection send a
        // POST instead.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (post != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(post.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reads the whole body as UTF-8; an error status makes getInputStream throw, which fails
        // the test.
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static ShadowWebView web(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview));
    }

    /** A tap on a link of the screen's page. */
    private static Intent follow(Activity screen, String url) {
        WebView webview = (WebView) screen.findViewById(R.id.webview);
        // Calls the screen's WebViewClient as a link tap would, then returns what next gives,
        // which is null when the client keeps the link in place, as in the money test.
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, url);
        return next(screen);
    }

    @Test
    public void ordersListOpensAnOrdersDetail() throws Exception {
        OrderMangeActivity orders = open(OrderMangeActivity.class);
        String url = UserClient.BASE_URL + "Order/index?seller_id=1";
        assertEquals(url, web(orders).getLastLoadedUrl());
        assertTrue(((WebView) orders.findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());
        // Reports a finished load, after which the screen must hide progressBar1.
        web(orders).getWebChromeClient().onProgressChanged((WebView) orders.findViewById(R.id.webview), 100);
        assertEquals(View.GONE, orders.findViewById(R.id.progressBar1).getVisibility());
        String html = page(url, null);
        assertTrue(html, html.contains("TX0001") && html.contains("待发货") && html.contains("/Supply/Order/detail?id=1"));

        // The detail link is HOST plus the /Supply/Order/detail path that the list page contains.
        String detailUrl = UserClient.HOST + "/Supply/Order/detail?id=1";
        Intent detail = follow(orders, detailUrl);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(detailUrl, web(open(OrderDetailActivity.class, detail)).getLastLoadedUrl());
        assertTrue(page(detailUrl, null).contains("吡虫啉 x2"));
    }

    @Test
    public void moneyPageOpensWithdraw() throws Exception {
        FinancialActivity money = open(FinancialActivity.class);
        String url = UserClient.BASE_URL + "Pay/index?seller_id=1";
        assertEquals(url, web(money).getLastLoadedUrl());
        assertTrue(page(url, null).contains("账户余额 ￥500.00"));

        String other = UserClient.BASE_URL + "Order/index?seller_id=1";
        // An order-list link from the money page starts no activity and loads in place, as the
        // last loaded URL shows.
        assertEquals(null, follow(money, other));
        assertEquals(other, web(money).getLastLoadedUrl());
        String withdrawUrl = UserClient.HOST + "/Supply/Pay/withdraw?seller_id=1";
        Intent withdraw = follow(money, withdrawUrl);
        assertEquals(GetMoneyActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(withdrawUrl, web(open(GetMoneyActivity.class, withdraw)).getLastLoadedUrl());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        String withdraw = UserClient.BASE_URL + "Pay/withdraw?seller_id=1";
        // 600 is over the 500.00 balance and is refused; 100 passes and leaves 400.00, and the
        // money page lists it as -100.00 to the seller's phone.
        assertTrue(page(withdraw, "amount=600").contains("提现金额超过余额"));
        assertTrue(page(withdraw, "amount=100").contains("提现成功"));
        String money = page(UserClient.BASE_URL + "Pay/index?seller_id=1", null);
        assertTrue(money, money.contains("账户余额 ￥400.00") && money.contains("-100.00 提现到 " + PHONE));
    }
}

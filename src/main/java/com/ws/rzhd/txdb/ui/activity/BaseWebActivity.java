/*
 * Subclasses build a seller-specific address with pageUrl, then pass it with their WebView and
 * ProgressBar to loadPage, which sets up progress and link handling before loading.
 */
package com.ws.rzhd.txdb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.activity.money.GetMoneyActivity;
import com.ws.rzhd.txdb.ui.activity.order.OrderDetailActivity;

/**
 * 网页界面：加载服务器页面，进度显示在进度条；订单详情和提现链接打开各自界面
 */
public abstract class BaseWebActivity extends Activity {

    /** 本卖家的页面地址 */
    protected String pageUrl(String path) {
        // For path "x" and seller id 5, this gives BASE_URL + "x?seller_id=5"; a path that already
        // has a query gets a second "?".
        return UserClient.BASE_URL + path + "?seller_id=" + new LocalData(this).readUserInfo().getId();
    }

    protected void loadPage(WebView webview, final ProgressBar progressBar1, String url) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar1.setProgress(newProgress);
                // The bar hides only at exactly 100 and shows again for the next page load.
                progressBar1.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each test matches anywhere in the URL, in this order, and the matching URL goes
                // to the new screen as the "url" extra.
                if (url.contains("Order/detail")) {
                    startActivity(new Intent(BaseWebActivity.this, OrderDetailActivity.class).putExtra("url", url));
                } else if (url.contains("Pay/withdraw")) {
                    startActivity(new Intent(BaseWebActivity.this, GetMoneyActivity.class).putExtra("url", url));
                } else {
                    view.loadUrl(url);
                }
                // Always true, so the WebView never follows a link by itself; other links are
                // loaded into the same view with loadUrl.
                return true;
            }
        });
        webview.loadUrl(url);
    }
}

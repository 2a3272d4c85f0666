/*
 * Shows the web page at the relative path Pay/index inside the shared web layout. Loading and
 * progress display are left to BaseWebActivity.loadPage.
 */
package com.ws.rzhd.txdb.ui.activity.money;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.activity.BaseWebActivity;

/**
 * 功能模块：账户信息
 */
@NBSInstrumented
public class FinancialActivity extends BaseWebActivity {
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.springview)
    SpringView springview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // pageUrl turns the relative path into the address loaded here. ButterKnife.bind must run
        // first so that webview and progressBar1 are set.
        loadPage(webview, progressBar1, pageUrl("Pay/index"));
    }
}

/*
 * Shows one web page in a WebView below a HeadView. BaseActivity calls initView after ButterKnife
 * has bound both fields. initView reads the two extras, makes back finish the activity and loads
 * the page.
 */
package com.dravevel.android.emergency.view.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 网页:标题取自 "title",网址取自 "url"
 */
public class BaseWebFileActivity extends BaseActivity {

    @BindView(R.id.web_head)
    HeadView webHead;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        webHead.setTitle(getIntent().getStringExtra("title"));
        webHead.setBackListener(v -> finish());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that the page follows inside this WebView, so they are
        // not handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

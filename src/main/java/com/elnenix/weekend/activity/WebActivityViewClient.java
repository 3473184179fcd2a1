/*
 * Keeps every link inside WebActivity's WebView. Each requested URL is loaded into the same view,
 * and returning true tells the WebView that the load has been handled.
 */
package com.elnenix.weekend.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebActivityViewClient extends WebViewClient {
    final WebActivity activity;   

    WebActivityViewClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {   
        // 使用WebView加载显示url   
        view.loadUrl(url);

        // 返回true   
        return true;   
    }
}

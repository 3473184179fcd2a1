/*
 * Ties the activity's progress view to WebView page loads: the view becomes visible when a page
 * starts loading and is hidden again when that page finishes.
 */
package com.elnenix.weekend.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ActionWebViewClient extends WebViewClient {
	/**
	 * Held so both callbacks can reach the activity's progress view.
	 */
	final ActionActivity activity;

	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.activity.progress.setVisibility(View.GONE);
	}

	public void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		this.activity.progress.setVisibility(View.VISIBLE);
	}

	ActionWebViewClient(ActionActivity activity) {
		this.activity = activity;
	}
}

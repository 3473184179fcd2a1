/*
 * Shows a web page in a WebView under a title bar. The title and URL come from the launching
 * intent's "tittle" and "action" extras. The back key walks the WebView's history before it closes
 * the activity. The title-bar back area is handled by ActionCloseListener.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class ActionActivity extends BaseActivity {

	@Bind(R.id.back)
	RelativeLayout back;
	@Bind(R.id.tv_tittle)
	TextView tvTittle;
	@Bind(R.id.iv_rigth_icon)
	ImageView ivRigthIcon;
	@Bind(R.id.tv_right_handle)
	TextView tvRightHandle;
	@Bind(R.id.handler_function)
	RelativeLayout handlerFunction;
	@Bind(R.id.tittle_bar)
	RelativeLayout tittleBar;
	@Bind(R.id.webview)
	WebView webview;
	@Bind(android.R.id.hint)
	TextView hint;
	@Bind(android.R.id.progress)
	LinearLayout progress;

	/**
	 * Created with the activity instance, before any view is bound, and installed on the WebView
	 * in initData.
	 */
	WebViewClient webViewClient = new ActionWebViewClient(this);
	private String action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initData() {
		// The launching intent must carry extras, because getExtras() returns null otherwise and
		// this line throws. An empty title leaves the layout's own text in place.
		String tittle = getIntent().getExtras().getString("tittle");
		if (!TextUtils.isEmpty(tittle)) {
			tvTittle.setText(tittle);
		}
		webview.getSettings().setJavaScriptEnabled(true);
		// The client is set before loadUrl, so it is already in place for the first page load.
		webview.setWebViewClient(webViewClient);
		action = (String) getIntent().getExtras().get("action");
		if (!TextUtils.isEmpty(action)) {
			// The "action" extra is used directly as the URL, and nothing loads when it is empty.
			webview.loadUrl(action);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (webview.canGoBack()) {
			webview.goBack();// 返回前一个页面
			// Consumes the back press inside the page history, so the activity stays open.
			return false;
		}
		finish();
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected final void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_action);
		ButterKnife.bind(this);
	}

	@Override
	protected final void bindListeners() {
		back.setOnClickListener(new ActionCloseListener(this));
	}

}

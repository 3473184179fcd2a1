/*
 * Calls weixinLogin only when isWeixinInstalled returns true; otherwise it shows a fixed toast and
 * does nothing else.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

final class LoginWeChatInstallCheckClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public void onClick(View view) {
		if (this.activity.isWeixinInstalled()) {
			this.activity.weixinLogin();
		} else {
			Toast.makeText(this.activity, "您未安装微信客户端！", Toast.LENGTH_SHORT).show();
		}

	}

	LoginWeChatInstallCheckClickListener(LoginActivity activity) {
		this.activity = activity;
	}
}

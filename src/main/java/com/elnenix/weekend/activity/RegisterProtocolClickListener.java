package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the user agreement page.
 */
final class RegisterProtocolClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterProtocolClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url", "http://www.app-host.example/mobile/page/agreement");
        activity.launchActivity(WebActivity.class, bundle, 0);
    }
}

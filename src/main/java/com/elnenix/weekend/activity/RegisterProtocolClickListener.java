package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the web screen for the user agreement. The code names no address for the agreement, so
 * the screen shows its title and loads no page.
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
        activity.launchActivity(WebActivity.class, bundle, 0);
    }
}

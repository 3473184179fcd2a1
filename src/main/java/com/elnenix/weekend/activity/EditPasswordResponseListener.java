/*
 * Volley success callback for the password request. It stores isBandPW as "1" on the cached
 * userInfo, shows a "set successfully" toast, and closes the screen.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;

final class EditPasswordResponseListener implements Response.Listener {
    final EditPasswordActivity activity;

    EditPasswordResponseListener(EditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        UserInfo userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
        // Without a cached userInfo the flag is not written, but the toast and finish still
        // happen. The response body is never read.
        if (userInfo != null) {
            userInfo.setIsBandPW("1");
            CacheHelper.putObject("userInfo", userInfo);
        }
        Toast.makeText(activity.context, "设置成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}

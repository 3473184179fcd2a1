/*
 * Handles the phone-binding response, which arrives as a Gson JsonObject. An editType of "0"
 * counts as success: it updates the cached user's phone and closes the screen. Any other value
 * shows the server's editTips text in a confirm dialog.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;

final class BindPhoneBindResponseListener implements Response.Listener {
    final BindPhoneActivity activity;

    BindPhoneBindResponseListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        com.google.gson.JsonObject resBean = (com.google.gson.JsonObject) res;
        if (resBean.get("editType").getAsString().equals("0")) {
            Toast.makeText(activity.context, "绑定成功！", Toast.LENGTH_SHORT).show();
            UserInfo userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
            if (userInfo != null) {
                // The phone is read back from the input field, so the field must still hold the
                // submitted number. Without a cached userInfo nothing is stored, but the screen
                // still finishes.
                userInfo.setPhone(activity.mPhoneView.getText().toString());
                CacheHelper.putObject("userInfo", userInfo);
            }
            activity.finish();
        } else {
            BindPhoneActivity.showConfirmDialog(activity, resBean.get("editTips").getAsString());
        }
    }
}

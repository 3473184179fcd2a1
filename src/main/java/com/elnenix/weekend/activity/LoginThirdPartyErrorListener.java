/*
 * Volley error callback for LoginActivity: it closes the activity's login dialog first, then shows
 * the error's message to the user in a short toast.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginThirdPartyErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    LoginThirdPartyErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loginDialog.cancel();
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Screen for setting a new password. The account and SMS code arrive as intent extras and are
 * stored by initData. The checkbox listener and the confirm button listener get this activity; the
 * confirm listener leads to resetPassword, which sends the "requestResetPWAction" request through
 * the inherited requestQueue.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.Md5Util;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseActivity {

    @Bind(R.id.et_password)
    EditText mPasswordView;

    @Bind(R.id.cb_visible)
    CheckBox mVisibleView;

    @Bind(R.id.btn_confirm)
    Button mConfirmButton;

    /**
     * Both are filled only in initData and are sent unchanged, so they are null until it runs.
     */
    String account;
    String messageCode;

    /**
     * Sends the password field's content, encoded by Md5Util.md5, together with the
     * account and messageCode read in initData.
     */
    static void resetPassword(ResetPasswordActivity activity) {
        // Unlike register in RegisterActivity, this method checks neither emptiness nor length of
        // the password before sending.
        Map<String, Object> params = new HashMap<>();
        params.put("account", activity.account);
        params.put("password", Md5Util.md5(activity.mPasswordView.getText().toString()));
        params.put("messageCode", activity.messageCode);
        String requestBody = RequestUtils.buildRequestBody("user", "requestResetPWAction", params);

        ApiRequest request = new ApiRequest(requestBody,
                new ResetPasswordResponseListener(activity),
                new ResetPasswordErrorListener(activity));

        request.setTag(activity.context);
        activity.requestQueue.add(request);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        mVisibleView.setOnCheckedChangeListener(new ResetPasswordVisibilityListener(ResetPasswordActivity.this));

        mConfirmButton.setOnClickListener(new ResetPasswordSubmitClickListener(ResetPasswordActivity.this));
    }

    @Override
    protected final void initData() {
        // Without extras getExtras returns null and this method throws; a missing key only leaves
        // the field null.
        Bundle intentData = getIntent().getExtras();
        account = intentData.getString("account");
        messageCode = intentData.getString("messageCode");
    }
}

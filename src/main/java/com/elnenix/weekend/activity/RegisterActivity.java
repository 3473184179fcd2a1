/*
 * Registration screen: collects a phone number, an SMS code and a password, checks them, and posts
 * requests through the requestQueue inherited from BaseActivity. The static helpers take the
 * activity as an argument and are called from the separate listener classes wired in
 * bindListeners. initData creates handler and countdownTask, which requestMessageCode relies on,
 * so initData must run before any code request. Each request body comes from
 * RequestUtils.buildRequestBody with module "user" and an action name, and its reply goes to a
 * dedicated response or error listener built around the activity.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.Md5Util;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText mPhoneView;

    @Bind(R.id.iv_close)
    ImageView mCloseView;

    @Bind(R.id.et_code)
    EditText mCodeView;

    @Bind(R.id.btn_get)
    Button mGetButton;

    @Bind(R.id.et_password)
    EditText mPasswordView;

    @Bind(R.id.cb_visible)
    CheckBox mVisibleView;

    @Bind(R.id.tv_agreement)
    TextView mAgreementView;

    @Bind(R.id.btn_register)
    Button mRegisterButton;

    /**
     * Seconds left before the get-code button works again; requestMessageCode sets it to 59 and
     * resetCountdown sets it to 0.
     */
    int countdown;

    Handler handler;

    Runnable countdownTask;

    /**
     * Only checks that the phone text is non-empty, not its format; with an empty field it shows a
     * toast and sends nothing, and the countdown does not start.
     */
    static void requestMessageCode(RegisterActivity activity) {
        String phone = activity.mPhoneView.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("CodeType", "1");
            String requestBody = RequestUtils.buildRequestBody("user", "requestMessageCode", params);

            ApiRequest request = new ApiRequest(requestBody,
                    new RegisterCodeResponseListener(activity),
                    new RegisterCodeErrorListener(activity));

            // Tagged with the activity's context, the same tag the other requests in these screens
            // use.
            request.setTag(activity.context);
            activity.requestQueue.add(request);

            // disable the button and start counting down once per second
            activity.countdown = 59;
            // The button turns grey, shows "59s" and stops taking clicks until the countdown task
            // changes it; the first tick is posted 1000 ms later, and a null handler here means
            // initData has not run.
            activity.mGetButton.setBackgroundResource(R.mipmap.btn_gray_small);
            activity.mGetButton.setText(String.format("%ds", activity.countdown));
            activity.mGetButton.setClickable(false);
            activity.handler.postDelayed(activity.countdownTask, 1000L);
        } else {
            Toast.makeText(activity, "手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in a fixed order: phone empty, password empty, password shorter than 6, code
     * empty. Only the first failure shows a toast and nothing is sent; for example, the
     * five-character password "abc12" stops at the length check even when the code field is also
     * empty.
     */
    static void register(RegisterActivity activity) {
        if (TextUtils.isEmpty(activity.mPhoneView.getText())) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            String password = activity.mPasswordView.getText().toString();
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6) {
                Toast.makeText(activity, "请输入至少6位密码", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(activity.mCodeView.getText())) {
                Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else {
                // All three values are re-read from the fields rather than reused from the checks
                // above.
                Map<String, Object> params = new HashMap<>();
                params.put("account", activity.mPhoneView.getText().toString());
                // The password goes through Md5Util.md5, and the typed text itself is not
                // put into params.
                params.put("password", Md5Util.md5(activity.mPasswordView.getText().toString()));
                params.put("messageCode", activity.mCodeView.getText().toString());
                String requestBody = RequestUtils.buildRequestBody("user", "requestRegisterAction", params);

                ApiRequest request = new ApiRequest(requestBody,
                        new RegisterResponseListener(activity),
                        new RegisterErrorListener(activity));

                request.setTag(activity.context);
                activity.requestQueue.add(request);
            }
        }
    }

    /**
     * Always returns 0 after zeroing the counter, so a caller can use the result as the new
     * displayed value.
     */
    static int resetCountdown(RegisterActivity activity) {
        activity.countdown = 0;
        return 0;
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binder looks the views up
        // in the inflated layout.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        // Every listener gets this activity and calls back into its fields and static helpers.
        mPhoneView.addTextChangedListener(new RegisterPhoneTextWatcher(RegisterActivity.this));

        mCloseView.setOnClickListener(new RegisterClearPhoneClickListener(RegisterActivity.this));

        mGetButton.setOnClickListener(new RegisterGetCodeClickListener(RegisterActivity.this));

        mVisibleView.setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(RegisterActivity.this));

        mAgreementView.setOnClickListener(new RegisterProtocolClickListener(RegisterActivity.this));

        mRegisterButton.setOnClickListener(new RegisterSubmitClickListener(RegisterActivity.this));
    }

    @Override
    protected final void initData() {
        // A Handler made with no arguments uses the looper of the thread that runs initData, and
        // the countdown task is posted to that thread.
        handler = new Handler();
        countdownTask = new RegisterCountdownRunnable(RegisterActivity.this);
    }

}

/*
 * Collects a phone number and an SMS verification code, then passes both to the reset-password
 * screen. initLayout inflates and binds the views, initData creates the handler and countdown
 * task, and bindListeners attaches the listeners that call requestMessageCode and
 * goToResetPassword. requestMessageCode depends on handler and countdownTask already existing.
 * After it queues the code request, it locks the get-code button and starts the countdown.
 * onDestroy removes any pending countdown tick so it cannot run against a finished screen.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText mPhoneView;
    @Bind(R.id.iv_close)
    ImageView mCloseView;
    @Bind(R.id.et_code)
    EditText mCodeView;
    @Bind(R.id.btn_get)
    Button mGetButton;
    @Bind(R.id.btn_next)
    Button mNextButton;

    Handler handler;
    Runnable countdownTask;
    /**
     * Seconds shown on the locked get-code button; requestMessageCode sets it to 59, so the button
     * first reads "59s".
     */
    int countdownSeconds;

    void requestMessageCode() {
        String phone = mPhoneView.getText().toString();
        // With an empty phone the user only sees a toast, and no request is sent or countdown
        // started.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("CodeType", "2");
            params.put("phone", phone);
            // The server call is the "requestMessageCode" action of the "user" module, with the
            // phone and code type as parameters.
            String url = RequestUtils.buildRequestBody("user", "requestMessageCode", params);
            ApiRequest request = new ApiRequest(url, new ForgotPasswordResponseListener(this),
                    new ForgotPasswordErrorListener(this));
            // Tagging with the context lets this screen's requests be matched by tag in the shared
            // queue.
            request.setTag(context);
            requestQueue.add(request);
            // 禁用按钮并开始倒计时
            countdownSeconds = 59;
            // The button is locked right after queuing, whether or not the request later succeeds,
            // so repeated taps cannot send more codes.
            mGetButton.setBackgroundResource(R.mipmap.btn_gray_small);
            mGetButton.setText(String.format("%ds", countdownSeconds));
            mGetButton.setClickable(false);
            // The first countdown tick runs one second later, giving the task a chance to move the
            // number down from 59.
            handler.postDelayed(countdownTask, 1000L);
        }
    }

    void goToResetPassword() {
        // The phone is checked again here because it can be cleared after a code was requested.
        if (TextUtils.isEmpty(mPhoneView.getText())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mCodeView.getText())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("account", mPhoneView.getText().toString());
            bundle.putString("messageCode", mCodeView.getText().toString());
            // The next screen reads the values under the keys "account" and "messageCode"; the
            // request code is 0.
            launchActivity(ResetPasswordActivity.class, bundle, 0);
        }
    }

    @Override
    protected final void initData() {
        handler = new Handler();
        countdownTask = new ForgotPasswordCountdownRunnable(this);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        mPhoneView.addTextChangedListener(new ForgotPasswordPhoneWatcher(this));
        mCloseView.setOnClickListener(new ForgotPasswordClearPhoneClickListener(this));
        mGetButton.setOnClickListener(new ForgotPasswordGetCodeClickListener(this));
        mNextButton.setOnClickListener(new ForgotPasswordVerifyClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }
}

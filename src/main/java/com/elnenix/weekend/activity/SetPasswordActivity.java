/*
 * Runs the screen where a signed-in user sets a login password after an SMS check. initData reads
 * the cached user, shows a masked phone number and creates the countdown handler. bindListeners
 * hands the visibility checkbox and both buttons to listener objects built with this activity.
 * requestVerifyCode sends the code request and locks the get button for a countdown, and
 * submitPassword checks the inputs before sending the hashed password. Both helpers take the
 * activity as a parameter and read its fields directly, so initData must have run first.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.Md5Util;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseActivity {

    @Bind(R.id.tv_phone)
    TextView mPhoneView;
    @Bind(R.id.et_code)
    EditText mCodeView;
    @Bind(R.id.btn_get)
    Button mGetButton;
    @Bind(R.id.et_password)
    EditText mPasswordView;
    @Bind(R.id.cb_visible)
    CheckBox mVisibleView;
    @Bind(R.id.btn_confirm)
    Button mConfirmButton;

    /**
     * Read from the cache in initData; null when no user is cached.
     */
    UserInfo userInfo;

    // Countdown
    Handler handler;
    /**
     * Posted one second later by requestVerifyCode; like handler, it is created in initData only
     * when a cached user exists.
     */
    Runnable countdownRunnable;
    int countdown; // in second

    /**
     * The full, unmasked number that requestVerifyCode sends, while the view shows only a masked
     * form.
     */
    String phone;

    // Requests an SMS code for the user's phone and starts the resend countdown
    static void requestVerifyCode(SetPasswordActivity activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", activity.phone);
        params.put("CodeType", "4");
        String url = RequestUtils.buildRequestBody("user", "requestMessageCode", params);
        ApiRequest request = new ApiRequest(url, new PasswordSendSuccessListener(activity),
                new PasswordSendErrorListener(activity));
        request.setTag(activity.context);
        activity.requestQueue.add(request);
        // The button shows 59s at once and the runnable is first posted one second later; the
        // button stays grey and unclickable meanwhile.
        activity.countdown = 59;
        activity.mGetButton.setBackgroundResource(R.mipmap.btn_gray_small);
        activity.mGetButton.setText(String.format("%ds", activity.countdown));
        activity.mGetButton.setClickable(false);
        activity.handler.postDelayed(activity.countdownRunnable, 1000L);
    }

    // Validates the input and submits the new login password
    static void submitPassword(SetPasswordActivity activity) {
        // Checks run in the order code, empty password, then length, and only the first failure is
        // toasted; an empty code with a five-character password reports only the code.
        if (TextUtils.isEmpty(activity.mCodeView.getText().toString())) {
            Toast.makeText(activity, "请输入短信验证码", Toast.LENGTH_SHORT).show();
        } else {
            String password = activity.mPasswordView.getText().toString();
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6) {
                // A length under 6 is rejected, so five characters such as abcde fail while six
                // pass.
                Toast.makeText(activity, "请输入6位以上密码", Toast.LENGTH_SHORT).show();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("messageCode", activity.mCodeView.getText().toString());
                // The password goes through Md5Util.md5 before entering the URL
                // parameters; the code is sent as typed.
                params.put("password", Md5Util.md5(activity.mPasswordView.getText().toString()));
                String url = RequestUtils.buildRequestBody("user", "requestAddLoginPw", params);
                ApiRequest request = new ApiRequest(url, new PasswordSetSuccessListener(activity),
                        new PasswordErrorListener(activity));
                request.setTag(activity.context);
                activity.requestQueue.add(request);
            }
        }
    }

    /**
     * Sets countdown to 0 and returns that same value.
     */
    static int resetCountdown(SetPasswordActivity activity) {
        activity.countdown = 0;
        return 0;
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_password);

        ButterKnife.bind(this);
    }

    @Override
    protected final void initData() {
        userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
        if (userInfo != null) {
            phone = userInfo.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Keeps characters 0-2 and 8-10 around five stars, so 12345678901 shows as
                // 123*****901; it relies on the phone having at least 11 characters.
                String maskedPhone = phone.substring(0, 3) + "*****" + phone.substring(8, 11);
                mPhoneView.setText(maskedPhone);
            }

            handler = new Handler();
            countdownRunnable = new PasswordCountdownTask(this);
        }
    }

    @Override
    protected final void bindListeners() {
        mVisibleView.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        mGetButton.setOnClickListener(new PasswordSendCodeClickListener(this));
        mConfirmButton.setOnClickListener(new PasswordSubmitClickListener(this));
    }
}

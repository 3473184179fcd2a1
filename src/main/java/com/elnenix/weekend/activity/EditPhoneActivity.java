/*
 * Starts a phone change. initData reads the current number from the intent extras, shows it
 * masked, and creates a Handler and a countdown runnable. The get button leads to requestCode,
 * which queues a message-code request and locks the button for a countdown. The next button leads
 * to goNext, which passes the phone and the entered code to BindPhoneActivity. requestCode uses
 * handler and countdownRunnable, so it needs initData to have run first.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class EditPhoneActivity extends BaseActivity {

    @Bind(R.id.tv_phone) TextView mPhoneView;
    @Bind(R.id.et_code) EditText mCodeView;
    @Bind(R.id.btn_get) Button mGetButton;
    @Bind(R.id.btn_next) Button btnNext;
    
    /**
     * Value shown on the get button as, for example, "59s". requestCode sets it to 59 and
     * resetCountdown sets it to 0.
     */
    int countdown;
    String phone;
    Handler handler;
    Runnable countdownRunnable;

    // 请求验证码并开始倒计时
    static void requestCode(EditPhoneActivity activity) {
        // Without a phone, nothing is sent and no countdown starts; only a toast is shown.
        if (!TextUtils.isEmpty(activity.phone)) {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", activity.phone);
            map.put("CodeType", "4");
            String body = RequestUtils.buildRequestBody("user", "requestMessageCode", map);
            ApiRequest request = new ApiRequest(body, new EditPhoneCodeSentListener(activity),
                    new EditPhoneErrorListener(activity));
            request.setTag(activity.context);
            activity.requestQueue.add(request);
            // Sets the count to 59 and the label to "59s", greys and disables the button, then
            // posts countdownRunnable to run after 1000 ms. Disabling the button stops extra taps
            // from queuing more code requests while the countdown runs.
            activity.countdown = 59;
            activity.mGetButton.setBackgroundResource(R.mipmap.btn_gray_small);
            activity.mGetButton.setText(String.format("%ds", activity.countdown));
            activity.mGetButton.setClickable(false);
            activity.handler.postDelayed(activity.countdownRunnable, 1000L);
        } else {
            Toast.makeText(activity.context, "\u624b\u673a\u53f7\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        }
    }

    // 带上手机号和验证码进入绑定新手机页面
    static void goNext(EditPhoneActivity activity) {
        // An empty code field stops here with a toast. Otherwise, calling finish() after the
        // launch removes this screen, so going back from BindPhoneActivity does not return to it.
        if (TextUtils.isEmpty(activity.mCodeView.getText())) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("phone", activity.phone);
            bundle.putString("code", activity.mCodeView.getText().toString());
            activity.launchActivity(BindPhoneActivity.class, bundle, 0);
            activity.finish();
        }
    }

    static int resetCountdown(EditPhoneActivity activity) {
        activity.countdown = 0;
        return 0;
    }

    @Override
    protected final void initData() {
        Bundle extras = getIntent().getExtras();
        phone = extras.getString("phone");

        // 手机号中间几位隐藏
        if (!TextUtils.isEmpty(phone)) {
            // Keeps characters 0–2 and 8–10 around five asterisks, so 12345678901 becomes
            // 123*****901. A non-empty phone shorter than 11 characters makes substring throw.
            String maskPhone = phone.substring(0, 3) + "*****" + phone.substring(8, 11);
            mPhoneView.setText(maskPhone);
        }

        handler = new Handler();
        countdownRunnable = new EditPhoneCountdownRunnable(this);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        mGetButton.setOnClickListener(new EditPhoneGetCodeListener(this));
        btnNext.setOnClickListener(new EditPhoneSubmitListener(this));
    }

}

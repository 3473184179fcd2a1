/*
 * Lets a user bind a phone number: type a number, ask for an SMS code, then submit the number and
 * code to the user/requestEditBindPhone endpoint. initLayout binds the views. initData reads any
 * old phone and code from the intent extras and creates the handler and countdown task.
 * bindListeners wires the listener classes, and the static helpers here give those classes access
 * to the activity. The helpers use the views, handler and countdown task, so both initLayout and
 * initData must have run before any click reaches them.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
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

public class BindPhoneActivity extends BaseActivity {


    @Bind(R.id.et_phone)
    EditText mPhoneView;

    @Bind(R.id.iv_close)
    ImageView mCloseView;

    @Bind(R.id.et_code)
    EditText mCodeView;

    @Bind(R.id.btn_get)
    Button mGetButton;


    @Bind(R.id.btn_commit)
    Button btnCommit;

    int countdown;

    Handler handler;

    Runnable countdownTask;


    /**
     * Filled from the "phone" and "code" extras. Both stay null when there are no extras, and
     * requestBindPhone then leaves them out of the request.
     */
    private String oldPhone, oldVerifyCode;


    @Override
    protected final void initData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            oldPhone = bundle.getString("phone");
            oldVerifyCode = bundle.getString("code");
        }

        handler = new Handler();
        countdownTask = new SmsCountdownTask(this);
    }




    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
    }



    @Override
    protected final void bindListeners() {

        mPhoneView.addTextChangedListener(new BindPhoneTextWatcher(this));

        mCloseView.setOnClickListener(new BindPhoneClearListener(this));

        mGetButton.setOnClickListener(new BindPhoneGetCodeListener(this));

        btnCommit.setOnClickListener(new BindPhoneSubmitListener(this));
    }


    /**
     * Builds the bind request from the old values (when present), the current text of both inputs
     * and force_cover as given. commitBinding always passes "0", while bindPhone passes whatever
     * its caller supplies. The reply goes to BindPhoneBindResponseListener or
     * BindPhoneBindErrorListener.
     */
    private void requestBindPhone(String force_cover) {


        Map<String, Object> params = new HashMap<String, Object>();

        // Null or empty old values are skipped, so no blank old_phone or old_verifyCode keys are
        // sent.
        if (!TextUtils.isEmpty(oldPhone))
            params.put("old_phone", oldPhone);

        if (!TextUtils.isEmpty(oldVerifyCode))
            params.put("old_verifyCode", oldVerifyCode);

        // The inputs are read at send time, not cached, so edits made after commitBinding
        // validated them would be what gets sent.
        params.put("new_phone", mPhoneView.getText().toString());
        params.put("new_verifyCode", mCodeView.getText().toString());
        params.put("force_cover", force_cover);


        String body = RequestUtils.buildRequestBody("user", "requestEditBindPhone", params);

        ApiRequest request = new ApiRequest(body, new BindPhoneBindResponseListener(this), new BindPhoneBindErrorListener(this));

        request.setTag(context);

        requestQueue.add(request);
    }


    /**
     * Only the "是" (yes) button runs BindPhoneDialogListener. "否" (no) has no listener and just
     * closes the dialog.
     */
    static void showConfirmDialog(BindPhoneActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setMessage(message);
        builder.setPositiveButton("是", new BindPhoneDialogListener(activity));
        builder.setNegativeButton("否", null);
        builder.show();
    }

    /**
     * Static entry point that issues the bind request with a caller-chosen force_cover value
     * instead of the fixed "0" used by commitBinding.
     */
    static void bindPhone(BindPhoneActivity activity, String forceCover) {
        activity.requestBindPhone(forceCover);
    }

    static void requestVerifyCode(BindPhoneActivity activity) {
        String phone = activity.mPhoneView.getText().toString();

        // With an empty number nothing is queued and only a toast appears. The button is disabled
        // and the countdown started only in the branch that queues a request.
        if (!TextUtils.isEmpty(phone)) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("phone", phone);
            params.put("CodeType", "3");

            String body = RequestUtils.buildRequestBody("user", "requestMessageCode", params);

            ApiRequest request = new ApiRequest(body, new BindPhoneCodeSentListener(activity), new BindPhoneCodeErrorListener(activity));

            request.setTag(activity.context);

            activity.requestQueue.add(request);

            // 发送验证码后按钮置灰并开始倒计时
            activity.countdown = 59;
            // With countdown at 59, "%ds" makes the button read "59s". The button stays
            // unclickable, and countdownTask is posted after 1000 ms, so later updates come from
            // that task rather than from here.
            activity.mGetButton.setBackgroundResource(R.mipmap.btn_gray_small);
            activity.mGetButton.setText(String.format("%ds", activity.countdown));
            activity.mGetButton.setClickable(false);
            activity.handler.postDelayed(activity.countdownTask, 1000L);
        } else {
            Toast.makeText(activity.context, "手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the phone first and then the code, and shows one toast for the first empty field.
     * Only when both fields have text does it send the bind request with force_cover "0".
     */
    static void commitBinding(BindPhoneActivity activity) {
        if (TextUtils.isEmpty(activity.mPhoneView.getText())) {
            Toast.makeText(activity.context, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.mCodeView.getText())) {
            Toast.makeText(activity.context, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            activity.requestBindPhone("0");
        }
    }

    /**
     * Returns the value it stores, 0, so a caller can reset the count and use it in one
     * expression.
     */
    static int resetCountdown(BindPhoneActivity activity) {
        activity.countdown = 0;
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}

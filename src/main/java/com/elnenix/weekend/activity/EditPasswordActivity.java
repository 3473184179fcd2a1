/*
 * Lets the user change the login password. bindListeners puts toggle listeners on the two
 * checkboxes and a submit listener on the confirm button. requestEditPassword checks both fields
 * and queues an API request, whose outcome goes to the response and error listener classes.
 * initLayout must set and bind the layout before bindListeners runs, because the listeners are
 * attached to the bound fields. initData does nothing here.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.Md5Util;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class EditPasswordActivity extends BaseActivity {

    @Bind(R.id.et_password_old) EditText etPasswordOld;
    @Bind(R.id.cb_visible_old) CheckBox cbVisibleOld;
    @Bind(R.id.et_password_new) EditText etPasswordNew;
    @Bind(R.id.cb_visible_new) CheckBox cbVisibleNew;
    @Bind(R.id.btn_confirm) Button btnConfirm;

    // 校验新旧密码后提交修改请求
    static void requestEditPassword(EditPasswordActivity activity) {
        // The checks run in order: old field empty, old shorter than 6, new field empty, new
        // shorter than 6. Only the first failure shows a toast. For example, an old value of "abc"
        // (length 3) stops at the second check, and the new field is never read.
        String oldPassword = activity.etPasswordOld.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            Toast.makeText(activity, "\u8bf7\u8f93\u5165\u5bc6\u7801", Toast.LENGTH_SHORT).show();
        } else if (oldPassword.length() < 6) {
            Toast.makeText(activity, "\u8bf7\u8f93\u51656\u4f4d\u4ee5\u4e0a\u5bc6\u7801", Toast.LENGTH_SHORT).show();
        } else {
            String newPassword = activity.etPasswordNew.getText().toString();
            if (TextUtils.isEmpty(newPassword)) {
                Toast.makeText(activity, "\u8bf7\u8f93\u5165\u5bc6\u7801", Toast.LENGTH_SHORT).show();
            } else if (newPassword.length() < 6) {
                Toast.makeText(activity, "\u8bf7\u8f93\u51656\u4f4d\u4ee5\u4e0a\u5bc6\u7801", Toast.LENGTH_SHORT).show();
            } else {
                // Both fields are read again, and the map holds their Md5Util.md5 results, not the
                // typed text.
                Map<String, Object> map = new HashMap<>();
                map.put("old_pw", Md5Util.md5(activity.etPasswordOld.getText().toString()));
                map.put("new_pw", Md5Util.md5(activity.etPasswordNew.getText().toString()));
                String body = RequestUtils.buildRequestBody("user", "requestEditLoginPw", map);
                ApiRequest request = new ApiRequest(body, new EditPasswordResponseListener(activity),
                        new EditPasswordErrorListener(activity));
                // Tagging with the activity context lets the queued request be found by that tag
                // later.
                request.setTag(activity.context);
                activity.requestQueue.add(request);
            }
        }
    }

    @Override
    protected final void initData() {
        
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_password);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        cbVisibleOld.setOnCheckedChangeListener(new EditPasswordOldToggleListener(this));
        cbVisibleNew.setOnCheckedChangeListener(new EditPasswordNewToggleListener(this));
        btnConfirm.setOnClickListener(new EditPasswordSubmitListener(this));
    }
    
}

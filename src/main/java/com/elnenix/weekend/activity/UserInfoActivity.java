/*
 * Shows the user's profile and lets each row edit part of it. loadUserInfo takes UserInfo from the
 * cache, or asks the server when it is missing or incomplete, and updateViews fills the rows from
 * it. Row listeners open dialogs or other screens, and their results come back through
 * onActivityResult. Code 3 previews and uploads a new avatar, code 6 stores a chosen city and
 * saves, and codes 9 and 10 reload the profile. Leaving by the back button or the back key returns
 * headerUpdated to the caller.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.ImageLoaderUtils;
import com.elnenix.weekend.util.RequestUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ButterKnife.bind in initLayout has to run before bindListeners, because the listeners are
 * attached to the bound row views.
 */
public class UserInfoActivity extends BaseActivity {

    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.ll_icon)
    LinearLayout llIcon;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.ll_nickname)
    LinearLayout llNickname;
    @Bind(R.id.tv_gender)
    TextView tvGender;
    @Bind(R.id.ll_gender)
    LinearLayout llGender;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_invite_people)
    TextView tvInvitePeople;
    @Bind(R.id.ll_invite_people)
    LinearLayout llInvitePeople;
    @Bind(R.id.tv_my_member)
    TextView tvMyMember;
    @Bind(R.id.tv_password)
    TextView tvPassword;
    @Bind(R.id.ll_password)
    LinearLayout llPassword;

    /**
     * Set by loadUserInfo from the cache, and read without null checks by updateViews, the dialogs
     * and saveUserInfo.
     */
    UserInfo userInfo;
    /**
     * Only the city picker result sets this, and while it is null saveUserInfo sends no "address".
     */
    private String cityCode;
    /**
     * Returned to the caller as the "update_header" extra when the screen closes.
     */
    boolean headerUpdated = false;
    /**
     * The camera/gallery choice that IconClickListener shows.
     */
    AlertDialog photoDialog;
    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
        // Must follow setContentView, since the bound ids are looked up in that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected final void initData() {
        loadUserInfo();
    }

    @Override
    protected final void bindListeners() {
        llIcon.setOnClickListener(new IconClickListener(this));
        llPhone.setOnClickListener(new PhoneBindClickListener(this));
        llNickname.setOnClickListener(new NicknameClickListener(this));
        llGender.setOnClickListener(new GenderClickListener(this));
        llAddress.setOnClickListener(new SearchCityClickListener(this));
        llPassword.setOnClickListener(new PasswordClickListener(this));
    }

    @Override
    public void back(View view) {
        // Goes through the same path as the back key, so the caller always receives a result.
        finishWithResult();
    }

    /**
     * Calls equals on getIsBandPW and getSex, so both must be non-null before this runs.
     */
    final void updateViews() {
        // update header
        ImageLoaderUtils.displayImageWithFallback(userInfo.getHead_icon(), ivIcon);

        String phone = userInfo.getPhone();
        if(!TextUtils.isEmpty(phone)) {
            // mask the middle digits of the phone number
            phone = phone.substring(0, 3) + "*****" + phone.substring(8, 11);
            tvPhone.setText(phone);
        } else {
            // Shown when there is no phone number, with a label meaning "not bound".
            tvPhone.setText("未绑定");
        }

        if (userInfo.getIsBandPW().equals("1")) {//设置过密码
            tvPassword.setText("修改");
        } else {
            tvPassword.setText("设置");
        }
        tvNickname.setText(userInfo.getUser_name());

        // Only "1" shows male; any other value, including empty, shows female.
        if (userInfo.getSex().equals("1")) {
            tvGender.setText("男");
        } else {
            tvGender.setText("女");
        }

        tvAddress.setText(userInfo.getAddress());

        // The inviter row is shown and made clickable only when an inviter name exists.
        if(!TextUtils.isEmpty(userInfo.getInviterName())) {
            tvInvitePeople.setText(userInfo.getInviterName());
            llInvitePeople.setOnClickListener(new InviterClickListener(this));
            llInvitePeople.setVisibility(View.VISIBLE);
        } else {
            llInvitePeople.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(userInfo.getFansNum())) {
            // A count of "12" shows as "12人"; an empty or null count shows "0人".
            tvMyMember.setText(String.format("%s人", userInfo.getFansNum()));
        } else {
            tvMyMember.setText("0人");
        }
    }

    /**
     * Sends a one-element list under "images"; the avatar success listener handles the response.
     */
    void requestImageUpload(String image) {
        Map<String, Object> params = new HashMap<>();
        ArrayList<String> images = new ArrayList<>();
        images.add(image);
        params.put("images", images);
        String requestBody = RequestUtils.buildRequestBody("active", "requestImageUploadAction", params);
        ApiRequest request = new ApiRequest(requestBody, new UserInfoAvatarSuccessListener(this), new UserInfoImageErrorListener(this));
        request.setTag(context);
        requestQueue.add(request);
    }

    // The camera screen answers request code 3 with the photo file under "image_path".
    void takePhoto() {
        photoDialog.dismiss();
        startActivityForResult(new Intent(context, UseCameraActivity.class), 3);
    }

    /**
     * Uses the same request code 3 as takePhoto, so onActivityResult handles both sources alike.
     */
    void pickImage() {
        photoDialog.dismiss();
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3);
    }

    void showNicknameDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_edit_nickname, null);
        EditText etNickname = (EditText) view.findViewById(R.id.et_nickname);
        // Caps the nickname at 15 characters.
        etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        etNickname.setText(userInfo.getUser_name());
        // The confirm listener gets the field and the dialog so it can read the new name and close
        // the dialog.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new NicknameConfirmClickListener(this, etNickname, dialog));
        dialog.setView(view);
        dialog.show();
    }

    void showGenderDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_check_gender, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        RadioButton rbBoy = (RadioButton) view.findViewById(R.id.rb_boy);
        RadioButton rbGirl = (RadioButton) view.findViewById(R.id.rb_girl);
        // The preselection is made before the listeners are attached, so setting the initial state
        // does not trigger them.
        if (userInfo.getSex().equals("1")) {
            radioGroup.check(R.id.rb_boy);
        } else {
            radioGroup.check(R.id.rb_girl);
        }
        rbBoy.setOnCheckedChangeListener(new GenderMaleCheckedListener(this, dialog));
        rbGirl.setOnCheckedChangeListener(new GenderFemaleCheckedListener(this, dialog));
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Sends name, icon and sex on every save; the address goes out only as the code picked in this
     * session, never as the displayed text.
     */
    final void saveUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_name", userInfo.getUser_name());
        params.put("head_icon", userInfo.getHead_icon());
        params.put("sex", userInfo.getSex());
        if (cityCode != null) {
            params.put("address", cityCode);
        }
        String requestBody = RequestUtils.buildRequestBody("user", "requestModifyUserInfo", params);
        ApiRequest request = new ApiRequest(requestBody, new UserInfoUpdateSuccessListener(this), new UserInfoUpdateErrorListener(this));
        request.setTag(context);
        requestQueue.add(request);
    }

    private void loadUserInfo() {
        userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
        // TextUtils.isEmpty also covers a null flag, so this branch guarantees updateViews a
        // non-empty isBandPW.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getIsBandPW())) {
            String requestBody = RequestUtils.buildRequestBody("user", "requestUserInfo", new HashMap<>());
            ApiRequest request = new ApiRequest(requestBody, new UserInfoLoadSuccessListener(this), new UserInfoRequestErrorListener(this));
            request.setTag(context);
            requestQueue.add(request);
        } else {
            updateViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 9 and 10 reload the profile whatever the resultCode, so this check comes before
        // the RESULT_OK test.
        if(requestCode == 9 || requestCode == 10) {
            loadUserInfo();
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 3 && data != null) {
                Uri uri = data.getData();
                // The gallery returns a content URI in data; the camera screen returns a file path
                // under "image_path" instead.
                if (uri == null) uri = Uri.fromFile(new File(data.getStringExtra("image_path")));
                Log.e("uri", uri.toString());
                // Previews the local image at once, before the upload finishes.
                ImageLoaderUtils.displayImageWithFallback(uri.toString(), ivIcon);
                // The upload runs on its own thread, not the UI thread.
                new Thread(new AvatarUploadRunnable(this, uri)).start();
            } else if (requestCode == 6 && data != null) {
                String city = data.getStringExtra("city");
                cityCode = data.getStringExtra("city_code");
                tvAddress.setText(city);
                // The display name goes into userInfo, while the code kept in cityCode is what
                // saveUserInfo sends.
                userInfo.setAddress(city);
                saveUserInfo();
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            finishWithResult();
            // Returning true consumes the key, so the default back handling does not finish the
            // activity a second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("update_header", headerUpdated);
        // The result is always RESULT_OK; the caller tells an avatar change apart only by the
        // boolean extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}

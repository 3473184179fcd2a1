/*
 * Shows the settings screen: a push toggle, feedback, cache and about entries, and a logout
 * button. initData creates a QQ client, sets the toggle from whether push is stopped, and shows
 * logout only when the user is logged in. bindListeners hands each control to a listener built
 * with this activity. logout is a static helper that reads the activity's tencent field, which
 * initData sets.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.tencent.tauth.Tencent;
import com.elnenix.weekend.R;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.util.RequestUtils;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.cb_push)
    CheckBox cbPush;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.tv_wipe_cache)
    TextView tvWipeCache;
    @Bind(R.id.tv_about)
    TextView tvAbout;
    @Bind(R.id.btn_log_out)
    Button btnLogOut;

    Tencent tencent;

    // Clears the stored login state, returns to the caller and logs out of QQ
    static void logout(SettingActivity activity) {
        // Clears the stored uid and both cached forms of the user record, string and object,
        // before leaving the screen.
        PrefStore.putString2("checkuid", "");
        CacheHelper.putString("userInfo", "");
        CacheHelper.putObject("userInfo", null);
        // Sends result code 101 with an intent naming MainActivity to the caller; it must be set
        // before onBackPressed finishes the screen.
        activity.setResult(101, new Intent(activity, MainActivity.class));
        activity.onBackPressed();
        activity.tencent.logout(activity.getApplicationContext());
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);

        ButterKnife.bind(this);
    }

    @Override
    protected final void initData() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

        // The checkbox is checked exactly when push is not stopped.
        if (JPushInterface.isPushStopped(context.getApplicationContext()))
            cbPush.setChecked(false);
        else
            cbPush.setChecked(true);

        if (RequestUtils.isLoggedIn())
            btnLogOut.setVisibility(View.VISIBLE);
        else
            btnLogOut.setVisibility(View.GONE);
    }

    @Override
    protected final void bindListeners() {
        cbPush.setOnCheckedChangeListener(new PushSwitchListener(this));
        tvFeedback.setOnClickListener(new FeedbackClickListener(this));
        tvWipeCache.setOnClickListener(new ClearCacheClickListener(this));
        tvAbout.setOnClickListener(new SettingAboutClickListener(this));
        btnLogOut.setOnClickListener(new SettingLogoutClickListener(this));
    }
}

/*
 * Shows the app's version name and wires a click handler onto the contact text. initLayout must
 * run before initData and bindListeners, because the other two use views that ButterKnife binds
 * there.
 */
package com.elnenix.weekend.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class AboutActivity extends BaseActivity {
	@Bind(R.id.tv_contact)
	TextView tvContact;
	@Bind(R.id.tv_version_name)
	TextView tvVersionName;

	/**
	 * Returns an empty string when the package lookup throws, so the label then shows no version.
	 */
	private String getVersionName(){
		PackageInfo packageInfo;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			return packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	@Override
	protected final void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_about);
		ButterKnife.bind(this);
	}

	@Override
	protected final void initData() {
		tvVersionName.setText(String.format("当前版本号：%s", getVersionName()));
	}

	@Override
	protected final void bindListeners() {
		tvContact.setOnClickListener(new AboutClickListener(this));
	}
}

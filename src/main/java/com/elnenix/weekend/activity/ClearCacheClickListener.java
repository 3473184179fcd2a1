package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.WeekEndApplication;
import com.elnenix.weekend.util.CacheStore;
import com.elnenix.weekend.util.ImageLoaderUtils;

final class ClearCacheClickListener implements View.OnClickListener {
	
	final SettingActivity settingActivity;
	
	ClearCacheClickListener(SettingActivity activity) {
		super();
		settingActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clears the "WeekEndCache" store, all but the logged-in user's profile that other
		// screens read, and the image cache, then confirms with a toast. Both clears run on the
		// click thread.
		CacheStore cachestore = CacheStore.get(
				WeekEndApplication.getAppContext(), "WeekEndCache");
		String userInfo = cachestore.read("userInfo");
		cachestore.clear();
		if (userInfo != null) cachestore.write("userInfo", userInfo);
		ImageLoaderUtils.clearImageCache();
		Toast.makeText(settingActivity.context, "清除缓存成功",
				Toast.LENGTH_SHORT).show();
	}
}

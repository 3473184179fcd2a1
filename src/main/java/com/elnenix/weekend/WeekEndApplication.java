/*
 * Sets up process-wide state when the application starts. It keeps a static application context,
 * records a device identifier and the OS release through PrefStore, configures the shared image
 * loader, and registers the device with JPush push messaging. The push alias is the same
 * identifier that was stored, and the push tags depend on the login state at startup.
 */
package com.elnenix.weekend;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashSet;
import java.util.Set;

public class WeekEndApplication extends Application {
	private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so getAppContext returns null until this line has run.
		appContext = this;
		
		//拿到手机IMEI并保存
		TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		if(imei==null){
			// Falls back to ANDROID_ID when the telephony service returns no device id, so the
			// stored value and the push alias share one source.
			imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		PrefStore.putString2("imei", imei);
		PrefStore.putString2("platform", "Android "+Build.VERSION.RELEASE);
		
		//初始化图片加载器
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
		builder.threadPriority(3);
		builder.denyCacheImageMultipleSizesInMemory();
		builder.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
		builder.writeDebugLogs();
		// LIFO makes the most recently requested images load first.
		builder.tasksProcessingOrder(QueueProcessingType.LIFO);
		
		ImageLoader.getInstance().init(builder.build());
		L.disableLogging();
		
		JPushInterface.init(this);
		Set<String> tagsSet = new HashSet<String>();
		tagsSet.add("WAN");
		if(RequestUtils.isLoggedIn()){
			tagsSet.add("Member");
		}
		// The alias is the stored identifier, and the tags are "WAN" plus "Member" only when
		// already logged in at startup.
		JPushInterface.setAliasAndTags(appContext, imei, tagsSet);
	}
}

package com.elnenix.weekend;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.jpush.android.api.JPushInterface;

import com.c.a.b.a.h;
import com.c.a.b.f_2;
import com.c.a.b.i;
import com.c.a.c.e;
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
		appContext = this;
		
		//拿到手机IMEI并保存
		TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		if(imei==null){
			imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		PrefStore.putString2("imei", imei);
		PrefStore.putString2("platform", "Android "+Build.VERSION.RELEASE);
		
		//初始化图片加载器
		i builder = new i(this);
		builder.a(3);
		builder.d();
		builder.a(new com.c.a.a.a.b.c());
		builder.g();
		builder.b(h.b);
		builder.i();
		
		f_2.a().a(builder.j());
		e.a();
		
		JPushInterface.init(this);
		Set<String> tagsSet = new HashSet<String>();
		tagsSet.add("WAN");
		if(RequestUtils.isLoggedIn()){
			tagsSet.add("Member");
		}
		JPushInterface.setAliasAndTags(appContext, imei, tagsSet);
	}
}

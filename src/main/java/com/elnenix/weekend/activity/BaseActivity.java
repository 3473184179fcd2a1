package com.elnenix.weekend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;
import com.elnenix.weekend.util.ActivityUtils;

public abstract class BaseActivity extends AppCompatActivity
{
	public Context context;
	public RequestQueue requestQueue;

	protected abstract void initLayout(Bundle savedInstanceState);

	protected abstract void bindListeners();

	protected abstract void initData();

	public void back(View v)
	{
		onBackPressed();
	}

	public final void launchActivity(Class<?> targetClass, Bundle bundle, int code)
	{
		Intent intent = new Intent(context, targetClass);
		if (bundle != null)
		{
			intent.putExtras(bundle);
		}

		ActivityUtils.startIntent(context, intent, code);
	}

	/**
	 * The order matters. initLayout binds the views, then the queue is created before initData
	 * sends requests, and listeners are attached last. Saved fragments are not restored: each
	 * screen adds its own in initData.
	 */
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(null);

		context = this;
		initLayout(savedInstanceState);
		requestQueue = Volley.newRequestQueue(getApplicationContext());
		initData();
		bindListeners();
	}

	@Override protected void onDestroy()
	{
		// Cancels only requests tagged with this activity, then stops the queue's threads.
		requestQueue.cancelAll(context);
		requestQueue.stop();
		super.onDestroy();
	}

	@Override public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

/*
 * Receives Weibo share results for ShareBaseActivity and shows a toast for the outcome given by
 * response.errCode. The SDK delivers the response; this class only maps codes to string resources.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.elnenix.weekend.R;

final class ShareResponseHandler implements IWeiboHandler.Response {

	final ShareBaseActivity shareBaseActivity;
	
	ShareResponseHandler(ShareBaseActivity activity) {
		super();
		shareBaseActivity = activity;
	}

	@Override
	public void onResponse(BaseResponse response) {
		// 0: success, 1: cancelled, 2: failed
		switch (response.errCode) {
		// An errCode other than these three falls out of the switch with no toast.
		case 0:
			Toast.makeText(shareBaseActivity.context, R.string.share_success,
					Toast.LENGTH_SHORT).show();
			break;

		case 1:
			Toast.makeText(shareBaseActivity.context, R.string.share_cancel,
					Toast.LENGTH_SHORT).show();
			break;

		case 2:
			Toast.makeText(shareBaseActivity.context, R.string.share_fail,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}

/*
 * Receives WeChat SDK callbacks for login and sharing and finishes after each one. onCreate and
 * onNewIntent hand the intent to handleIntent, which calls onReq or onResp. A login response sends
 * its auth code on to LoginActivity, and a share response shows a toast.
 */
package com.elnenix.weekend.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.LoginActivity;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{
	

	private IWXAPI wxApi;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WEIXIN_APP_ID");
    	wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivery when this existing instance
		// receives another intent.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {

			switch (resp.getType()) {
				case ConstantsAPI.COMMAND_SENDAUTH:
					Intent intent = new Intent(this,
							LoginActivity.class);

					Bundle bundle = new Bundle();
					// Only a successful response is cast to SendAuth.Resp to read its code; on any
					// other outcome LoginActivity still starts, but WeiXinCode is an empty string.
					if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
						bundle.putString("WeiXinCode",((SendAuth.Resp)resp).code);
					} else {
						bundle.putString("WeiXinCode","");
					}

					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
					// Starts as the success text, so ERR_OK needs no change; user cancel gets its
					// own text, and every other code, listed or not, falls to the failure text.
					int messageTips = R.string.share_success;
					switch (resp.errCode) {
						case BaseResp.ErrCode.ERR_OK:
							break;
						case BaseResp.ErrCode.ERR_AUTH_DENIED:
							messageTips = R.string.share_fail;
							break;
						case BaseResp.ErrCode.ERR_BAN:
							messageTips = R.string.share_fail;
							break;
						case BaseResp.ErrCode.ERR_UNSUPPORT:
							messageTips = R.string.share_fail;
							break;
						case BaseResp.ErrCode.ERR_USER_CANCEL:
							messageTips = R.string.share_cancel;
							break;
						default:
							messageTips = R.string.share_fail;
							break;
					}

					Toast.makeText(this, messageTips, Toast.LENGTH_LONG).show();
					break;
				default:
					break;
			}
		finish();


	}

}

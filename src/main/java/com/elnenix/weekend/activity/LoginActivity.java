/*
 * Signs a user in with an account and password, or through QQ or WeChat authorization. Account
 * login sends the password as an MD5 digest. The QQ path builds a LoginUserInfo from the
 * authorization response and then fetches the profile. The WeChat path checks a cached token, or
 * exchanges a cached or newly delivered authorization code for a token, or starts a fresh
 * authorization; onNewIntent receives that code. initData sets tencent, wxApi and weixinToken
 * before any login starts. Each login path shows the shared non-cancelable loginDialog, which is
 * cancelled on failure and on resume.
 */
package com.elnenix.weekend.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.LoginUserInfo;
import com.elnenix.weekend.entity.WeiXinToken;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.Md5Util;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_account)
    EditText mAccountView;
    @Bind(R.id.et_password)
    EditText mPasswordView;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    Tencent tencent;
    private IWXAPI wxApi;
    /**
     * Loaded from the cache in initData; null makes weixinLogin skip the token check and go to the
     * code or authorization step.
     */
    WeiXinToken weixinToken;
    /**
     * Created in initLayout; accountLogin, qqLogin and weixinLogin all show it, so they must run
     * after the layout is built.
     */
    ProgressDialog loginDialog;

    void accountLogin() {
        if (TextUtils.isEmpty(mAccountView.getText())) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mPasswordView.getText())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            loginDialog.show();
            Map<String, Object> params = new HashMap<>();
            params.put("account", mAccountView.getText().toString());
            // Only the MD5 digest of the typed password goes into the parameters, never the plain
            // text.
            params.put("password", Md5Util.md5(mPasswordView.getText().toString()));
            String url = RequestUtils.buildRequestBody("user", "requestLoginAction", params);
            ApiRequest request = new ApiRequest(url, new LoginResponseListener(this), new LoginErrorListener(this));
            request.setTag(context);
            requestQueue.add(request);
        }
    }

    void thirdPartyLogin(LoginUserInfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", info.getType());
        params.put("openId", info.getOpenId());
        params.put("nickname", info.getNickname());
        params.put("headicon", info.getHeadicon());
        params.put("sex", info.getSex());
        params.put("Signature", info.getSignature());
        // The parameter keys must match the server's names exactly, including the capital S in
        // "Signature".
        String url = RequestUtils.buildRequestBody("user", "requestThirdPartyLoginAction", params);
        ApiRequest request = new ApiRequest(url, new LoginUserInfoListener(this), new LoginThirdPartyErrorListener(this));
        request.setTag(context);
        requestQueue.add(request);
    }

    // QQ授权成功后获取用户信息
    void onQqLoginComplete(Object response) {
        JSONObject object = (JSONObject) response;
        try {
            // Only a ret of 0 continues; any other value ends the QQ path here without a request
            // to the app server.
            if (object.getInt("ret") == 0) {
                LoginUserInfo info = new LoginUserInfo();
                info.setType("1");
                String openId = object.getString("openid");
                info.setOpenId(openId);
                // The signature is the MD5 of the openId placed between two fixed salt strings,
                // each joined to it by an underscore.
                info.setSignature(Md5Util.md5("YOUR_SIGN_SALT_" + openId + "_YOUR_SIGN_SALT"));
                // The half-filled info (type "1", openId, signature) goes to QqUserInfoListener,
                // which receives the profile fetched with the current QQ token.
                new UserInfo(context, tencent.getQQToken()).getUserInfo(new QqUserInfoListener(this, info));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void collectActivity(String activityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("isAuto", "1");
        // A "requestActiveCollectAction" call on the "active" module for the given activity id,
        // flagged with isAuto "1".
        String url = RequestUtils.buildRequestBody("active", "requestActiveCollectAction", params);
        ApiRequest request = new ApiRequest(url, new LoginClearCollectCacheListener(this), new LoginToastErrorListener(this));
        request.setTag(context);
        requestQueue.add(request);
    }

    void requestWeixinToken(String weiXinCode) {
        // OAuth exchange of a WeChat authorization code for an access token; the code is appended
        // to the URL as is.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + weiXinCode + "&grant_type=authorization_code";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new LoginWeChatTokenResponseListener(this), new LoginWeChatTokenErrorListener(this));
        requestQueue.add(request);
    }

    void qqLogin() {
        loginDialog.show();
        // A QQ login starts only when no session is valid; with a valid session the dialog is
        // simply dismissed.
        if (!tencent.isSessionValid()) {
            tencent.login(this, "get_simple_userinfo", new QqLoginListener(this));
        } else {
            loginDialog.cancel();
        }
    }

    final void sendWeixinAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what later allows the profile lookup in
        // requestWeixinUserInfo; the state value comes back with the authorization result.
        req.scope = "snsapi_userinfo";
        req.state = "Login";
        wxApi.sendReq(req);
    }

    // 已有令牌时先校验，否则用缓存的code换取令牌或重新授权
    void weixinLogin() {
        loginDialog.show();
        if (weixinToken != null) {
            // The /sns/auth endpoint checks whether the cached access token is still valid for
            // this openid.
            String url = "https://api.weixin.qq.com/sns/auth?access_token=" + weixinToken.getAccessToken() + "&openid="
                    + weixinToken.getOpenid();
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new LoginWeChatCheckResponseListener(this), new LoginWeChatCheckErrorListener(this));
            requestQueue.add(request);
        } else {
            // A code saved earlier by onNewIntent is reused before a new authorization is
            // requested.
            String weiXinCode = PrefStore.getString("WeiXinCode", "");
            if (!TextUtils.isEmpty(weiXinCode)) {
                requestWeixinToken(weiXinCode);
            } else {
                sendWeixinAuthRequest();
            }
        }
    }

    final boolean isWeixinInstalled() {
        boolean weixinInstalled = false;
        try {
            // The lookup succeeds only if the WeChat package is known to the package manager; any
            // lookup failure leaves the result false.
            getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.GET_UNINSTALLED_PACKAGES);
            weixinInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装微信
        }
        return weixinInstalled;
    }

    final void onWeixinLoginFailed() {
        loginDialog.cancel();
        Toast.makeText(this, "微信登陆失败", Toast.LENGTH_SHORT).show();
    }

    void requestWeixinUserInfo() {
        // weixinToken must be non-null here, because its access token and openid form the request.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + weixinToken.getAccessToken() + "&openid="
                + weixinToken.getOpenid();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new LoginWeChatUserInfoResponseListener(this), new LoginWeChatUserInfoErrorListener(this));
        requestQueue.add(request);
    }

    @Override
    protected final void initData() {
        //创建在线连接
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        //处理令牌获取
        weixinToken = CacheHelper.getObject("WeiXinToken", WeiXinToken.class);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginDialog = new ProgressDialog(context);
        loginDialog.setMessage("正在登录...");
        // The user cannot dismiss the dialog, so failure paths and onResume must cancel it in
        // code.
        loginDialog.setCancelable(false);
    }

    @Override
    protected final void bindListeners() {
        //绑定监听器
        findViewById(R.id.btn_login).setOnClickListener(new LoginButtonClickListener(this));
        tvRegister.setOnClickListener(new LoginRegisterClickListener(this));
        tvForget.setOnClickListener(new LoginForgotPasswordClickListener(this));
        findViewById(R.id.iv_login_qq).setOnClickListener(new LoginQqClickListener(this));
        findViewById(R.id.iv_login_weixin).setOnClickListener(new LoginWeChatInstallCheckClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencent != null) {
            // Activity results are passed to the QQ SDK so that its login listener gets the
            // authorization outcome.
            tencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        //微信回调回来
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // started the screen.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String weiXinCode = bundle.getString("WeiXinCode");
            // A non-empty code is exchanged and also saved for reuse by weixinLogin; a missing or
            // empty code counts as a failed login, and an intent with no extras is ignored.
            if (!TextUtils.isEmpty(weiXinCode)) {
                requestWeixinToken(weiXinCode);
                PrefStore.putString2("WeiXinCode", weiXinCode);
            } else {
                onWeixinLoginFailed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog left open by an unfinished login is closed whenever the screen comes back to
        // the front; the null check covers a resume before the dialog has been created.
        if (loginDialog != null) {
            loginDialog.cancel();
        }
    }
}

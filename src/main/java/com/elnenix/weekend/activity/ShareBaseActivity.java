/*
 * Creates, for every screen built on it, the request queue and the QQ, WeChat and Weibo clients in
 * onCreate before the subclass hooks run, and stops the queue in onDestroy. Static share helpers
 * take the activity and use its clients. WeChat and Weibo messages carry images downloaded
 * synchronously from the share's image URL, while QQ and Qzone receive the URL itself.
 * showShareDialog opens a bottom sheet whose buttons get listener objects holding this activity,
 * the share and the dialog. Weibo replies arrive through onNewIntent, or through onCreate after
 * recreation, and go to a ShareResponseHandler.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.ShareInfo;
import com.elnenix.weekend.util.ActivityUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Base activity that provides a Volley request queue, stats callbacks, and sharing to WeChat, QQ,
 * Qzone and Weibo. Subclasses supply initLayout, initData and bindListeners, which are called in
 * that order at the end of onCreate.
 */
public abstract class ShareBaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; used as the request tag cancelled in onDestroy and as the
     * Context for dialogs and intents.
     */
    public Context context;
    /**
     * Created in onCreate from the application context and stopped in onDestroy.
     */
    public RequestQueue requestQueue;

    Tencent tencent;
    IWXAPI wxApi;
    private IWeiboShareAPI weiboShareApi;
    /**
     * Receives the Weibo share results passed through handleWeiboResponse in onCreate and
     * onNewIntent.
     */
    private IWeiboHandler.Response weiboHandler;

    /**
     * 初始化布局
     */
    protected abstract void initLayout();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听器
     */
    protected abstract void bindListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disk and network use on the main thread is only logged; this covers the synchronous
        // image downloads in the share helpers when they run on that thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Unlike the thread policy, a leaked SQLite or closable object kills the process
            // through penaltyDeath after logging.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }

        context = this;
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");

        weiboShareApi = WeiboShareSDK.createWeiboAPI(getApplicationContext(), "YOUR_WEIBO_APP_KEY");
        weiboShareApi.registerApp();
        weiboHandler = new ShareResponseHandler(this);

        // Only a recreated activity checks its launch intent for a Weibo reply here; a running one
        // gets the reply in onNewIntent.
        if (savedInstanceState != null) {
            weiboShareApi.handleWeiboResponse(getIntent(), weiboHandler);
        }

        // Runs last, so the hooks can already use context, requestQueue and the share clients.
        initLayout();
        initData();
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results to the QQ SDK so that its share listeners are called back.
        if (tencent != null)
            tencent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboShareApi.handleWeiboResponse(intent, weiboHandler);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this context before destruction, so no response
        // reaches a destroyed screen, then stops the queue's threads.
        requestQueue.cancelAll(context);
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics SDK can time each period the screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so reaching the
     * next line means the Weibo app is present; the flag also matches packages that were
     * uninstalled but whose data is kept.
     */
    private boolean isWeiboInstalled() {
        boolean installed = false;
        try {
            getPackageManager().getApplicationInfo("com.sina.weibo", PackageManager.GET_UNINSTALLED_PACKAGES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return installed;
    }

    private static String generateTransaction(String type) {
        // Prefixes the current milliseconds with the type, so WeiXin at 1234 ms gives WeiXin1234;
        // two calls in the same millisecond give the same id.
        return type + System.currentTimeMillis();
    }

    // Shares the page to a WeChat chat
    static void shareToWeChat(ShareBaseActivity activity, ShareInfo shareInfo) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareInfo.getTitle();
        // The image is fetched on the calling thread; on IOException the stack trace is printed
        // and the message is sent without a thumbnail. The thumbnail is always 150 by 150, which
        // stretches non-square images, and the full bitmap is recycled once scaled.
        try (InputStream image = new URL(shareInfo.getImageUrl()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(image);
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            message.setThumbImage(thumb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A description of Brunch with the shop name Cafe gives Brunch(Cafe); QQ and Qzone build
        // the same form.
        message.description = shareInfo.getDescription() + "(" + shareInfo.getShopName() + ")";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("WeiXin");
        req.message = message;
        // The session scene sends to a chat; shareToWeChatMoments does the same but uses the
        // timeline scene and the Quan prefix.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        activity.wxApi.sendReq(req);
    }

    static void shareToQQ(ShareBaseActivity activity, ShareInfo shareInfo) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareInfo.getTitle());
        params.putString("summary", shareInfo.getDescription() + "(" + shareInfo.getShopName() + ")");
        params.putString("targetUrl", shareInfo.getUrl());
        // QQ gets the image URL itself, so no download happens here.
        params.putString("imageUrl", shareInfo.getImageUrl());
        activity.tencent.shareToQQ(activity, params, new ShareUiListener(activity));
    }

    // Shares the page to the WeChat timeline
    static void shareToWeChatMoments(ShareBaseActivity activity, ShareInfo shareInfo) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareInfo.getTitle();
        try (InputStream image = new URL(shareInfo.getImageUrl()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(image);
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            message.setThumbImage(thumb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        message.description = shareInfo.getDescription() + "(" + shareInfo.getShopName() + ")";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("Quan");
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        activity.wxApi.sendReq(req);
    }

    static void shareToQzone(ShareBaseActivity activity, ShareInfo shareInfo) {
        Bundle params = new Bundle();
        params.putString("title", shareInfo.getTitle());
        params.putString("summary", shareInfo.getDescription() + "(" + shareInfo.getShopName() + ")");
        params.putString("targetUrl", shareInfo.getUrl());
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(shareInfo.getImageUrl());
        // Qzone takes its image as a list, here holding the single share image.
        params.putStringArrayList("imageUrl", imageUrls);
        activity.tencent.shareToQzone(activity, params, new QzoneShareUiListener(activity));
    }

    public final void shareToWeibo(ShareInfo shareInfo) {
        // Without the Weibo app, only a toast is shown and nothing is sent.
        if (!isWeiboInstalled()) {
            Toast.makeText(this, "您未安装微博客户端", Toast.LENGTH_SHORT).show();
        } else {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            // 设置分享的文本
            String content = shareInfo.getDescription();
            TextObject textObject = new TextObject();
            textObject.text = content;
            weiboMessage.textObject = textObject;

            // 设置分享的图片
            weiboMessage.imageObject = buildImageObject(shareInfo.getImageUrl());
            weiboMessage.mediaObject = buildWebpageObject(shareInfo);

            // 创建多消息请求对象
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // Plain milliseconds, without the type prefix that generateTransaction adds.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;
            weiboShareApi.sendRequest(this, request);
        }
    }

    /**
     * On IOException the object is returned without an image.
     */
    private static ImageObject buildImageObject(String imageUrl) {
        ImageObject imageObject = new ImageObject();
        try (InputStream image = new URL(imageUrl).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(image);
            imageObject.setImageObject(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageObject;
    }

    private static WebpageObject buildWebpageObject(ShareInfo shareInfo) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        // The title is only the shop name in parentheses, such as (Cafe); the description carries
        // the share text.
        mediaObject.title = "(" + shareInfo.getShopName() + ")";
        mediaObject.description = shareInfo.getDescription();

        // 设置网页对象的缩略图
        try (InputStream image = new URL(shareInfo.getImageUrl()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(image);
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            mediaObject.setThumbImage(thumb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaObject.actionUrl = shareInfo.getUrl();
        return mediaObject;
    }

    public final void openActivity(Class<?> newActivity, Bundle bundle) {
        Intent intent = new Intent(context, newActivity);
        // Extras are copied only when a bundle is given; a null bundle starts the activity with
        // none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        ActivityUtils.startIntent(context, intent, 0);
    }

    public final void showShareDialog(final ShareInfo shareInfo) {
        // The dialog is shown before its window is set up so that the window exists; the later
        // setContentView then replaces the default content with the share layout.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.show();

        Window window = dialog.getWindow();
        // Pinned to the bottom, with full width and zero decor padding, so the sheet spans the
        // screen from edge to edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ShareDialogAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        View view = window.getLayoutInflater().inflate(R.layout.dialog_share, null);

        // Each share listener is built with this activity, the share info and the dialog; the
        // cancel listener gets only the activity and the dialog.
        view.findViewById(R.id.btn_weixin).setOnClickListener(new ShareToWeChatClickListener(this, shareInfo, dialog));
        view.findViewById(R.id.btn_qq).setOnClickListener(new ShareToQQClickListener(this, shareInfo, dialog));
        view.findViewById(R.id.btn_weibo).setOnClickListener(new ShareToWeiboClickListener(this, shareInfo, dialog));
        view.findViewById(R.id.btn_quan).setOnClickListener(new ShareToMomentsClickListener(this, shareInfo, dialog));
        view.findViewById(R.id.btn_qzone).setOnClickListener(new ShareToQQZoneClickListener(this, shareInfo, dialog));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelClickListener(this, dialog));

        window.setContentView(view);
    }

    /**
     * Takes a View so that a layout can name it as an onClick handler.
     */
    public void back(View view) {
        onBackPressed();
    }
}

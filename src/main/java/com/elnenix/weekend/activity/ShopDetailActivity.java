/*
 * Shows one shop's page: a header with avatar, name, brief and action icons, above a
 * pull-to-refresh list of the shop's activities. initLayout must run first, because it creates the
 * header, wires the list and builds the adapter that the other methods use. initData then reads
 * the Shop passed in the intent, sets the favourite icon from the local cache and calls
 * fetchShopDetail. That method posts message 17 to messageHandler and queues a paged request whose
 * listeners receive this activity. The static helpers let those listener and handler classes
 * update views, shareInfo and pageIndex. toggleCollect either asks the server or edits the cached
 * favourites list, depending on login state.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.ShopItemAdapter;
import com.elnenix.weekend.entity.ShareInfo;
import com.elnenix.weekend.entity.Shop;
import com.elnenix.weekend.entity.ShopDetail;
import com.elnenix.weekend.entity.ShopItem;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商铺详情
 */
public class ShopDetailActivity extends ShareBaseActivity {

    /**
     * Not bound by ButterKnife: it is inflated on its own in initLayout and added as the list
     * header, and its child views are found through it.
     */
    private View headerView;
    @Bind(R.id.empty_view)
    TextView emptyView;
    private ImageView backView, shareView;
    @Bind(android.R.id.hint)
    TextView hint;
    private ImageView bgView;
    private CircleImageView shopAvatar;
    @Bind(R.id.layout_listview_container)
    FrameLayout layoutListviewContainer;
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    TextView shopNameView ,shopBriefView;
    Shop shop;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    ShopItemAdapter adapter;
    @Bind(R.id.rotate_header_list_view)
    ListView rotateHeaderListView;
    private ImageView contactView;
    ShareInfo shareInfo;
    /**
     * Sent as "pageIndex" with every fetch, so callers must set it before calling fetchShopDetail;
     * resetPageIndex puts it back to 0.
     */
    int pageIndex = 0;
    private int pageSize = 30;
    int lastVisiblePosition = 0;
    /**
     * The adapter keeps this same list instance, so it has to be changed in place; giving the
     * field a new list would leave the adapter on the old one.
     */
    List<ShopItem> shopItems = new ArrayList<>();
    /**
     * Made when the activity is constructed, so it is tied to the looper of the constructing
     * thread; fetchShopDetail posts to it.
     */
    Handler messageHandler =new Handler(new ShopDetailHandler(ShopDetailActivity.this));
    /**
     * While this is null, the logged-out branch of toggleCollect does nothing.
     */
    ShopDetail shopDetail;
    ImageView collectView;

    @Override
    protected final void initLayout() {
        setContentView(R.layout.fragment_list);
        // Binding must follow setContentView, because the binder looks the IDs up in the content
        // view that was just set.
        ButterKnife.bind(this);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_shop_ui, null);
        backView = (ImageView) headerView.findViewById(R.id.back);
        shareView = (ImageView) headerView.findViewById(R.id.share);
        collectView = (ImageView)headerView.findViewById(R.id.collect);
        shopAvatar = (CircleImageView) headerView.findViewById(R.id.my_header);
        bgView = (ImageView) headerView.findViewById(R.id.icon_bg);
        contactView = (ImageView) headerView.findViewById(R.id.contact);
        shopNameView = (TextView)headerView.findViewById(R.id.shop_name);
        shopBriefView = (TextView)headerView.findViewById(R.id.shop_brief);
        // Header and footer are added before setAdapter; older ListView versions reject
        // addHeaderView after an adapter is set.
        rotateHeaderListView.addHeaderView(headerView);
        adapter = new ShopItemAdapter(ShopDetailActivity.this,shopItems);
        View view = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.list_footer_view,null);
        rotateHeaderListView.addFooterView(view);
        rotateHeaderListView.setAdapter(adapter);
    }

    @Override
    protected final void initData() {
        // Requires an "object" extra holding a serialized Shop.
        shop = (Shop)getIntent().getExtras().getSerializable("object");
        if(shop!=null){
            ImageLoader.getInstance().displayImage(shop.getShop_icon(), shopAvatar);
            shopNameView.setText(shop.getShop_name());
            // The brief is cleared to a single space until showShopDetail fills in the signature.
            shopBriefView.setText(" ");
            String id = shop.getShop_id();
            //判断是否已收藏
            boolean isCollected = false;
            // Favourites saved locally for logged-out use; a null result (nothing stored) leaves
            // the shop shown as not collected.
            ArrayList<ShopDetail> collectShop = CacheHelper.getObjectList("collect_native_business", ShopDetail.class);
            if (collectShop != null) {
                for (ShopDetail csd :collectShop) {
                    // The loop does not stop early; the shop counts as collected if any cached
                    // entry has the same shop id.
                    if (csd.getShop_id().equals(id)) {
                        isCollected = true;
                    }
                }
            }
            if (isCollected) {
                collectView.setImageResource(R.mipmap.icon_love_pre);
            } else {
                collectView.setImageResource(R.mipmap.icon_love_nor);
            }
        }
        fetchShopDetail();


    }

    @Override
    protected final void bindListeners() {
        backView.setOnClickListener(new ShopDetailBackClickListener(this));
        shareView.setOnClickListener(new ShopDetailShareClickListener(this));
        collectView.setOnClickListener(new ShopDetailCollectClickListener(this));
        contactView.setOnClickListener(new CallPhoneClickListener(this));
        list.setPtrHandler(new ShopDetailRefreshHandler(this));
        rotateHeaderListView.setOnScrollListener(new ShopDetailScrollListener(this));
    }

    /**
     * 获取商家活动列表
     */
    final void fetchShopDetail() {
        //获取当前活动信息....
        messageHandler.sendEmptyMessage(17);
        // For example, page 0 asks for items 0 to 29 of this shop, since pageSize is 30.
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        param.put("shop_id", shop.getShop_id());
        String params = RequestUtils.buildRequestBody("active", "requestBusinessActiveList", param);
        ApiRequest request = new ApiRequest(params,new ShopDetailResponseListener(ShopDetailActivity.this),new ShopDetailErrorListener(ShopDetailActivity.this));
        requestQueue.add(request);
    }

    /**
     * 用店铺详情刷新收藏状态、店名、签名和分享信息
     */
    static void showShopDetail(ShopDetailActivity activity, ShopDetail detail) {
        // The server's favourite flag is applied only when logged in; otherwise the icon set from
        // the local cache in initData stays. "0" means not collected, and any other value shows
        // the filled icon.
        if (RequestUtils.isLoggedIn()) {
            if (detail.getIsCollect().equals("0")) {
                activity.collectView.setImageResource(R.mipmap.icon_love_nor);
            } else {
                activity.collectView.setImageResource(R.mipmap.icon_love_pre);
            }
        }
        activity.shopNameView.setText(detail.getShop_name());
        activity.shopBriefView.setText(detail.getSignature());
        // Replaced on every call, so the share action always uses the latest detail's name,
        // signature, icon and share URL.
        activity.shareInfo = new ShareInfo();
        activity.shareInfo.setTitle(detail.getShop_name());
        activity.shareInfo.setDescription(detail.getSignature());
        activity.shareInfo.setImageUrl(detail.getShop_icon());
        activity.shareInfo.setUrl(detail.getShareUrl());
    }

    /**
     * 切换收藏：已登录时提交到服务器，未登录时修改本地收藏列表
     */
    static void toggleCollect(ShopDetailActivity activity) {
        // Logged in: this branch only queues the request; CollectResponseListener flips the icon.
        if (RequestUtils.isLoggedIn()) {
            // When logged in, this branch only queues the request; the icon is changed by
            // CollectResponseListener, not here.
            Map<String, Object> param = new HashMap<>();
            param.put("isAuto", "0");
            param.put("shop_id", activity.shop.getShop_id());
            String params = RequestUtils.buildRequestBody("active", "requestShopCollectAction", param);
            ApiRequest collectRequest = new ApiRequest(params, new CollectResponseListener(activity), new CollectErrorListener(activity));
            activity.requestQueue.add(collectRequest);
        } else if (activity.shopDetail != null) {
            // Logged out: the outer check picks remove or add, and the icon and toast follow that
            // choice even if the inner check changes nothing.
            if (CollectManager.isShopCollected(activity.shopDetail)) {
                ShopDetail detail = activity.shopDetail;
                if (CollectManager.isShopCollected(detail)) {
                    ArrayList<ShopDetail> collectShop = CacheHelper.getObjectList("collect_native_business", ShopDetail.class);
                    // The reloaded list is edited and then written back whole under the same key.
                    CollectManager.removeShop(collectShop, detail);
                    // clearCollectBusinesses() runs before every putObject; keep that order.
                    CacheHelper.clearCollectBusinesses();
                    CacheHelper.putObject("collect_native_business", collectShop);
                }
                activity.collectView.setImageResource(R.mipmap.icon_love_nor);
                Toast.makeText(activity, activity.getString(R.string.already_cancle_collect), Toast.LENGTH_SHORT).show();
            } else {
                ShopDetail detail = activity.shopDetail;
                if (!CollectManager.isShopCollected(detail)) {
                    List<ShopDetail> collectShop = CacheHelper.getObjectList("collect_native_business", ShopDetail.class);
                    // The first local favourite creates the list, because the cache returns null
                    // when nothing is stored.
                    if (collectShop == null) {
                        collectShop = new ArrayList<>();
                    }
                    collectShop.add(detail);
                    CacheHelper.clearCollectBusinesses();
                    CacheHelper.putObject("collect_native_business", collectShop);
                }
                activity.collectView.setImageResource(R.mipmap.icon_love_pre);
                Toast.makeText(activity, activity.getString(R.string.already_collect), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the new index (always 0), so a caller can use it directly as the page to request.
     */
    static int resetPageIndex(ShopDetailActivity activity) {
        activity.pageIndex = 0;
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

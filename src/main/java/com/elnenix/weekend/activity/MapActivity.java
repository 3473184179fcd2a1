/*
 * Shows a 2D AMap map centered on a position passed in the launching intent, and can open that
 * position in one of three external map apps. initData reads longitude, latitude and title from
 * the extras into fields, moves the camera there and adds a marker whose info window uses an
 * adapter given this activity. The open*Map methods later read the same three fields to build each
 * app's URI, check that the app is installed, and may store a preferred map type. MapView needs
 * the activity's create, resume, pause, destroy and save-state calls forwarded to it, which
 * initLayout and the lifecycle overrides do.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.elnenix.weekend.R;
import com.elnenix.weekend.util.PrefStore;

import java.net.URISyntaxException;

public class MapActivity extends BaseActivity {

    @Bind(R.id.map)
    MapView mMapView;
    /**
     * These are read from the intent in initData, and the open*Map methods place them into the app
     * URIs. A missing coordinate extra reads as 0.0, and a missing title reads as null.
     */
    double longitude;
    double latitude;
    String title;

    /**
     * Builds the chooser content. Each of the three map rows either shows the installed app's own
     * icon and label with a click listener, or is hidden when getApplicationInfo throws because
     * the package is absent. All three listeners share one check box and the dialog, so the box
     * state applies to whichever row is picked. If no app is installed, every row is gone.
     */
    private View buildMapChooser(final AlertDialog dialog) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_map, null);
        PackageManager pm = getPackageManager();
        ApplicationInfo info = null;
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box);
        View gaodeButton = view.findViewById(R.id.ll_gaode);
        try {
            // Only installed packages match, as in the is*Installed checks.
            info = pm.getApplicationInfo("com.autonavi.minimap", 0);
            ImageView icon = (ImageView) view.findViewById(R.id.iv_icon_gaode);
            icon.setImageDrawable(info.loadIcon(pm));
            TextView mapName = (TextView) view.findViewById(R.id.tv_name_gaode);
            mapName.setText(info.loadLabel(pm));
            gaodeButton.setVisibility(View.VISIBLE);
            gaodeButton.setOnClickListener(new MapDialogGaodeListener(this, checkBox, dialog));
        } catch (PackageManager.NameNotFoundException ex) {
            gaodeButton.setVisibility(View.GONE);
        }
        View baiduButton = view.findViewById(R.id.ll_baidu);
        try {
            info = pm.getApplicationInfo("com.baidu.BaiduMap", 0);
            ImageView icon = (ImageView) view.findViewById(R.id.iv_icon_baidu);
            icon.setImageDrawable(info.loadIcon(pm));
            TextView mapName = (TextView) view.findViewById(R.id.tv_name_baidu);
            mapName.setText(info.loadLabel(pm));
            baiduButton.setVisibility(View.VISIBLE);
            baiduButton.setOnClickListener(new MapDialogBaiduListener(this, checkBox, dialog));
        } catch (PackageManager.NameNotFoundException ex) {
            baiduButton.setVisibility(View.GONE);
        }

        View tencentButton = view.findViewById(R.id.ll_tencent);
        try {
            info = pm.getApplicationInfo("com.tencent.map", 0);
            ImageView icon = (ImageView) view.findViewById(R.id.iv_icon_tencent);
            icon.setImageDrawable(info.loadIcon(pm));
            TextView mapName = (TextView) view.findViewById(R.id.tv_name_tencent);
            mapName.setText(info.loadLabel(pm));
            tencentButton.setVisibility(View.VISIBLE);
            tencentButton.setOnClickListener(new MapDialogTencentListener(this, checkBox, dialog));
        } catch (PackageManager.NameNotFoundException ex) {
            tencentButton.setVisibility(View.GONE);

        }
        return view;
    }

    // Content view of the marker's info window
    View buildInfoWindow(Marker marker) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.window_map_info, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(marker.getTitle());
        // The info window carries a navigation button handled by MapTypeClickListener.
        view.findViewById(R.id.btn_gps).setOnClickListener(new MapTypeClickListener(this));
        return view;
    }

    // Opens the position in the Gaode map app; saveDefault stores it as the preferred map
    void openGaodeMap(boolean saveDefault) {
        // setPackage limits the view intent to that one app. The preference is written as 1 only
        // after startActivity returns; openBaiduMap writes 2 and openTencentMap writes 3. Example:
        // title Park, latitude 39.9 and longitude 116.4 give poiname=Park&lat=39.9&lon=116.4.
        if (isGaodeMapInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("androidamap://viewMap?sourceApplication=" + getString(R.string.app_name)
                            + "&poiname=" + title + "&lat=" + latitude + "&lon=" + longitude + "&dev=1"));
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
            if (saveDefault) {
                PrefStore.put("mapType", 1);
            }
        } else {
            // When the app is not installed, only a toast is shown and no preference is stored.
            Toast.makeText(this, "\u5e94\u7528\u4e0d\u5b58\u5728\u8bf7\u4e0b\u8f7d", Toast.LENGTH_SHORT).show();
        }
    }

    // Opens the position in the Baidu map app; saveDefault stores it as the preferred map
    void openBaiduMap(boolean saveDefault) {
        if (isBaiduMapInstalled()) {
            Intent intent = null;
            try {
                // Intent.getIntent parses an intent: URI whose fragment names the scheme and the
                // target package; the location is given as latitude, then longitude. The
                // preference is stored inside the try, so only when parsing succeeded, and before
                // the activity starts.
                intent = Intent.getIntent("intent://map/marker?location=" + latitude + "," + longitude + "&title="
                        + title
                        + "&coord_type=wgs84&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                if (saveDefault) {
                    PrefStore.put("mapType", 2);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        } else {
            Toast.makeText(this, "\u5e94\u7528\u4e0d\u5b58\u5728\u8bf7\u4e0b\u8f7d", Toast.LENGTH_SHORT).show();
        }
    }

    void showMapChooser() {
        // The dialog is created before its content, so buildMapChooser can pass it to the row
        // listeners.
        AlertDialog dialog = new AlertDialog.Builder(this.context).create();
        dialog.setTitle("\u8bf7\u9009\u62e9");
        dialog.setView(buildMapChooser(dialog));
        dialog.show();
    }

    // Opens the position in the Tencent map app; saveDefault stores it as the preferred map
    void openTencentMap(boolean saveDefault) {
        if (isTencentMapInstalled()) {
            // Example: latitude 39.9, longitude 116.4 and title Park give
            // coord:39.9,116.4;title:Park.
            String marker = "coord:" + latitude + "," + longitude + ";title:" + title;
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("qqmap://map/marker?marker=" + marker + "&referer=" + getString(R.string.app_name)));
            intent.setPackage("com.tencent.map");
            startActivity(intent);
            if (saveDefault) {
                PrefStore.put("mapType", 3);
            }
        } else {
            Toast.makeText(this, "\u5e94\u7528\u4e0d\u5b58\u5728\u8bf7\u4e0b\u8f7d", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so reaching the
     * next line means it is installed. The three checks differ only in package name.
     */
    final boolean isBaiduMapInstalled() {
        boolean installed = false;
        try {
            getPackageManager().getApplicationInfo("com.baidu.BaiduMap", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ex) {
            installed = false;
        }
        return installed;
    }

    final boolean isGaodeMapInstalled() {
        boolean installed = false;
        try {
            getPackageManager().getApplicationInfo("com.autonavi.minimap", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ex) {
            installed = false;
        }
        return installed;
    }

    final boolean isTencentMapInstalled() {
        boolean installed = false;
        try {
            getPackageManager().getApplicationInfo("com.tencent.map", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ex) {
            installed = false;
        }
        return installed;
    }

    @Override
    protected final void initData() {
        // mMapView is null until initLayout binds it, so initLayout has to run first.
        AMap aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //自定义infoWindow窗口
        aMap.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
        //获取坐标及标题
        Bundle bundle = getIntent().getExtras();
        // getDouble returns 0.0 for a missing key, so absent coordinates put the map at 0,0 rather
        // than failing.
        longitude = bundle.getDouble("longitude");
        latitude = bundle.getDouble("latitude");
        title = bundle.getString("title");
        // 设置中心点和地图缩放级别
        LatLng center = new LatLng(latitude, longitude);
        // CameraPosition takes the target, zoom 15, tilt 0 and bearing 0, so the map opens flat
        // and unrotated.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 15.0f, 0f, 0)));
        //定位图标
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(center);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location));
        markerOption.title(title);
        Marker marker = aMap.addMarker(markerOption);
        // 调用Marker对象的showInfoWindow()方法。这时就使得对应的Marker的infoWindow窗口显示
        marker.showInfoWindow();
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected final void bindListeners() {

    }

    /**
     * Each lifecycle override forwards to the MapView, which depends on these calls to manage its
     * own state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the map's state into outState, which comes back as the savedInstanceState that
        // initLayout hands to mMapView.onCreate when the activity is recreated.
        mMapView.onSaveInstanceState(outState);
    }
}

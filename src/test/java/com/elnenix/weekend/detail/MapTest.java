/*
 * Robolectric tests for the map screen reached from an event's detail page and for its navigate
 * button. setUp opens event "3", taps its map image, checks the coordinates in the started intent
 * and builds the map activity from that same intent, so each test starts on a fresh map.
 * navigate() taps the GPS button and returns the package the map screen launched, or null when it
 * launched nothing. The chooser test installs fake packages, because the map screen decides what
 * to offer from the package manager. Before each round it also clears the stored "mapType" choice,
 * so the chooser appears again.
 */
package com.elnenix.weekend.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.amap.api.maps2d.MapsInitializer;
import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Rebuilt in setUp before every test, from the intent the detail screen would have started.
     */
    private Activity map;

    /** J59 J66: the detail's map image opens the map with the place's marker and its info window. */
    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        // Turned off before any map view is built, so creating the map activity makes no network
        // calls from the map library.
        MapsInitializer.setNetworkEnable(false);
        EventDetailActivity detail = AppRun.open(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("_id", "3"));
        AppRun.click(detail.findViewById(R.id.iv_map_image));
        // Peek leaves the intent queued, so only this check reads it.
        Intent next = shadowOf(detail).peekNextStartedActivity();
        // The 0 default makes a missing extra fail rather than pass silently, and the 1e-9 delta
        // allows for double rounding.
        assertEquals(30.225, next.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(120.120, next.getDoubleExtra("longitude", 0), 1e-9);
        // setup() runs create, start and resume, so the layout and its texts are ready for the
        // checks that follow.
        map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        assertTrue(map instanceof MapActivity);
        assertTrue(AppRun.texts(map).containsAll(List.of("杭州市西湖区龙井村", "导航")));
    }

    /**
     * Registers a package with the shadow package manager so lookups by package name find it. The
     * non-localized label lets the chooser show a name without string resources.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The map keeps the main looper busy, so taps here run only what is due now instead of AppRun's settle. */
    private static void tap(View view) {
        view.performClick();
        // idle() runs only the tasks already due, without moving the clock, so the map's repeating
        // work cannot keep the test waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String navigate() {
        tap(map.findViewById(R.id.btn_gps));
        // Unlike peek, this removes the intent, so the next call only sees starts that happen
        // later.
        Intent next = shadowOf(map).getNextStartedActivity();
        return next == null ? null : next.getPackage();
    }

    // J67: without a map app only a toast
    @Test
    public void navigationWithoutMapAppsSaysSo() {
        // With no map package installed, nothing is started and only a toast appears.
        assertNull(navigate());
        assertEquals("未发现地图应用", ShadowToast.getTextOfLatestToast());
    }

    // J67: the chooser lists the installed apps; a remembered choice opens that same app next time
    @Test
    public void chooserOpensAndRemembersEachMapApp() {
        install("com.autonavi.minimap", "高德地图");
        install("com.baidu.BaiduMap", "百度地图");
        // Two apps are installed, so a chooser dialog opens instead of an app, and navigate()
        // returns null.
        assertNull(navigate());
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The row for the third app is hidden because that package is not installed yet.
        assertEquals(View.GONE, chooser.findViewById(R.id.ll_tencent).getVisibility());
        assertTrue(AppRun.texts(chooser.getWindow().getDecorView()).containsAll(List.of("高德地图", "百度地图")));
        tap(chooser.findViewById(R.id.ll_baidu));
        assertEquals("com.baidu.BaiduMap", shadowOf(map).getNextStartedActivity().getPackage());
        // Picking a row closes the chooser.
        assertFalse(chooser.isShowing());
        install("com.tencent.map", "腾讯地图");
        String[] apps = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};
        int[] rows = {R.id.ll_gaode, R.id.ll_baidu, R.id.ll_tencent};
        for (int i = 0; i < apps.length; i++) {
            // Writing 0 to "mapType" clears the choice remembered in the previous round, so
            // navigate() shows the chooser again. commit() writes at once, so the activity reads
            // the new value.
            map.getSharedPreferences("WeekEnd", 0).edit().putInt("mapType", 0).commit();
            assertNull(navigate());
            chooser = ShadowDialog.getLatestDialog();
            ((CheckBox) chooser.findViewById(R.id.check_box)).setChecked(true);
            tap(chooser.findViewById(rows[i]));
            assertEquals(apps[i], shadowOf(map).getNextStartedActivity().getPackage());
            // The second navigate() opens the remembered app directly, with no dialog. For
            // example, in round i=2 the third row is tapped and both calls yield the third
            // package.
            assertEquals(apps[i], navigate());
        }
    }
}

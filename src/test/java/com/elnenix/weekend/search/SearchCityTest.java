/*
 * Tests the city picker that the home screen's city button opens. openPicker opens MainActivity,
 * taps the button, captures the for-result request and opens the picker from it. backHome hands
 * the picker's result code and intent back to that MainActivity and reads the city label it then
 * shows. Letters are tapped by touching the letter bar in the middle of the letter's band. For the
 * located city, the LocationManager shadow's last known GPS location is given a city extra before
 * the picker opens.
 */
package com.elnenix.weekend.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.SearchCityActivity;
import com.elnenix.weekend.entity.City;
import com.elnenix.weekend.util.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The city picker as the home page's city button opens it (J44-J47). */
@RunWith(RobolectricTestRunner.class)
public class SearchCityTest {

    /**
     * Set by openPicker and read by backHome, so each test calls openPicker before backHome.
     */
    private MainActivity main;
    private IntentForResult request;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    private SearchCityActivity openPicker() {
        main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.btn_city));
        request = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric does not start the picker itself, so the test opens it from the captured
        // intent.
        return AppRun.open(SearchCityActivity.class, request.intent);
    }

    /** Hands the picker's result back to the home page, as Android does when it closes. */
    private String backHome(SearchCityActivity picker) {
        assertTrue(picker.isFinishing());
        // receiveResult takes the same route to MainActivity's onActivityResult that Android takes
        // when the picker closes.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.settle();
        return ((TextView) main.findViewById(R.id.btn_city)).getText().toString();
    }

    private static ListView list(SearchCityActivity picker) {
        return picker.findViewById(R.id.city_list);
    }

    private static String firstShown(SearchCityActivity picker) {
        // The returned texts are discarded; only the call's effect on the screen before positions
        // are read is used.
        AppRun.texts(picker);
        // Reads the City at the first visible position, which is the row a letter jump scrolls to
        // the top.
        return ((City) list(picker).getItemAtPosition(list(picker).getFirstVisiblePosition())).getName();
    }

    private static void tapLetter(SearchCityActivity picker, char letter) {
        AppRun.texts(picker);
        View bar = picker.findViewById(R.id.cityLetterListView);
        // Treats the bar as 26 equal bands from A to Z and touches the middle of the letter's
        // band; for example, F (index 5) on a 520 px bar gives y = 5.5 × 520 / 26 = 110.
        float y = (letter - 'A' + 0.5f) * bar.getHeight() / 26;
        // A down then an up at x 5 in the bar's own coordinates makes the tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
    }

    private static void tapRow(AdapterView<?> view, int position) {
        view.performItemClick(null, position, position);
        AppRun.settle();
    }

    private static void setLocation(String city) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        Bundle extras = new Bundle();
        extras.putString("city", city);
        // The picker reads the city name from the location's extras under the key city, so this
        // must run before openPicker.
        here.setExtras(extras);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test // J44
    public void letterBarJumpsToASectionAndARowIsPicked() {
        SearchCityActivity picker = openPicker();
        List<String> texts = AppRun.texts(picker);
        // The B section's header row is followed by its cities, and then the C section's header.
        assertEquals(List.of("B", "北京市", "C", "长春市", "长沙市"), texts.subList(texts.indexOf("B"), texts.indexOf("B") + 5));
        // With no filter, the list holds 41 rows.
        assertEquals(41, list(picker).getCount());

        tapLetter(picker, 'F');
        assertEquals("福州市", firstShown(picker));
        // The private headerView field shows the section letter of the top row.
        assertEquals("F", ((TextView) ReflectionHelpers.getField(list(picker), "headerView")).getText().toString());
        tapLetter(picker, 'S');
        assertEquals("石家庄市", firstShown(picker));

        tapRow(list(picker), list(picker).getFirstVisiblePosition());
        assertEquals("石家庄市", backHome(picker));
        // Picking also stores the city's code under cityCode in the preferences.
        assertEquals("130100", PrefStore.getString2("cityCode", ""));
    }

    @Test // J45
    public void chineseTextFiltersTheListOtherTextKeepsIt() {
        SearchCityActivity picker = openPicker();
        EditText filter = picker.findViewById(R.id.filterEdit);
        filter.setText("hz");
        // Latin letters do not filter the list, so the count stays at 41.
        assertEquals(41, list(picker).getCount());

        filter.setText("州");
        List<String> texts = AppRun.texts(picker);
        assertEquals(List.of("F", "福州市", "G", "广州市", "H", "杭州市"), texts.subList(texts.indexOf("F"), texts.indexOf("F") + 6));
        // A Chinese character keeps only the cities containing it, together with their letter
        // headers: 7 rows in all.
        assertEquals(7, list(picker).getCount());

        filter.setText("");
        // Clearing the field restores the full list of 41.
        assertEquals(41, list(picker).getCount());
        filter.setText("州");
        tapRow(list(picker), 2);
        assertEquals("广州市", backHome(picker));
    }

    @Test // J46
    public void hotCityIsPickedWithItsCode() {
        SearchCityActivity picker = openPicker();
        // hot_city is a separate grid, and tapping its first cell picks that city.
        tapRow((AdapterView<?>) picker.findViewById(R.id.hot_city), 0);
        assertEquals("北京市", backHome(picker));
        assertEquals("110100", PrefStore.getString2("cityCode", ""));
        // Settles up to 20 times until the home list shows the new city's activities.
        for (int i = 0; i < 20 && !AppRun.texts(main).contains("798艺术区导览"); i++) AppRun.settle();
        assertTrue(AppRun.texts(main).contains("798艺术区导览"));
        assertFalse(AppRun.texts(main).contains("西湖夜跑"));
    }

    @Test // J47
    public void locatedCityIsPickedOnlyOnceLocated() {
        SearchCityActivity picker = openPicker();
        TextView located = ReflectionHelpers.getField(picker, "locationCityView");
        AppRun.click(located);
        // Before any location is known, a tap on the located view leaves the picker open.
        assertFalse(picker.isFinishing());

        setLocation("深圳市");
        // A new picker reads the location that was just set.
        picker = openPicker();
        located = ReflectionHelpers.getField(picker, "locationCityView");
        assertEquals("深圳市", located.getText().toString());
        AppRun.click(located);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("深圳市", result.getStringExtra("city"));
        // The result intent carries the city's code under city_code alongside its name.
        assertEquals("440300", result.getStringExtra("city_code"));
    }
}

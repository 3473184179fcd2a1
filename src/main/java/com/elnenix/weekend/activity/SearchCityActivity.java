/*
 * City picker: a pinned-header city list with a letter index, a filter box, and a header holding
 * the located city and a grid of hot cities. initData checks for the city database file under
 * dataDir; if it is present, loadCityData reads it on a worker thread, otherwise a worker thread
 * first copies it from the assets. copyAsset reports the outcome by sending message 10 or 11 to
 * uiHandler, whose callback handles it on the handler's thread. Picking a city goes through
 * selectCity, which returns the name and code to the caller and closes the screen.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.LocationManagerProxy;
import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.CityAdapter;
import com.elnenix.weekend.adapter.CityGridAdapter;
import com.elnenix.weekend.database.DatabaseOpener;
import com.elnenix.weekend.entity.City;
import com.elnenix.weekend.view.ExpandableGridView;
import com.elnenix.weekend.view.CitySectionIndexer;
import com.elnenix.weekend.view.MyLetterListView;
import com.elnenix.weekend.view.PinnedHeaderListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 *
 */

public class SearchCityActivity extends BaseActivity {
    @Bind(R.id.back)
    RelativeLayout back;//返回按钮
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;
    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;
    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;
    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.filterEdit)
    EditText filterEdit;
    @Bind(R.id.city_list)
    PinnedHeaderListView pinnedHeaderListView;
    @Bind(R.id.cityLetterListView)
    MyLetterListView cityLetterListView;

    /**
     * Two lists, one for all loaded cities and one for the filtered subset.
     */
    List<City> allCities = new ArrayList<>();
    List<City> filteredCities = new ArrayList<>();

    CityAdapter cityListAdapter;

    /**
     * The 26 letters A to Z, in order.
     */
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    int[] letterPositions;

    ExpandableGridView hotCityGrid;
    CityGridAdapter hotCityAdapter;

    TextView locationCityView;

    View headerView;

    DatabaseOpener cityDatabase;

    /**
     * Created while the activity is constructed, so its messages run on the looper of the thread
     * that builds the activity.
     */
    Handler uiHandler = new Handler(new SearchCityHandlerCallback(SearchCityActivity.this));

    CitySectionIndexer locationHelper;

    /**
     * Computed once when the class loads and always ends with "/zm/"; file names are appended to
     * it directly.
     */
    public static String dataDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zm/";

    protected static final String defaultTag = null;

    /**
     * Returns the name under "city" and the code under "city_code" with RESULT_OK, then finishes.
     */
    static void selectCity(SearchCityActivity activity, City city) {
        Log.w("dev", city.getCode() + city.getName());
        Intent intent = new Intent();
        intent.putExtra("city", city.getName());
        intent.putExtra("city_code", city.getCode());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    // copies an asset file into dataDir, then reports success (10) or failure (11) to the handler
    static void copyAsset(SearchCityActivity activity, String fileName) {
        File dir = new File(dataDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dataDir + fileName);
        Log.w("dev", "文件：" + target.getAbsolutePath());
        // An existing copy is deleted first, so each call writes the file from scratch.
        if (target.exists()) {
            target.delete();
        }
        try {
            InputStream input = activity.getAssets().open(fileName);
            FileOutputStream output = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            // read returns the number of bytes it got, or -1 at the end; only that many bytes are
            // written, so a 2500-byte asset is copied as 1024, 1024 and 452.
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            output.close();
            input.close();
            // Sent from the thread doing the copy; the handler delivers it on its own looper,
            // where views can be touched.
            activity.uiHandler.sendEmptyMessage(10);
        } catch (Exception e) {
            e.printStackTrace();
            activity.uiHandler.sendEmptyMessage(11);
        }
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_city);
        ButterKnife.bind(this);

        // The header is inflated with no parent and then attached, so the two views found in it
        // exist before bindListeners sets their listeners.
        headerView = LayoutInflater.from(this).inflate(R.layout.city_list_header, null);
        locationCityView = (TextView) headerView.findViewById(R.id.location_city);
        hotCityGrid = (ExpandableGridView) headerView.findViewById(R.id.hot_city);
        pinnedHeaderListView.addHeaderView(headerView);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new SearchCityCloseListener(SearchCityActivity.this));
        cityLetterListView.setOnItemClickListener(new SectionSelectListener(SearchCityActivity.this));
        filterEdit.addTextChangedListener(new CityFilterWatcher(SearchCityActivity.this));
        hotCityGrid.setOnItemClickListener(new CityResultClickListener(SearchCityActivity.this));
        pinnedHeaderListView.setOnItemClickListener(new CityListItemClickListener(SearchCityActivity.this));
        locationCityView.setOnClickListener(new SearchCitySelectClickListener(SearchCityActivity.this));
    }

    @Override
    protected final void initData() {
        tvTittle.setText(getString(R.string.location_city));
        cityDatabase = new DatabaseOpener();

        // File loading and copying run on new threads so that initData returns at once.
        if (new File(dataDir + "/yeecare.db").exists()) {
            loadCityData();
        } else {
            new Thread(new SearchCityCopyDbRunnable(SearchCityActivity.this)).start();
        }

        // Location updates come from the AMap proxy with provider "lbs" and a 10.0 distance value;
        // each fix goes to SearchCityLocationListener.
        LocationManagerProxy locationManager = LocationManagerProxy.getInstance(this);

        locationManager.requestLocationData("lbs", -1L, 10.0F,
                new SearchCityLocationListener(SearchCityActivity.this));
    }

    /**
     * Starts a new thread on each call.
     */
    final void loadCityData() {
        new Thread(new SearchCityLoadRunnable(SearchCityActivity.this)).start();
    }

    @Override
    protected void onDestroy() {
        // The header view is detached from the list before the base class tears the activity down.
        pinnedHeaderListView.removeHeaderView(headerView);

        super.onDestroy();
    }


    /**
     * Only delegates to the base class; the layout, listeners and data are set up in the three
     * overridden hook methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

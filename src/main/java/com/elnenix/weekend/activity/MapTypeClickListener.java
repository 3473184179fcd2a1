/*
 * Click handler for MapActivity that reads the saved mapType from the WeekEnd shared preferences.
 * With no saved type it offers a chooser; otherwise it opens the matching map app directly.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.WeekEndApplication;

class MapTypeClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapTypeClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = WeekEndApplication.getAppContext();
        // A missing key reads as 0, so the first tap takes the chooser path; any value outside 0
        // to 3 does nothing.
        switch (context.getSharedPreferences("WeekEnd", Context.MODE_PRIVATE).getInt("mapType", 0)) {
            case 0:
                // The chooser appears only when the Baidu or the Gaode map app is installed; with
                // neither, a short toast is shown instead.
                if (this.activity.isBaiduMapInstalled() || this.activity.isGaodeMapInstalled()) {
                    this.activity.showMapChooser();
                    return;
                } else {
                    Toast.makeText(this.activity, "未发现地图应用", Toast.LENGTH_SHORT).show();
                    return;
                }
            // The chooser saves 1 Gaode, 2 Baidu, 3 Tencent. All pass false, unlike the chooser,
            // which passes its checkbox state.
            case 1:
                this.activity.openGaodeMap(false);
                return;
            case 2:
                this.activity.openBaiduMap(false);
                return;
            case 3:
                this.activity.openTencentMap(false);
                return;
            default:
                return;
        }
    }
}

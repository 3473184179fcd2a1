/*
 * Set on a button of a map chooser dialog, it reads the checkbox when tapped, passes that flag to
 * openBaiduMap, and then cancels the dialog so the chooser closes afterwards.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

/**
 * The chooser's Baidu button opens Baidu Map.
 */
class MapDialogBaiduListener implements View.OnClickListener {
    final MapActivity activity;
    final CheckBox checkBox;
    final AlertDialog dialog;

    MapDialogBaiduListener(MapActivity activity, CheckBox checkBox, AlertDialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.openBaiduMap(this.checkBox.isChecked());
        this.dialog.cancel();
    }
}

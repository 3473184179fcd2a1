/*
 * Reads the chooser's checkbox at tap time rather than when built, so its latest state counts, and
 * hands it to openGaodeMap before cancelling the dialog it was given.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

/**
 * The chooser's Gaode button opens Gaode Map.
 */
class MapDialogGaodeListener implements View.OnClickListener {
    final MapActivity activity;
    final CheckBox checkBox;
    final AlertDialog dialog;

    MapDialogGaodeListener(MapActivity activity, CheckBox checkBox, AlertDialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.openGaodeMap(this.checkBox.isChecked());
        this.dialog.cancel();
    }
}

/*
 * Handles the camera button of PhotoSelectPopup by starting UseCameraActivity from the popup's
 * activity with request code 9, then closing the popup.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.view.View;

final class CameraClickListener implements View.OnClickListener {
    final PhotoSelectPopup popup;
    final AddShowActivity activity;
    CameraClickListener(PhotoSelectPopup popup,AddShowActivity activity){
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(popup.activity, UseCameraActivity.class);
        // The result comes back to that activity's onActivityResult under request code 9.
        popup.activity.startActivityForResult(intent, 9);
        popup.dismiss();
    }
}

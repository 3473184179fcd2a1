/*
 * Handles the gallery button of PhotoSelectPopup by opening PhotoSelectorActivity with no
 * transition animation, waiting for a result under request code 17, then dismissing the popup.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.view.View;

import com.photoselector.ui.PhotoSelectorActivity;

final class GalleryClickListener implements View.OnClickListener {
    final PhotoSelectPopup popup;
    final AddShowActivity activity;

    GalleryClickListener(PhotoSelectPopup popup,AddShowActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(popup.activity, PhotoSelectorActivity.class);
        // The value 9 travels under the key_max extra for the picker to read.
        intent.putExtra("key_max", 9);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        popup.activity.startActivityForResult(intent, 17);
        popup.dismiss();
    }
}

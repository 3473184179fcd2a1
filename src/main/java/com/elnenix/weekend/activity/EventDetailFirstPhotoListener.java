/*
 * Click handler that calls previewPhotos with its photo array and index 0. The second and third
 * photo listeners differ only in that index.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class EventDetailFirstPhotoListener implements View.OnClickListener {
    final EventDetailActivity activity;
    final String[] photos;

    EventDetailFirstPhotoListener(EventDetailActivity activity, String[] photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public final void onClick(View v) {
        EventDetailActivity.previewPhotos(activity, photos, 0);
    }
}

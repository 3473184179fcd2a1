/*
 * Click handler that calls previewPhotos with its photo array and index 1. It otherwise matches
 * the first and third photo listeners.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class EventDetailSecondPhotoListener implements View.OnClickListener {
    final EventDetailActivity activity;
    final String[] photos;

    EventDetailSecondPhotoListener(EventDetailActivity activity, String[] photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public final void onClick(View v) {
        EventDetailActivity.previewPhotos(activity, photos, 1);
    }
}

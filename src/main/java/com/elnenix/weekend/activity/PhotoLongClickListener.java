/*
 * Long-press handler for AddShowActivity's photo grid. Whichever item is pressed, it marks every
 * enabled photo in the activity's list as selected and then redraws the grid.
 */
package com.elnenix.weekend.activity;

import com.photoselector.model.PhotoModel;
import android.view.View;
import android.widget.AdapterView;

final class PhotoLongClickListener implements AdapterView.OnItemLongClickListener {
    final AddShowActivity activity;

    PhotoLongClickListener(AddShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view,
                                         int position, long id) {
        // Photos that are not enabled keep their current selection state.
        for (PhotoModel photo : activity.photos) {
            if (photo.isEnabled()) {
                photo.setSelected(true);
            }
        }
        // Without this notify call, the grid would keep showing the old selection states.
        activity.photoAdapter.notifyDataSetChanged();
        // Returning true reports the long press as handled.
        return true;
    }
}

/*
 * Handles the cancel button of PhotoSelectPopup: a tap only dismisses the popup and starts no
 * other screen.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final PhotoSelectPopup popup;
    final AddShowActivity activity;

    CancelClickListener(PhotoSelectPopup popup,AddShowActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}

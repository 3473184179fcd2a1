/*
 * Opens the share dialog with the screen's ShareInfo when one is available; while shareInfo is
 * null the click only shows a try-later toast.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class ShopDetailShareClickListener implements View.OnClickListener {

    final ShopDetailActivity activity;

    ShopDetailShareClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareInfo != null) {
            activity.showShareDialog(activity.shareInfo);
        } else {
            Toast.makeText(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
        }
    }
}

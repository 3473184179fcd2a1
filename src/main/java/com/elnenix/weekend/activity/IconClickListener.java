/*
 * Builds and shows the avatar chooser dialog, and closes it again because it is also the listener
 * of that dialog's cancel button; the tapped view's id tells the two cases apart.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.elnenix.weekend.R;

/**
 * Offers the camera or the gallery for a new avatar. Its cancel button closes the choice again.
 */
final class IconClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	IconClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.item_popupwindows_cancel) {
			activity.photoDialog.cancel();
			return;
		}
		View view = View.inflate(activity, R.layout.popuwindow_select_photo, null);
		view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(new UserInfoCameraClickListener(activity));
		view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(new UserInfoPickClickListener(activity));
		// Reusing this listener lets a cancel tap reach the id check above and close the dialog
		// saved in photoDialog just below.
		view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
		activity.photoDialog = new AlertDialog.Builder(activity).setView(view).show();
	}
}

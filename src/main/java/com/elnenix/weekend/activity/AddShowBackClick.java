/*
 * Closes the add-show screen by finishing its activity when the back control is tapped.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class AddShowBackClick implements View.OnClickListener {

	final AddShowActivity activity;
	
	AddShowBackClick(AddShowActivity addShowActivity) {
		this.activity=addShowActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

/*
 * On a publish tap, a blank text field blocks the upload and shows a toast. Any other text starts
 * the activity's photo upload.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class AddShowPublishClick implements View.OnClickListener {
	final AddShowActivity activity;
	
	AddShowPublishClick(AddShowActivity addShowActivity) {
		this.activity=addShowActivity;
	}

	@Override
	public void onClick(View v) {
		// trim() makes input of only whitespace count as empty, so "   " is refused just like "".
		if(TextUtils.isEmpty(activity.saySomething.getEditableText().toString().trim())){
			 Toast.makeText(activity,activity.getString(R.string.say_something_what), Toast.LENGTH_SHORT).show();
		}else{
			activity.uploadPhotos();
		}
	}
	
}

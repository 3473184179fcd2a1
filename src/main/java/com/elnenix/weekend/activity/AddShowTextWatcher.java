/*
 * After each edit of the say-something field, passes its trimmed text to updatePublishButton so
 * the activity can refresh the publish button. The other two callbacks are empty.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class AddShowTextWatcher implements TextWatcher {
	
	private final AddShowActivity activity;
	
	AddShowTextWatcher(AddShowActivity addShowActivity) {
		this.activity=addShowActivity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {
		// Trimming means a field of only spaces reaches updatePublishButton as "", the same as an
		// empty field.
		activity.updatePublishButton(activity.saySomething.getEditableText().toString().trim());
	}

}

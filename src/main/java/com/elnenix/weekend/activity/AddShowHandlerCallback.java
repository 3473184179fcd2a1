/*
 * Responds to every message, whatever its what code, by telling the activity to add its add
 * button.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;

final class AddShowHandlerCallback implements Handler.Callback {
	
	final AddShowActivity activity;
	
	AddShowHandlerCallback(AddShowActivity addShowActivity) {
		activity=addShowActivity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.addAddButton();
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}

/*
 * Handles a failed comment submission by logging the error, showing a try-later message and hiding
 * the keyboard.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class CommentSubmitErrorListener implements Response.ErrorListener {

	private final PublishCommentClickListener parent;

	CommentSubmitErrorListener(PublishCommentClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		Log.w("dyc", String.valueOf(error));
		// Unlike the success path, the typed text stays in the input, so the user can send it
		// again.
		Toast.makeText(parent.detail, parent.detail.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
		parent.detail.hideSoftKeyboard();
	}
}

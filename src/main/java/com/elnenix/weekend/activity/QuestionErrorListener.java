/*
 * Shows the Volley error's message as a short toast on the question screen when loading fails.
 * pageIndex and the list stay unchanged.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class QuestionErrorListener implements Response.ErrorListener {

	final MyQuestionActivity activity;

	QuestionErrorListener(MyQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity.context, error.getMessage(), Toast.LENGTH_SHORT).show();
	}

}

/*
 * Shows the Volley error message in a short toast when the question list request fails; pageIndex
 * and the adapter keep their current contents.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class QuestionListErrorListener implements ErrorListener {
	final EventDetailQuestionActivity activity;

	public void onErrorResponse(VolleyError error) {
		Toast.makeText(this.activity.context, error.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}

	QuestionListErrorListener(
			EventDetailQuestionActivity activity) {
		this.activity = activity;
	}
}

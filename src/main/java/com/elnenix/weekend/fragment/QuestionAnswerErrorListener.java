/*
 * Reports a failed question request with a short toast, using the fragment's activity as context.
 * The question list and the counter are left untouched.
 */
package com.elnenix.weekend.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class QuestionAnswerErrorListener implements Response.ErrorListener {
    final QuestionAnswerFragment fragment;

    QuestionAnswerErrorListener(final QuestionAnswerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onErrorResponse(final VolleyError volleyError) {
        // Shows the Volley error message as a toast.
        Toast.makeText(this.fragment.getActivity(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

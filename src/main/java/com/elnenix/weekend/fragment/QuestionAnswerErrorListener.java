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
        // Shows the Volley error message as a toast; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.getActivity(), volleyError.getMessage(), 0).show();
    }
}

/*
 * Handles one page of question answers. The first page hides the loading view and, if it is not
 * empty, hides the no-data view and replaces the adapter items. Later pages are appended, and
 * pageIndex advances by the count received.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.MyQuestionAnswer;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class QuestionListListener implements Response.Listener<Object> {

	final MyQuestionActivity activity;

	QuestionListListener(MyQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		ArrayList<MyQuestionAnswer> results = JsonUtils.fromJsonArray(json.get("activeList"),
				MyQuestionAnswer.class);

		// pageIndex counts the items loaded so far, so 0 means this is the first page. For
		// example, after 10 items it is 10, and the next result is appended.
		if (activity.pageIndex == 0) {
			View viewProgress = activity.findViewById(R.id.layout_progress);
			viewProgress.setVisibility(View.GONE);

			if (results.size() > 0) {
				activity.findViewById(R.id.layout_nodata).setVisibility(View.GONE);
				activity.adapter.setItems(results);
			}
		} else {
			activity.adapter.addItems(results);
		}

		activity.pageIndex += results.size();
	}

}

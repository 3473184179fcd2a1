/*
 * Loads a page of questions. It updates the title with totalNum, replaces or appends the adapter's
 * answers, and advances pageIndex by the number of questions received.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class QuestionListResponseListener implements Listener {

	final EventDetailQuestionActivity activity;

	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		String totalNum = json.get("totalNum").getAsString();
		// The title uses a fixed format around the total count; an empty totalNum leaves the
		// previous title unchanged.
		if (!TextUtils.isEmpty(totalNum))
			this.activity.tvTitle.setText(String.format("提问（%s）", new Object[] { totalNum }));
		ArrayList questions = JsonUtils.fromJsonArray(
				json.get("question_answer"), QuestionAnswer.class);
		// pageIndex counts the items already loaded, not pages. A first response of 10 replaces
		// the answers and sets it to 10; a next response of 10 is appended and makes it 20.
		if (this.activity.pageIndex == 0)
			this.activity.adapter.setAnswers(questions);
		else
			this.activity.adapter.addAnswers(questions);
		this.activity.pageIndex = (this.activity.pageIndex + questions.size());
	}

	QuestionListResponseListener(
			EventDetailQuestionActivity activity) {
		this.activity = activity;
	}
}

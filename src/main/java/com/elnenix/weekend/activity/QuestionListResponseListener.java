package com.elnenix.weekend.activity;

import android.text.TextUtils;

import com.a.a.w;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class QuestionListResponseListener implements Listener {

	final EventDetailQuestionActivity activity;

	public void onResponse(Object response) {
		w json = (w) response;
		String totalNum = json.a("totalNum").c();
		if (!TextUtils.isEmpty(totalNum))
			this.activity.tvTitle.setText(String.format("提问（%s）", new Object[] { totalNum }));
		ArrayList questions = JsonUtils.fromJsonElement(
				json.a("question_answer"), QuestionAnswer.class);
		if (this.activity.pageIndex == 0)
			this.activity.adapter.setItems(questions);
		else
			this.activity.adapter.addItems(questions);
		this.activity.pageIndex = (this.activity.pageIndex + questions.size());
	}

	QuestionListResponseListener(
			EventDetailQuestionActivity activity) {
		this.activity = activity;
	}
}

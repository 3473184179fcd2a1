/*
 * Adds one newly posted question to QuestionAnswerFragment. The response is parsed into a
 * QuestionAnswer, inserted at the top of llQuestion and counted in the title; a null parse result
 * is ignored.
 */
package com.elnenix.weekend.fragment;

import com.android.volley.Response;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.JsonUtils;

final class QuestionAnswerResponseListener implements Response.Listener {
    final QuestionAnswerFragment fragment;

    QuestionAnswerResponseListener(final QuestionAnswerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onResponse(final Object resultJson) {
        final QuestionAnswer questionAnswer = JsonUtils.fromJsonElement((com.google.gson.JsonObject)resultJson, QuestionAnswer.class);
        if (questionAnswer != null) {
            // The question layout and the title click are set up only when the first question
            // arrives, while the count is still 0.
            if (this.fragment.questionCount == 0) {
                this.fragment.showQuestionLayout();
                this.fragment.setupTitleClick();
            }
            ++this.fragment.questionCount;
            this.fragment.llQuestion.addView(this.fragment.createQuestionView(questionAnswer), 0);
            // Example: the third question makes the title 提问(3).
            this.fragment.tvTitle.setText(String.format("提问(%s)", this.fragment.questionCount));
        }
    }
}

/*
 * Opens EventDetailActivity for the activity a question-and-answer entry belongs to. The activity
 * id goes under "_id" in an explicit Intent started directly from the adapter's context.
 */
package com.elnenix.weekend.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.entity.MyQuestionAnswer;

final class QuestionAnswerEventClickListener implements View.OnClickListener {
	
	final MyQuestionAnswerAdapter adapter;
	
	final MyQuestionAnswer answer;
	
	QuestionAnswerEventClickListener(MyQuestionAnswerAdapter adapter, MyQuestionAnswer answer) {
		this.adapter = adapter;
		this.answer = answer;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		// The id is put with putString here, while MyCollectEventClickListener puts the same key
		// with putSerializable.
		bundle.putString("_id", answer.getActivity_id());
		
		Intent intent = new Intent(adapter.context, EventDetailActivity.class);
		
		intent.putExtras(bundle);
		
		adapter.context.startActivity(intent);
		
	}

}

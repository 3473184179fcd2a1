/*
 * Handles a tap by building a one-entry Bundle, copying it into an Intent aimed at the question
 * screen, and starting that Intent through the message fragment.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.MyQuestionActivity;

/**
 * 点击消息中的“我的提问”的监听器
 */
final class MessageQuestionClickListener implements View.OnClickListener {
	final MessageFragment fragment;

	MessageQuestionClickListener(final MessageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final void onClick(final View view) {
		final Bundle extras = new Bundle();
		// Opens MyQuestionActivity with myQuestionType set to 2 in its extras.
		extras.putInt("myQuestionType", 2);
		final Intent intent = new Intent(this.fragment.getContext(),
                MyQuestionActivity.class);
		// putExtras copies the bundle's entries into the intent's own extras.
		intent.putExtras(extras);
		this.fragment.startActivity(intent);
	}
}

/*
 * Opens EventDetailQuestionActivity when clicked, passing the fragment's current activityId as the
 * "_id" extra.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elnenix.weekend.activity.EventDetailQuestionActivity;

final class OpenQuestionDetailListener implements View.OnClickListener {
    final QuestionAnswerFragment fragment;

    OpenQuestionDetailListener(final QuestionAnswerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        // With a null or empty activityId the click does nothing, since TextUtils.isEmpty covers
        // both cases.
        if (!TextUtils.isEmpty(this.fragment.activityId)) {
            final Bundle extras = new Bundle();
            extras.putString("_id", this.fragment.activityId);
            final Intent intent = new Intent(this.fragment.getContext(), EventDetailQuestionActivity.class);
            intent.putExtras(extras);
            this.fragment.startActivity(intent);
        }
    }
}

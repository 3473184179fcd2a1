/*
 * Click handler bound to one review and one TextView. It sends a thumbs-up for the review's id
 * through requestThumbUp and passes the view along.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.TextView;

import com.elnenix.weekend.entity.Review;

final class EventDetailLikeListener implements View.OnClickListener {
    final EventDetailActivity activity;
    final Review review;
    final TextView view;

    EventDetailLikeListener(EventDetailActivity activity, Review review, TextView view) {
        this.activity = activity;
        this.review = review;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        EventDetailActivity.requestThumbUp(activity, review.getReview_id(), view);
    }
}

/*
 * Click handler bound to one review. It opens ShowActivityDetail with the review, converted by
 * getCommentObject, stored as a Serializable under "object". EventDetailDiscussListener builds the
 * same bundle for another screen.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.entity.Review;

final class EventDetailReviewDetailListener implements View.OnClickListener {
    final EventDetailActivity activity;
    final Review review;

    EventDetailReviewDetailListener(EventDetailActivity activity, Review review) {
        this.activity = activity;
        this.review = review;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", EventDetailActivity.getCommentObject(review));
        activity.openActivity(ShowActivityDetail.class, bundle);
    }
}

/*
 * Click handler bound to one review. It opens DiscussActivityShowActivity with the review,
 * converted by getCommentObject, stored as a Serializable under the "object" key.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.entity.Review;

final class EventDetailDiscussListener implements View.OnClickListener {
    final EventDetailActivity activity;
    final Review review;

    EventDetailDiscussListener(EventDetailActivity activity, Review review) {
        this.activity = activity;
        this.review = review;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", EventDetailActivity.getCommentObject(review));
        activity.openActivity(DiscussActivityShowActivity.class, bundle);
    }
}

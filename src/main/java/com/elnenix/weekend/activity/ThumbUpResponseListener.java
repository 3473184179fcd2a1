/*
 * After a successful thumb-up, raises the review's useful count locally, marks it as liked, plays
 * the zan animation on the agree counter, and shows the new count. A runnable posted for 800 ms
 * later hides the counter again.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.R;

final class ThumbUpResponseListener implements Response.Listener<JsonObject> {
    final ThumbUpClickListener parent;

    ThumbUpResponseListener(ThumbUpClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(JsonObject response) {
        Log.w("dyc", response.toString());
        // The count is kept as a numeric string: "12" becomes "13". A value that is not a number
        // throws NumberFormatException here.
        parent.detail.activityBean.setUseful(String.valueOf(Integer.parseInt(parent.detail.activityBean.getUseful()) + 1));
        // Setting the mark makes ThumbUpClickListener refuse further thumb-ups for this bean.
        parent.detail.activityBean.setUseful_marked("1");
        parent.detail.agreeCount.setVisibility(View.VISIBLE);
        parent.detail.agreeCount.startAnimation(AnimationUtils.loadAnimation(parent.detail, R.anim.animation_zan));
        parent.detail.supportCount.setText(parent.detail.activityBean.getUseful());

        // The Handler is created on the current thread's looper, so the hide runs on that same
        // thread after 800 ms.
        new Handler().postDelayed(new ThumbUpHideRunnable(this), 800);
    }
}

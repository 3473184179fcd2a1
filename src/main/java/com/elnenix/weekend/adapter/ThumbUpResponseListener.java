/*
 * Applies a successful thumb-up to the list item: the bean's useful count rises by one and its
 * mark becomes "1", the optional receiver and the adapter are notified, and the holder's agree
 * view is shown, animated and handed to HideAgreeRunnable to be hidden after 800 ms.
 */
package com.elnenix.weekend.adapter;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.R;

final class ThumbUpResponseListener
implements Response.Listener<JsonObject> {
    final ThumbUpClickListener parent;

    ThumbUpResponseListener(ThumbUpClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResponse(JsonObject response) {
        Log.w("dyc", response.toString());
        // The count is kept as a string: "4" parses to 4 and is stored back as "5"; a non-numeric
        // value makes parseInt throw.
        int n = Integer.parseInt(this.parent.bean.getUseful());
        this.parent.bean.setUseful(String.valueOf(n + 1));
        this.parent.bean.setUseful_marked("1");
        if (this.parent.adapter.reviewEmptyActivityReceiver != null) {
            this.parent.adapter.reviewEmptyActivityReceiver.onReceiveReviewEmptyActivities();
        }
        this.parent.adapter.notifyDataSetChanged();
        this.parent.holder.agree.setVisibility(View.VISIBLE);
        this.parent.holder.agree.startAnimation(AnimationUtils.loadAnimation(this.parent.adapter.context, R.anim.animation_zan));
        // new Handler() binds to the calling thread's looper, so the hide runs on the same thread
        // that showed the view.
        new Handler().postDelayed(new HideAgreeRunnable(this), 800L);
    }
}

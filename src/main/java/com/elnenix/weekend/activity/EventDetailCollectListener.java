/*
 * Click handler for the collect toggle. Logged-in users get a server request through
 * requestCollect. Guests get a local collection entry built from the cached event detail. In both
 * cases isCollected flips and the heart icon follows it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.EventDetail;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.RequestUtils;

final class EventDetailCollectListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailCollectListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 网络收藏
        if (RequestUtils.isLoggedIn()) {
            EventDetailActivity.requestCollect(activity, activity.activityId);
        }

        // 本地收藏
        activity.isCollected = !activity.isCollected;
        if (!RequestUtils.isLoggedIn()) {
            Activity data = new Activity();
            data.setActivity_id(activity.activityId);
            // The collection row reads these, taken from the detail this page shows (cached when it loaded)
            EventDetail detail = CacheHelper.getEventDetail(activity.activityId);
            // getEventDetail must return a detail for this id. A null result would throw here at
            // getPicture, before anything is collected.
            data.setPicture(detail.getPicture());
            data.setShop(detail.getShop());
            data.setDesc(detail.getDesc());
            data.setTitle(detail.getTitle());
            data.setLowPrice(detail.getTicket_price().getLowPrice());
            data.setPromotion("0");
            // The add and remove branches receive an entry built the same way. The choice depends
            // only on the flag after it flipped.
            if (activity.isCollected) {
                CollectManager.addActivityCollect(data);
            } else {
                CollectManager.removeActivityCollect(data);
            }
        }

        // The icon follows the flipped flag; for example, false becoming true shows icon_love_pre.
        if (activity.isCollected) {
            activity.ivCollect.setImageResource(R.mipmap.icon_love_pre);
        } else {
            activity.ivCollect.setImageResource(R.mipmap.icon_love_nor);
        }
    }
}

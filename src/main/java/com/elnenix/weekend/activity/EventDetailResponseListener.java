/*
 * Turns the event detail response into an EventDetail, shows it on the activity and keeps a cached
 * list of details up to date. When a detail is parsed, it hides the progress layout, calls
 * showDetail and posts the activity's loadedTask to its handler. It then rewrites the EventDetail
 * cache entry so that the cache holds one entry per activity id. If parsing yields null, nothing
 * happens and the progress layout stays visible.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.EventDetail;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class EventDetailResponseListener implements Listener {
	final EventDetailActivity activity;

	EventDetailResponseListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		EventDetail detail = JsonUtils
				.fromJsonElement(json, EventDetail.class);
		if (detail != null) {
			activity.llProgress.setVisibility(View.GONE);
			EventDetailActivity.showDetail(activity, detail);
			activity.handler.post(activity.loadedTask);

			// Replace any cached copy of this event with the fresh one
			ArrayList cachedDetails = CacheHelper.getObjectList(
					"EventDetail", EventDetail.class);
			// The loop stops at the first matching id, so after the removal there is no further
			// next() call on the list being iterated.
			if (cachedDetails != null) {
				Iterator iterator = cachedDetails.iterator();
				while (iterator.hasNext()) {
					EventDetail cachedDetail = (EventDetail) iterator
							.next();
					if (cachedDetail.getActivity_id().equals(
							detail.getActivity_id())) {
						cachedDetails.remove(cachedDetail);
						break;
					}
				}
			} else {
				cachedDetails = new ArrayList();
			}
			// The fresh detail is added at the end. For example, a cache of [A, B] refreshed with
			// B' becomes [A, B'], and refreshed with A' becomes [B, A'].
			cachedDetails.add(detail);

			CacheHelper.putObject("EventDetail", cachedDetails);
		}
	}
}

/*
 * Tracks what the user has collected locally through CacheHelper: activities under
 * "collect_native_activty" and shops under "collect_native_business", matched by id. Each call
 * reads the list from the cache again. Adding and removing an activity first check membership,
 * change the list and then write the whole list back. removeShop only edits the list it is given
 * and stores nothing.
 */
package com.elnenix.weekend.util;

import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.ShopDetail;

import java.util.ArrayList;

public final  class CollectManager {
	public static boolean isActivityCollected(Activity activity) {
		boolean isCollect = false;
		ArrayList<Activity> activities = CacheHelper.getObjectList(
				"collect_native_activty", Activity.class);
		if (activities != null && activities.size() > 0) {
			// The scan does not stop at a match: the result is true if any stored id equals the
			// given one, and a missing or empty list gives false.
			for (Activity act : activities) {
				if (act.getActivity_id().equals(activity.getActivity_id())) {
					isCollect = true;
				}
			}
		}
		return isCollect;
	}

	public static boolean isShopCollected(ShopDetail shop) {
		boolean isCollect = false;
		ArrayList<ShopDetail> shops = CacheHelper.getObjectList(
				"collect_native_business", ShopDetail.class);
		if (shops != null && shops.size() > 0) {
			for (ShopDetail sho : shops) {
				if (sho.getShop_id().equals(shop.getShop_id())) {
					isCollect = true;
				}
			}
		}
		return isCollect;
	}

	public static void addActivityCollect(Activity activity) {
		boolean isCollect = CollectManager.isActivityCollected(activity);
		// Skipping an activity that is already collected keeps the ids in the stored list unique
		// along this path.
		if (!isCollect) {
			ArrayList<Activity> activities = CacheHelper.getObjectList(
					"collect_native_activty", Activity.class);
			if (activities == null) {
				activities = new ArrayList<Activity>();
			}
			activities.add(activity);
			// Removing the old entry first takes its size off the cache total before write counts
			// the new file's size.
			CacheHelper.clearCollectActivities();
			CacheHelper.putObject("collect_native_activty", activities);

		}
	}

	public static void removeActivityCollect(Activity activity) {
		boolean isCollect = CollectManager.isActivityCollected(activity);
		if (isCollect) {
			ArrayList<Activity> activities = CacheHelper.getObjectList(
					"collect_native_activty", Activity.class);
			if (activities.size() > 0) {
				for (int i = 0; i < activities.size(); i++) {
					if (activities.get(i).getActivity_id()
							.equals(activity.getActivity_id())) {
						activities.remove(i);
					}
				}
			}
			CacheHelper.clearCollectActivities();
			CacheHelper.putObject("collect_native_activty", activities);

		}
	}


	public static void removeShop(ArrayList<ShopDetail> shops, ShopDetail shop) {
		if (shops.size() > 0) {
			for (int i = 0; i < shops.size(); i++) {
				ShopDetail sho = shops.get(i);
				if (sho.getShop_id().equals(shop.getShop_id())) {
					shops.remove(i);
				}
			}
		}
	}
}

/*
 * Opens the detail screen for a tapped notice, passing the notice under the object key.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class NoticeItemClickListener implements AdapterView.OnItemClickListener {

	final NoticeActivity activity;

	NoticeItemClickListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundles = new Bundle();
		// Status is set to 2 on the list item before bundling, so the item sent on already carries
		// it. selectedPosition records which row was opened.
		activity.messages.get(position).setStatus("2");
		activity.selectedPosition = position;
		bundles.putParcelable("object", activity.messages.get(position));
		activity.launchActivity(SystemMessageDetail.class, bundles, 0);
	}

}

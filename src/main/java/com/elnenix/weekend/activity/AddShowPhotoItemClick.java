package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoPreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

final class AddShowPhotoItemClick implements AdapterView.OnItemClickListener {
	
	final AddShowActivity activity;
	
	AddShowPhotoItemClick(AddShowActivity addShowActivity) {
		this.activity=addShowActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The branch depends on isEnabled() of the clicked entry: entries where it is true open the
		// preview, and any other entry opens the photo picker.
		if(activity.photos.get(position).isEnabled()){//图片
			// Only the entries where isEnabled() is true are passed on, kept in their original order.
			List<PhotoModel> tmps = new ArrayList<PhotoModel>();
			for (PhotoModel pf : activity.photos) {
				if(pf.isEnabled()){
					tmps.add(pf);
				}
			}
			Bundle bundle = new Bundle();
			// The cast relies on ArrayList being Serializable; the elements must be serializable
			// too for the bundle to be written.
			bundle.putSerializable("photos", (Serializable)tmps);
			// position is the index within activity.photos, not within tmps. The two agree only
			// while no entry with isEnabled() false comes before the clicked one.
			bundle.putInt("position", position);
			activity.launchActivity(PhotoPreviewActivity.class, bundle, 0);
		}else{//添加按钮
			new PhotoSelectPopup(activity,activity);
		}
	}

}

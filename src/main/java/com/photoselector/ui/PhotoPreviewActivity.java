/*
 * Shows a black full-screen ViewPager with one PhotoPreview page per photo in the "photos" extra,
 * starting every page's image load up front. It then turns to the page given by the "position"
 * extra.
 */
package com.photoselector.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elnenix.weekend.adapter.ViewPagerAdapter;
import com.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the picked photos: extras "photos" (List of PhotoModel) and "position" (first
 * page shown).
 */
public class PhotoPreviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPager viewPager = new ViewPager(this);
		viewPager.setBackgroundColor(Color.BLACK);
		setContentView(viewPager);
		// Requires the starting Intent to carry extras holding a "photos" list.
		List<PhotoModel> photos = (List<PhotoModel>) getIntent().getExtras().getSerializable("photos");
		List<View> pages = new ArrayList<View>();
		for (PhotoModel photo : photos) {
			PhotoPreview preview = new PhotoPreview(this);
			preview.loadImage(photo);
			pages.add(preview);
		}
		viewPager.setAdapter(new ViewPagerAdapter(pages));
		// Without a "position" extra, the first page, 0, is shown; the adapter is already set at
		// this point, so the page exists.
		viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
	}

}

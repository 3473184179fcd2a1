/*
 * Shows photos as swipeable full-screen pages on a black ViewPager built in code, with no layout
 * file; each entry of "photos" becomes an ImageView loaded through ImageLoaderUtils.
 */
package com.elnenix.weekend.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.elnenix.weekend.adapter.ViewPagerAdapter;
import com.elnenix.weekend.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * Full-size review photos, one page each: extras "photos" (String[]) and "position" (first page
 * shown).
 */
public class PreviewImageActivity extends BaseActivity {

    ViewPager viewPager;

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);
    }

    @Override
    protected final void initData() {
        Bundle extras = getIntent().getExtras();
        ArrayList<View> pages = new ArrayList<>();
        // Both the extras and the photos array must be present, because a null from either fails
        // here; every photo gets its own view up front, so 8 photos build 8 pages.
        for (String photo : extras.getStringArray("photos")) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderUtils.displayImage(photo, imageView);
            pages.add(imageView);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        // This runs after the adapter is set so that the page exists, and a missing position reads
        // as 0, which opens the first photo.
        viewPager.setCurrentItem(extras.getInt("position"));
    }

    @Override
    protected final void bindListeners() {
    }
}

/*
 * Pages over a fixed list of prebuilt views in a ViewPager, each view being its own page key.
 * instantiateItem detaches the view from any previous parent, adds it to the pager and sets a
 * click listener carrying the position. destroyItem removes it again, and isViewFromObject matches
 * by identity.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

	Context context;
	List<View> views;

	public MyViewPagerAdapter(Context context,List<View> views){
		this.views = views;
		this.context = context;
	}

	@Override
	public void destroyItem(View container, int position,
			Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return  views.size();
	}

	@Override
	public Object instantiateItem(View container, final int position) {
		// getCount returns the list size, so position is below it and the modulo leaves it
		// unchanged.
		ViewGroup vp =(ViewGroup)views.get(position%views.size()).getParent();
		// Android rejects adding a view that already has a parent, so it is removed from that
		// parent first.
		if(vp!=null){
			vp.removeView(views.get(position));
		}

		((ViewPager) container).addView(views.get(position % views.size()));

        View view = views.get(position % views.size());
        view.setOnClickListener(new AdClickListener(this, position));

        return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity check works because instantiateItem returns the page view itself.
		return view==object;
	}

}

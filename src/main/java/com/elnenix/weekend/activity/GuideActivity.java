/*
 * Shows a swipeable introduction of full-screen images with a row of dot indicators. onCreate
 * builds one center-cropped ImageView per entry in guideImages, gives them to the pager adapter
 * and registers a page-change listener. It then calls initIndicators, which takes the first
 * children of the dot layout as indicators. A disabled dot marks the current page. selectIndicator
 * moves that mark and tracks it in currentIndex, while goToPage moves the pager itself.
 */
package com.elnenix.weekend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

    ViewPager viewPager;
    List<View> pageViews;

    /**
     * The array's order is the page order, and its length sets both the page count and the number
     * of dots.
     */
    final static int[] guideImages = new int[]{
            R.mipmap.start_1,
            R.mipmap.start_2,
            R.mipmap.start_3
    };

    float touchStartX;

    // 底部小点图片
    ImageView[] indicators;
    // 当前页面
    int currentIndex;

    // 设置指示点
    private void initIndicators() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll);

        indicators = new ImageView[guideImages.length];
        for (int i = 0; i < guideImages.length; i++) {
            // 循环加入底部的点
            indicators[i] = (ImageView) layout.getChildAt(i);
            indicators[i].setEnabled(true);
            indicators[i].setOnClickListener(new GuideIndicatorClickListener(this));
            // The tag stores each dot's page index, starting at 0.
            indicators[i].setTag(i);
        }
        currentIndex = 0;
        indicators[currentIndex].setEnabled(false);

    }

    // 切换当前指示点
    void selectIndicator(int position) {
        // Out-of-range positions and the current page are ignored. With three images, moving from
        // 0 to 2 disables dot 2 and re-enables dot 0, while position 3 changes nothing.
        if (position >= 0 && position <= guideImages.length - 1 && currentIndex != position) {
            indicators[position].setEnabled(false);
            indicators[currentIndex].setEnabled(true);
            currentIndex = position;
        }
    }

    void goToPage(int position) {
        if (position >= 0 && position < guideImages.length) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        pageViews = new ArrayList<>();

        //加载图片
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        for (int image : guideImages) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(mParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(image);
            pageViews.add(imageView);
        }

        //加载适配器
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(vpAdapter);

        //绑定监听器
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));

        // The dots are set up last, once the content view that holds the layout is in place.
        initIndicators();
    }

}

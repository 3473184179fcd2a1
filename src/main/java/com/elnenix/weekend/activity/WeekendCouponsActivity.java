/*
 * Shows a user's coupons split into unused and used lists. Each list is a CouponListFragment
 * placed in the same container. initData creates both fragments with one shared Handler and the
 * kinds 0 and 1, adds both and hides the used list. The radio buttons' check listeners and the
 * strategy click listener are each given this activity.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.fragment.CouponListFragment;

public class WeekendCouponsActivity extends BaseActivity {
    @Bind(R.id.tv_strategy)
    TextView tvStrategy;
    @Bind(R.id.rb_unused)
    RadioButton rbUnused;
    @Bind(R.id.rb_used)
    RadioButton rbUsed;
    @Bind(R.id.content)
    FrameLayout content;
    CouponListFragment unusedFragment;
    CouponListFragment usedFragment;

    @Override
    protected final void initData() {
        // Both fragments receive this Handler, whose callback object holds the activity.
        Handler handler = new Handler(new WeekendCouponsCountHandler(this));
        unusedFragment = CouponListFragment.newInstance(handler, 0);
        usedFragment = CouponListFragment.newInstance(handler, 1);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.content, unusedFragment);
        transaction.add(R.id.content, usedFragment);
        // Both lists sit in R.id.content on top of each other; hiding the second leaves only the
        // unused list visible at start.
        transaction.hide(usedFragment);
        // commit schedules the transaction instead of running it immediately.
        transaction.commit();
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weekend_coupons);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        tvStrategy.setOnClickListener(new CouponsStrategyClick(this));
        rbUnused.setOnCheckedChangeListener(new CouponsUnusedCheckListener(this));
        rbUsed.setOnCheckedChangeListener(new CouponsUsedCheckListener(this));
    }

}

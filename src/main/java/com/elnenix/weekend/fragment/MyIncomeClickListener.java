/*
 * Opens MyIncomeActivity through Fragment.startActivityForResult with request code 103, so the
 * result comes back to MineFragment's own onActivityResult.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.view.View;

import com.elnenix.weekend.activity.MyIncomeActivity;

final class MyIncomeClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MyIncomeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intentMyIncome = new Intent(fragment.getContext(), MyIncomeActivity.class);
        fragment.startActivityForResult(intentMyIncome, 103);
    }
}

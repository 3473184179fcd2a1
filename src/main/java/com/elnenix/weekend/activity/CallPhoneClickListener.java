/*
 * Starts a direct phone call to the shop's number when clicked, and does nothing until a shop
 * detail is available.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class CallPhoneClickListener implements View.OnClickListener {

    final ShopDetailActivity activity;

    CallPhoneClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // shopDetail is filled in by ShopDetailResponseListener, so a click before any detail has
        // been parsed is ignored.
        if (activity.shopDetail != null) {
            try {
                Intent intent = new Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:" + activity.shopDetail.getPhone()));

                activity.startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(activity, activity.getString(R.string.no_call_funciton), Toast.LENGTH_SHORT).show();
            }
        }

    }
}

/*
 * Opens MineCollectActivity from MineFragment. For a logged-in user, the cached UserInfo is sent
 * under "object". For a logged-out user, the same activity opens with no extras.
 */
package com.elnenix.weekend.fragment;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.MineCollectActivity;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.RequestUtils;

final class CollectClickListener implements View.OnClickListener {

    final MineFragment fragment;

    CollectClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (RequestUtils.isLoggedIn()) {
            Bundle bundle = new Bundle();
            // The cached "userInfo" entry is passed exactly as CacheHelper returns it, with no
            // null check here.
            bundle.putParcelable("object",
                    CacheHelper.getObject("userInfo", UserInfo.class));
            ((BaseActivity)fragment.getActivity()).launchActivity(MineCollectActivity.class, bundle, 0);
        } else {
            ((BaseActivity)fragment.getActivity()).launchActivity(MineCollectActivity.class, null, 0);
        }
    }
}

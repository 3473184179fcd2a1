/*
 * Opens a reviewer's page: a click copies the review author's id, nickname and icon into a new
 * UserInfo, sets address to "" and sex to "1", and passes it as a Parcelable under "object" to
 * MyCollectActivity through the hosting ShowActivity.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.entity.UserInfo;

final class UserInfoClickListener
implements View.OnClickListener {
    final ShowActivityAdapter adapter;
    final ShowActivityBean bean;

    UserInfoClickListener(ShowActivityAdapter adapter, ShowActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        UserInfo userInfo = new UserInfo();
        // bean.getUser() must not be null; it is read once for each of the three fields.
        userInfo.setUserId(this.bean.getUser().getUser_id());
        userInfo.setUser_name(this.bean.getUser().getNickname());
        userInfo.setHead_icon(this.bean.getUser().getIcon());
        userInfo.setAddress("");
        userInfo.setSex("1");
        bundle.putParcelable("object", userInfo);
        ((ShowActivity)this.adapter.context).launchActivity(MyCollectActivity.class, bundle, 0);
    }
}

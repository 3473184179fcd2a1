/*
 * Opens MyCollectActivity for the asker behind a clicked view. The Asker is converted into a
 * UserInfo parcel stored under the key "object".
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.entity.Asker;
import com.elnenix.weekend.entity.UserInfo;

final class AskerClickListener implements View.OnClickListener {

    final QuestionAnswerFragment fragment;

    final Asker asker;

    AskerClickListener(QuestionAnswerFragment fragment, Asker asker) {
        this.fragment = fragment;
        this.asker = asker;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Only the id, nickname, sex, address and icon are copied. Every other UserInfo field
        // keeps its default value.
        UserInfo user = new UserInfo();
        user.setUserId(asker.getUser_id());
        user.setUser_name(asker.getNickname());
        user.setSex(asker.getSex());
        user.setAddress(asker.getAddress());
        user.setHead_icon(asker.getIcon());
        bundle.putParcelable("object", user);
        Intent intent = new Intent(fragment.getContext(), MyCollectActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}

package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.elnenix.weekend.entity.Member;
import com.elnenix.weekend.util.JsonUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * One page of applicants: the first page replaces the rows, later pages are appended.
 */
final class RegistrationListResponseListener implements Response.Listener<JsonObject> {
    final RegistrationListActivity activity;

    RegistrationListResponseListener(RegistrationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JsonObject json) {
        ArrayList<Member> members = JsonUtils.fromJsonArray(json.get("applyList"), Member.class);
        if (activity.pageIndex == 0) {
            activity.registrationAdapter.setMembers(members);
        } else {
            activity.registrationAdapter.addMembers(members);
        }
        // pageIndex is a page number; it moves on only after a non-empty page.
        if (members.size() > 0) {
            activity.pageIndex++;
        }
    }
}

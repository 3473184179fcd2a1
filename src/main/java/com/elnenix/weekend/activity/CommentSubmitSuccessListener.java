/*
 * Runs after a comment is posted successfully. It builds a local Comment from the typed text and
 * the cached user, and appends it to the activity's list. It then refreshes the adapter, the
 * count, the scroll position and the input.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Comment;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.DateUtils;

import java.util.Date;

final class CommentSubmitSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final PublishCommentClickListener parent;

	CommentSubmitSuccessListener(PublishCommentClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		Log.w("dyc", response.toString());
		Toast.makeText(parent.detail, parent.detail.getString(R.string.comment_success), Toast.LENGTH_SHORT).show();
		Comment comment = new Comment();
		// The text must be read here, before the input is cleared at the end of this method.
		comment.setContent(parent.detail.pulishDisscuss.getEditableText().toString());
		// The new comment is the logged-in user's, posted now.
		UserInfo me = CacheHelper.getObject("userInfo", UserInfo.class);
		comment.setCreatetime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
		comment.setNickname(me.getUser_name());
		comment.setIcon(me.getHead_icon());
		parent.detail.comments.add(comment);
		parent.detail.discussAdapter.notifyDataSetChanged();
		// The count shows the list size after the append. For example, 4 comments become 5, "5" is
		// shown, and the selection moves to position 5.
		parent.detail.discussCount.setText(String.valueOf(parent.detail.comments.size()));
		parent.detail.rotateHeaderListView.setSelection(parent.detail.comments.size());
		parent.detail.hideSoftKeyboard();
		parent.detail.pulishDisscuss.setText("");
	}
}

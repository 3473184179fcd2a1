/*
 * Confirms a nickname edit from the dialog. An empty entry shows a prompt and leaves the dialog
 * open; otherwise the label and the model are updated and saved, and the dialog closes.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class NicknameConfirmClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;
	private final EditText text;
	private final AlertDialog dialog;

	NicknameConfirmClickListener(UserInfoActivity activity, EditText text, AlertDialog dialog) {
		this.activity = activity;
		this.text = text;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		String nickname = text.getText().toString();
		if (TextUtils.isEmpty(nickname)) {
			Toast.makeText(activity, "请输入修改昵称", Toast.LENGTH_SHORT).show();
		} else {
			// The label, the model and the save all use the same string, so the screen matches
			// what is saved.
			activity.tvNickname.setText(nickname);
			activity.userInfo.setUser_name(nickname);
			activity.saveUserInfo();
			dialog.cancel();
		}
	}
}

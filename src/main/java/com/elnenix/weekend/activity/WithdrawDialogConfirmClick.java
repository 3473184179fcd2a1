/*
 * Confirm button of the withdraw dialog: it dismisses the dialog, then calls submitWithdraw with
 * the selected bank and with the amount and password, each trimmed.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**提现警告弹窗确认按钮点击监听器
 */
final class WithdrawDialogConfirmClick implements View.OnClickListener {
	
	private final AlertDialog dialog;
	private final WithdrawSubmitClick parent;

	WithdrawDialogConfirmClick(WithdrawSubmitClick withdrawSubmitClick,AlertDialog dialog) {
		this.parent=withdrawSubmitClick;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The amount and password are read from the fields when confirm is tapped, not when the
		// dialog was built.
		WithdrawActivity.submitWithdraw(parent.activity, parent.activity.selectedBank,parent.activity.inputWithdraw.getText().toString().trim(), parent.activity.inputPassword.getEditableText()
				.toString().trim());
	}
	
}

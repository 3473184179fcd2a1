/*
 * Cancel button of the withdraw confirmation dialog: it only dismisses the dialog and leaves every
 * form value as entered, so the user can submit again.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**提现警告弹窗取消按钮点击监听器
 */
final class WithdrawDialogCancelClick implements View.OnClickListener {
	
	private final AlertDialog dialog;
	private final WithdrawSubmitClick parent;

	WithdrawDialogCancelClick(WithdrawSubmitClick withdrawSubmitClick,AlertDialog dialog) {
		this.parent=withdrawSubmitClick;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

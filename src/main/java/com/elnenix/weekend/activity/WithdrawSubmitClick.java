/*
 * Checks the withdraw form in a fixed order and shows a confirmation dialog only when every check
 * passes. The order is: bank selected, amount present, amount all digits, amount a multiple of 50,
 * password present. The first failed check shows its toast and nothing else happens. The dialog
 * shows the fee rate and the balance after the fee. Only WithdrawDialogConfirmClick sends the
 * request; WithdrawDialogCancelClick just closes the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenix.weekend.R;

/**提交申请提现监听器
 */
final class WithdrawSubmitClick implements View.OnClickListener {
	
	final WithdrawActivity activity;

	WithdrawSubmitClick(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onClick(View v) {
		final AlertDialog dialog;
		if(activity.selectedBank==null){
			Toast.makeText(activity, activity.getString(R.string.please_select_bank_card), Toast.LENGTH_SHORT).show();
		} else if (!TextUtils.isEmpty(activity.inputWithdraw
				.getText().toString().trim())) {
			String amount = activity.inputWithdraw.getText()
					.toString().trim();
			boolean isNum = true;
			// Any character that is not a digit, such as "." or "-", marks the amount as
			// malformed, so "12.5" and "-50" are refused before parsing.
			for (int i = 0; i < amount.length(); i++) {
				System.out.println(amount.charAt(i));
				if (!Character.isDigit(amount.charAt(i))) {
					isNum = false;
					break;
				}
			}
			if (isNum) {
				// After the digit check, the value is non-negative. 120 % 50 = 20, so 120 is
				// refused; 150 passes, and so does 0.
				if (Integer.parseInt(activity.inputWithdraw
						.getText().toString().trim()) % 50 != 0) {
					Toast.makeText(
							activity,
							activity.getString(R.string.put_fifty_times),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (!TextUtils.isEmpty(activity.inputPassword.getEditableText()
						.toString().trim())) {
					dialog = new AlertDialog.Builder(activity).create();
					LinearLayout view = (LinearLayout) LayoutInflater
							.from(activity).inflate(
									R.layout.dialog_normal, null);
					TextView tvTips = (TextView) view
							.findViewById(R.id.withdraw_tips);
					// rate is a fraction, and (int) drops the decimals after scaling: 0.125 gives
					// "12%", and 0.5 gives "50%".
					String rateStr = String.valueOf((int) (100 * activity.rate)) + "%";
					// The shown sum comes from the whole balance, not from the entered amount:
					// balance "200" with rate 0.5 gives "100.0".
					String moneyStr = String.valueOf(Double
							.parseDouble(activity.myInfo.getBalance()) 
							* (1 - activity.rate));
					tvTips.setText(String.format(activity
							.getString(R.string.withdraw_tips),
							rateStr, moneyStr));
					// Both handlers get this object and the dialog, so either one can dismiss it,
					// and confirm reaches the activity through parent.
					view.findViewById(R.id.cancle).setOnClickListener(new WithdrawDialogCancelClick(this, dialog));
					view.findViewById(R.id.sure).setOnClickListener(new WithdrawDialogConfirmClick(this, dialog));
					dialog.setView(view);
					dialog.show();
					
				} else {
					Toast.makeText(
							activity,
							activity.getString(R.string.put_input_password),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						activity,
						activity.getString(R.string.withdraw_format_error),
						Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(
					activity,
					activity.getString(R.string.plese_input_withdraw),
					Toast.LENGTH_SHORT).show();
		}
	}

}

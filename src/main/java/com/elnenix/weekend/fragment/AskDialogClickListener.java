/*
 * Opens a question input dialog at the bottom of the screen when the user is logged in, and sends
 * them to LoginActivity otherwise. The dialog is built empty and shown first. Its window is then
 * restyled to full width with no padding and given the inflated dialog_ask layout. The confirm and
 * cancel buttons get listeners that hold the fragment and the dialog, and the confirm listener
 * also holds the EditText. The window settings come after show() because the dialog fills its
 * window when it is shown.
 */
package com.elnenix.weekend.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.util.RequestUtils;

final class AskDialogClickListener implements View.OnClickListener {
    final QuestionAnswerFragment fragment;

    AskDialogClickListener(QuestionAnswerFragment fragment) {
        this.fragment = fragment;
    }

    // 设置'我要提问'弹出框
    @Override
    public final void onClick(View v) {
        if (RequestUtils.isLoggedIn()) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(
                    fragment.getActivity(), R.style.dialog)
                    .create();
            // show() runs before window.setContentView, so the custom layout replaces the content
            // the AlertDialog installs when shown instead of being overwritten by it.
            dialog.show();
            Window window;
            window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ShareDialogAnimation);
            // With the decor padding removed, the MATCH_PARENT width set below really spans the
            // screen edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
            WindowManager.LayoutParams lp;
            lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            View popupView;
            LayoutInflater factory = window.getLayoutInflater();
            //dialog custom layout
            popupView = factory.inflate(R.layout.dialog_ask, null);
            EditText editText;
            editText = (EditText)popupView.findViewById(R.id.et_content);
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
            // The confirm listener gets the EditText to read the typed question, plus the dialog
            // it belongs to.
            popupView.findViewById(R.id.iv_ok)
                    .setOnClickListener(new InputDialogConfirmListener(fragment, editText, dialog));
            popupView.findViewById(R.id.iv_cancel)
                    .setOnClickListener(new DialogCancelListener(fragment, dialog));
            window.setContentView(popupView);

            // AlertDialog windows can carry these flags, and they keep the soft keyboard from
            // attaching to the EditText. Clearing them lets the text box take input.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Asks for the keyboard to be shown when the window gains focus, which backs up the
            // earlier showSoftInput call.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            // For a logged-out user this is a plain startActivity, so no result comes back to the
            // fragment.
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }
}

/*
 * Confirm handler for the question input dialog. A non-empty entry closes the dialog and is passed
 * to requestToAsk, while an empty entry leaves the dialog open.
 */
package com.elnenix.weekend.fragment;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

    final class InputDialogConfirmListener implements View.OnClickListener {
        final QuestionAnswerFragment fragment;
        final AlertDialog dialog;
        final EditText input;

        InputDialogConfirmListener(QuestionAnswerFragment fragment, final EditText input, final AlertDialog dialog) {
            this.fragment = fragment;
            this.input = input;
            this.dialog = dialog;
        }

        public final void onClick(final View view) {
            // Whitespace-only text has a non-zero length, so it is still sent.
            if (!TextUtils.isEmpty(this.input.getText())) {
                this.dialog.cancel();
                this.fragment.requestToAsk(this.input.getText().toString());
            }
        }
    }

/*
 * Cancels the given AlertDialog when the view it is attached to is clicked, with no other effect
 * on the fragment.
 */
package com.elnenix.weekend.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    final QuestionAnswerFragment fragment;
    final AlertDialog dialog;

    DialogCancelListener(final QuestionAnswerFragment fragment, final AlertDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}

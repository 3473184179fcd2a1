/*
 * Checkbox listener that shows or masks the old-password field by swapping the field's input type.
 */
package com.elnenix.weekend.activity;

import android.text.InputType;
import android.widget.CompoundButton;

final class EditPasswordOldToggleListener implements CompoundButton.OnCheckedChangeListener {
    final EditPasswordActivity activity;

    EditPasswordOldToggleListener(EditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sets only the visible-password variation, without TYPE_CLASS_TEXT. Unchecked
        // combines the text class with the password variation, which masks the characters again.
        if (isChecked)
            activity.etPasswordOld.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else
            activity.etPasswordOld.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}

/*
 * Checkbox listener that shows or masks the new-password field by swapping the field's input type.
 */
package com.elnenix.weekend.activity;

import android.text.InputType;
import android.widget.CompoundButton;

final class EditPasswordNewToggleListener implements CompoundButton.OnCheckedChangeListener {
    final EditPasswordActivity activity;

    EditPasswordNewToggleListener(EditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sets only the visible-password variation, without TYPE_CLASS_TEXT. Unchecked
        // combines the text class with the password variation, which masks the characters again.
        if (isChecked)
            activity.etPasswordNew.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else
            activity.etPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}

/*
 * Click listener created with the AboutActivity it belongs to, which it keeps in a final field.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

    }
}

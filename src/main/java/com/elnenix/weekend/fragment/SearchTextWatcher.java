/*
 * Keeps the search field's delete button in step with its text by calling
 * SearchFragment.updateDeleteButton from the TextWatcher callbacks. None of the edit details are
 * passed along, so the button state depends only on what the fragment reads itself.
 */
package com.elnenix.weekend.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final SearchFragment fragment;

    SearchTextWatcher(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * All three callbacks call updateDeleteButton. One edit triggers it three times, including
     * once before the text changes.
     */
    public final void afterTextChanged(final Editable editable) {
        SearchFragment.updateDeleteButton(this.fragment);
    }

    public final void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
        SearchFragment.updateDeleteButton(this.fragment);
    }

    public final void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        SearchFragment.updateDeleteButton(this.fragment);
    }
}

/*
 * Reacts only to the keyboard's search action in the search field; other IME actions are ignored.
 * For non-empty input, history is saved and the keyboard is hidden before the keyword search
 * starts.
 */
package com.elnenix.weekend.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    SearchEditorActionListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // An empty query closes the search; otherwise the keyword is trimmed before searching.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(this.fragment.searchTextview.getEditableText().toString())) {
                this.fragment.closeSearch();
            }
            else {
                // History is saved from the untrimmed text. Whitespace-only input counts as
                // non-empty, so it is saved and then searched as an empty keyword after trimming.
                SearchFragment.saveSearchHistory(this.fragment);
                this.fragment.hideKeyboard(this.fragment.getActivity());
                SearchFragment.searchByKeyword(this.fragment, this.fragment.searchTextview.getEditableText().toString().trim());
            }
        }
        // Returning false leaves the event unconsumed, so the text view still runs its default
        // handling.
        return false;
    }
}

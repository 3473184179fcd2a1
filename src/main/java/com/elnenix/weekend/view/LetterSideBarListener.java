package com.elnenix.weekend.view;

/**
 * Told the letter under the finger on a MyLetterListView.
 */
public interface LetterSideBarListener {

    void onLetterSelected(String letter);
}

/*
 * Draws 26 letters in equal-height cells and turns each touch's y position into a cell index held
 * in chosen. That index drives both the highlight in onDraw and when the listener fires. A letter
 * is reported only when the index changes, and lifting or cancelling the touch clears it.
 */
package com.elnenix.weekend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z bar. Touching or sliding over it reports each letter reached to the listener.
 */
public class MyLetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterSideBarListener listener;
    private int chosen = -1;

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnItemClickListener(LetterSideBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chosen != -1) {
            // A translucent black wash covers the bar while a finger is down.
            canvas.drawColor(0x40000000);
        }
        float cell = (float) getHeight() / LETTERS.length;
        // The text size is 80% of the smaller of the cell height and the view width. For example,
        // a bar 520 tall and 40 wide has cells of 20, so the size is 16.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.BLACK : Color.DKGRAY);
            paint.setFakeBoldText(i == chosen);
            // The ascent is negative, so (cell - ascent - descent) / 2 puts the baseline where the
            // glyphs sit centred in cell i.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            invalidate();
            return true;
        }
        // With y 310 on a 520-tall bar, 310 / 520 * 26 = 15.5, which truncates to 15, the letter
        // P.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Touches above or below the bar clamp to A or Z instead of indexing outside LETTERS.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onLetterSelected(LETTERS[index]);
            }
            invalidate();
        }
        return true;
    }
}

package com.elnenix.weekend.view;

import android.widget.SectionIndexer;

/**
 * Section index of the city list: one section per letter, each holding counts[i] rows in a row.
 */
public class CitySectionIndexer implements SectionIndexer {

    private final String[] sections;
    private final int[] positions;
    private final int count;

    public CitySectionIndexer(String[] sections, int[] counts) {
        this.sections = sections;
        positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        count = position;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /**
     * First row of the section, or -1 when the section is out of range or no row follows it.
     */
    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= positions.length || positions[section] >= count) {
            return -1;
        }
        return positions[section];
    }

    /**
     * The last section starting at or before position (so empty sections are skipped), or -1.
     */
    @Override
    public int getSectionForPosition(int position) {
        int section = -1;
        for (int i = 0; i < positions.length && positions[i] <= position; i++) {
            section = i;
        }
        return section;
    }
}

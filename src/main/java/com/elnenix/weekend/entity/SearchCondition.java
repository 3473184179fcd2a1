package com.elnenix.weekend.entity;

import android.os.Parcel;

/**
 * A search condition entry: a name and the condition it searches with.
 * The same record as SearchTags; its own CREATOR makes a parcel come back as a SearchCondition.
 */
public class SearchCondition extends SearchTags {
    public SearchCondition() {
    }

    protected SearchCondition(Parcel in) {
        super(in);
    }

    public static final Creator<SearchCondition> CREATOR = new Creator<SearchCondition>() {
        @Override
        public SearchCondition createFromParcel(Parcel in) {
            return new SearchCondition(in);
        }

        @Override
        public SearchCondition[] newArray(int size) {
            return new SearchCondition[size];
        }
    };
}

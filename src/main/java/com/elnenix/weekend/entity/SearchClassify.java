package com.elnenix.weekend.entity;

import android.os.Parcel;

/**
 * A search category: a name, an image and the condition it searches with.
 * The same record as SearchTags; its own CREATOR makes a parcel come back as a SearchClassify.
 */
public class SearchClassify extends SearchTags {
    public SearchClassify() {
    }

    protected SearchClassify(Parcel in) {
        super(in);
    }

    public static final Creator<SearchClassify> CREATOR = new Creator<SearchClassify>() {
        @Override
        public SearchClassify createFromParcel(Parcel in) {
            return new SearchClassify(in);
        }

        @Override
        public SearchClassify[] newArray(int size) {
            return new SearchClassify[size];
        }
    };
}

package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory behind SearchTags.CREATOR. newArray returns size null slots.
 */
final class SearchTagsCreator implements Parcelable.Creator<SearchTags> {
    @Override
    public final SearchTags createFromParcel(Parcel parcel) {
        return new SearchTags(parcel);
    }

    @Override
    public final SearchTags[] newArray(int size) {
        return new SearchTags[size];
    }
}

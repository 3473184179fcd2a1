package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory behind QuestionAnswer.CREATOR. newArray returns an array of size nulls.
 */
final class QuestionAnswerCreator implements Parcelable.Creator<QuestionAnswer> {
    /**
     * @see Parcelable.Creator#createFromParcel
     */
    public final QuestionAnswer createFromParcel(Parcel parcel) {
        return new QuestionAnswer(parcel);
    }

    /**
     * @see Parcelable.Creator#newArray
     */
    public final QuestionAnswer[] newArray(int size) {
        return new QuestionAnswer[size];
    }
}

/*
 * Pairs an id with an Asker and an Answer and lets the three travel in an Android Parcel:
 * writeToParcel stores id, asker and answer in that order, and the Parcel constructor, reached
 * through CREATOR and QuestionAnswerCreator, reads them back in the same order.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionAnswer implements Parcelable {
    private Asker asker;

    private String id;

    private Answer answer;
    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor keeps plain construction possible, with all fields null.
     */
    public QuestionAnswer()
    {

    }
    protected QuestionAnswer(Parcel in) {
        id = in.readString();
        asker = in.readParcelable(Asker.class.getClassLoader());
        answer = in.readParcelable(Answer.class.getClassLoader());
    }

    public static final Creator<QuestionAnswer> CREATOR =new QuestionAnswerCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public Answer getAnswer() {
        return answer;
    }

    public Asker getAsker() {
        return asker;
    }

    public String getId() {
        return id;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setAsker(Asker asker) {
        this.asker = asker;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeParcelable(asker, flags);
        parcel.writeParcelable(answer, flags);
    }


}

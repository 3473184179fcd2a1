/*
 * Holds one question as seven strings: the asker's id, nickname, icon, sex and address, and the
 * question's time and content. writeToParcel and the Parcel constructor carry it across a Parcel,
 * and CREATOR is how Android rebuilds it. The no-argument constructor leaves every field null, and
 * the class offers only getters.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable question record: who asked, when and what. The Parcel constructor reads the fields
 * in the order writeToParcel writes them.
 */
public class Asker implements Parcelable {
    private String user_id;
    private String nickname;
    private String icon;
    private String question_time;
    private String question_content;
    private String sex;
    private String address;

    public Asker() {
    }

    /**
     * Fields are read by position, so a new field must go at the same place here and in
     * writeToParcel, or every later field gets a shifted value.
     */
    protected Asker(Parcel in) {
        user_id = in.readString();
        nickname = in.readString();
        icon = in.readString();
        question_time = in.readString();
        question_content = in.readString();
        sex = in.readString();
        address = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel the class; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Asker> CREATOR = new Creator<Asker>() {
        @Override
        public Asker createFromParcel(Parcel in) {
            return new Asker(in);
        }

        @Override
        public Asker[] newArray(int size) {
            return new Asker[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(nickname);
        dest.writeString(icon);
        dest.writeString(question_time);
        dest.writeString(question_content);
        dest.writeString(sex);
        dest.writeString(address);
    }

    public String getAddress() {
        return address;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public String getQuestion_time() {
        return question_time;
    }

    public String getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }
}

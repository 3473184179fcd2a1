/*
 * Holds one message: an id, an int type, an action string, title, content, time and status.
 * writeToParcel and the Parcel constructor move it through a Parcel field by field, and CREATOR
 * lets Android rebuild it. setStatus can change status and the new value travels in the parcel,
 * but no getter reads it back.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable message or notice. type 1 opens the activity whose id is action, 2 the shop, any
 * other the web page in action; status "2" marks it read.
 */
public class Message implements Parcelable {
    private String message_id;
    /**
     * The one int field, written with writeInt and read with readInt at the second position;
     * changing its type means changing both sides together.
     */
    private int type;
    private String action;
    private String title;
    private String content;
    private String message_time;
    private String status;

    public Message() {
    }

    protected Message(Parcel in) {
        message_id = in.readString();
        type = in.readInt();
        action = in.readString();
        title = in.readString();
        content = in.readString();
        message_time = in.readString();
        status = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message_id);
        dest.writeInt(type);
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(message_time);
        dest.writeString(status);
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_time() {
        return message_time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * status is the only field with a setter, so it is the one value this class lets change after
     * construction.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}

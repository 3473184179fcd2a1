/*
 * Carries one reply record (user id, nickname, icon, time and content, all Strings) and implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, because Parcel data is read back by
 * position. CREATOR is the entry point Android uses to rebuild single instances and arrays.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Answer implements Parcelable {


  private String user_id;
  private String nickname;
  private String icon;
  private String reply_time;
  private String reply_content;

public Answer() {
}

public int describeContents() {
    return 0;
}

public String getIcon() {
    return icon;
}

public String getNickname() {
    return nickname;
}

public String getReply_content() {
    return reply_content;
}

public String getReply_time() {
    return reply_time;
}

public String getUser_id() {
    return user_id;
}

public void setIcon(String icon) {
    this.icon = icon;
}

public void setNickname(String nickname) {
    this.nickname = nickname;
}

public void setReply_content(String reply_content) {
    this.reply_content = reply_content;
}

public void setReply_time(String reply_time) {
    this.reply_time = reply_time;
}

public void setUser_id(String user_id) {
    this.user_id = user_id;
}

  public static final Creator<Answer> CREATOR = new Creator<Answer>() {
    @Override
    public Answer createFromParcel(Parcel in) {
      return new Answer(in);
    }

    @Override
    public Answer[] newArray(int size) {
      return new Answer[size];
    }
  };

  /**
   * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field
   * needs the same change in both methods.
   */
  protected Answer(Parcel in) {
    user_id = in.readString();
    nickname = in.readString();
    icon = in.readString();
    reply_time = in.readString();
    reply_content = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(user_id);
    dest.writeString(nickname);
    dest.writeString(icon);
    dest.writeString(reply_time);
    dest.writeString(reply_content);
  }
}

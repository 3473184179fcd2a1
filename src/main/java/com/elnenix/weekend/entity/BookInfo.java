/*
 * Carries a booking contact's phone, name and identity card number as Strings, and implements
 * Parcelable so it can be passed between Android components. No field is validated, so a null
 * value is carried through as null.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BookInfo implements Parcelable {


  private String phone;
  private String name;
  private String identity_card;

public BookInfo() {
}

public int describeContents() {
    return 0;
}

public String getIdentity_card() {
    return identity_card;
}

public String getName() {
    return name;
}

public String getPhone() {
    return phone;
}

public void setIdentity_card(String identity_card) {
    this.identity_card = identity_card;
}

public void setName(String name) {
    this.name = name;
}

public void setPhone(String phone) {
    this.phone = phone;
}

  public static final Creator<BookInfo> CREATOR = new Creator<BookInfo>() {
    @Override
    public BookInfo createFromParcel(Parcel in) {
      return new BookInfo(in);
    }

    @Override
    public BookInfo[] newArray(int size) {
      return new BookInfo[size];
    }
  };

  /**
   * Must read phone, name and identity_card in the same order writeToParcel writes them, since
   * Parcel reads are positional.
   */
  protected BookInfo(Parcel in) {
    phone = in.readString();
    name = in.readString();
    identity_card = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(phone);
    dest.writeString(name);
    dest.writeString(identity_card);
  }
}

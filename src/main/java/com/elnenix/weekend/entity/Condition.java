/*
 * Carries filter and sort conditions (time range, sort type, tag id and category id) between
 * Android components as a Parcelable. All five values are Strings stored without checks, so
 * startTime is not checked to come before endTime, and any value may be null. writeToParcel and
 * the Parcel constructor must keep the same field order, because Parcel reads are positional.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 条件传递
 * 
 */
public class Condition implements Parcelable {
    
    
  /**
   * 开始时间
   * */
  private String startTime;
  /**
   * 结束时间
   * */
  private String endTime;
  /**
   * 排序方式
   * */
  private String sortType;
  /**
   * 标签 tag_id
   * */
  private String tag_id;
  /**
   * 品类 category_id
   * */
  private String category_id;

public Condition() {
}

public int describeContents() {
    return 0;
}

public String getCategory_id() {
    return category_id;
}

public String getEndTime() {
    return endTime;
}

public String getSortType() {
    return sortType;
}

public String getStartTime() {
    return startTime;
}

public String getTag_id() {
    return tag_id;
}

public void setCategory_id(String category_id) {
    this.category_id = category_id;
}

public void setEndTime(String endTime) {
    this.endTime = endTime;
}

public void setSortType(String sortType) {
    this.sortType = sortType;
}

public void setStartTime(String startTime) {
    this.startTime = startTime;
}

public void setTag_id(String tag_id) {
    this.tag_id = tag_id;
}

  public static final Creator<Condition> CREATOR = new Creator<Condition>() {
    @Override
    public Condition createFromParcel(Parcel in) {
      return new Condition(in);
    }

    @Override
    public Condition[] newArray(int size) {
      return new Condition[size];
    }
  };

  /**
   * Field order here mirrors writeToParcel exactly: startTime, endTime, sortType, tag_id,
   * category_id. A mismatch would silently put values into the wrong fields.
   */
  protected Condition(Parcel in) {
    startTime = in.readString();
    endTime = in.readString();
    sortType = in.readString();
    tag_id = in.readString();
    category_id = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(startTime);
    dest.writeString(endTime);
    dest.writeString(sortType);
    dest.writeString(tag_id);
    dest.writeString(category_id);
  }
}

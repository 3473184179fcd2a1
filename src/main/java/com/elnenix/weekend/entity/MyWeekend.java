/*
 * Holds one row of an order list as seven strings: order id, title, picture, address, activity
 * time, status and a comment flag. It crosses components through a Parcel: writeToParcel writes it
 * and CREATOR rebuilds it through the protected constructor. Five fields have setters. status and
 * canComment have only getters, so they can only be filled from a parcel or by writing the fields
 * directly.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable row of my orders list. status "0".."6" as in Order; canComment "0" hides the review
 * entry. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class MyWeekend implements Parcelable {
    private String order_id;
    private String title;
    private String picture;
    private String address;
    private String activity_time;
    private String status;
    private String canComment;

    public MyWeekend() {
    }

    /**
     * A null written by writeString comes back as null from readString, so unset fields survive
     * the round trip unchanged.
     */
    protected MyWeekend(Parcel in) {
        order_id = in.readString();
        title = in.readString();
        picture = in.readString();
        address = in.readString();
        activity_time = in.readString();
        status = in.readString();
        canComment = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild a MyWeekend; newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Creator<MyWeekend> CREATOR = new Creator<MyWeekend>() {
        @Override
        public MyWeekend createFromParcel(Parcel in) {
            return new MyWeekend(in);
        }

        @Override
        public MyWeekend[] newArray(int size) {
            return new MyWeekend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeString(title);
        dest.writeString(picture);
        dest.writeString(address);
        dest.writeString(activity_time);
        dest.writeString(status);
        dest.writeString(canComment);
    }

    public String getActivity_time() {
        return activity_time;
    }

    public String getAddress() {
        return address;
    }

    public String getCanComment() {
        return canComment;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPicture() {
        return picture;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These setters let a caller build a row without a parcel; on that path status and canComment
     * stay null.
     */
    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

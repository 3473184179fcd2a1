/*
 * Holds one order as sixteen fields: id, status, title, picture, address and times, count and
 * total cost as strings, a nested BookInfo, comment data and a thumbnail string array.
 * writeToParcel writes the fields in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back. Only getters exist, so values come from the parcel or from
 * whatever writes the fields directly.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable order. status: "0" cancelled, "1" unpaid, "2" paid and awaiting confirmation,
 * "3" confirmed, "4" awaiting check, "5" done, "6" activity over. total_cost "0" is free. The
 * Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Order implements Parcelable {
    private String order_id;
    private String status;
    private String title;
    private String picture;
    private String address;
    private String activity_time;
    private String date;
    private String time_start;
    private String time_end;
    private String num;
    private String total_cost;
    private BookInfo bookinfo;
    private String create_time;
    private String canComment;
    private String comment;
    private String[] thumbnail;

    public Order() {
    }

    protected Order(Parcel in) {
        order_id = in.readString();
        status = in.readString();
        title = in.readString();
        picture = in.readString();
        address = in.readString();
        activity_time = in.readString();
        date = in.readString();
        time_start = in.readString();
        time_end = in.readString();
        num = in.readString();
        total_cost = in.readString();
        // BookInfo's class loader is passed so Android can find BookInfo's CREATOR. A null
        // bookinfo is written as null and read back as null.
        bookinfo = in.readParcelable(BookInfo.class.getClassLoader());
        create_time = in.readString();
        canComment = in.readString();
        comment = in.readString();
        // createStringArray rebuilds the array written by writeStringArray. A null thumbnail comes
        // back as null rather than as an empty array.
        thumbnail = in.createStringArray();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(picture);
        dest.writeString(address);
        dest.writeString(activity_time);
        dest.writeString(date);
        dest.writeString(time_start);
        dest.writeString(time_end);
        dest.writeString(num);
        dest.writeString(total_cost);
        // flags is passed on so BookInfo writes itself under the same conditions as this order.
        dest.writeParcelable(bookinfo, flags);
        dest.writeString(create_time);
        dest.writeString(canComment);
        dest.writeString(comment);
        dest.writeStringArray(thumbnail);
    }

    public String getActivity_time() {
        return activity_time;
    }

    public String getAddress() {
        return address;
    }

    public BookInfo getBookinfo() {
        return bookinfo;
    }

    public String getCanComment() {
        return canComment;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public String getNum() {
        return num;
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

    /**
     * Returns the array itself, so changes to its elements show up in this order.
     */
    public String[] getThumbnail() {
        return thumbnail;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_cost() {
        return total_cost;
    }
}

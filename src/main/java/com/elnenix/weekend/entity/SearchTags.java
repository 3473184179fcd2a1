/*
 * A search tag with an id, name, image and Condition that can be sent through an Android Parcel;
 * writeToParcel and the Parcel constructor must list search_id, name, condition and image in the
 * same order, or each later field would be read from the wrong slot.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchTags implements Parcelable {
    private Condition condition;
    private String search_id;
    private String image;
    private String name;

    public SearchTags() {
    }

    protected SearchTags(Parcel in) {
        search_id = in.readString();
        name = in.readString();
        // The Condition class loader lets the Parcel rebuild the nested object; Condition is
        // Parcelable, as the writeParcelable call below requires.
        condition = in.readParcelable(Condition.class.getClassLoader());
        image = in.readString();
    }

    public static final Parcelable.Creator<SearchTags> CREATOR =new SearchTagsCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    public Condition getCondition() {
        return condition;
    }
    public void setCondition(Condition condition) {
        this.condition = condition;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getSearch_id() {
        return search_id;
    }
    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(search_id);
        parcel.writeString(name);
        parcel.writeParcelable(condition, 0);
        parcel.writeString(image);
    }

}

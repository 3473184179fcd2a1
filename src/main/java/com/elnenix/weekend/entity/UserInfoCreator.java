package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory behind UserInfo.CREATOR. newArray returns size null slots.
 */
final class UserInfoCreator implements Parcelable.Creator<UserInfo> {
    @Override
    public final UserInfo createFromParcel(Parcel parcel) {
        return new UserInfo(parcel);
    }

    @Override
    public final UserInfo[] newArray(int size) {
        return new UserInfo[size];
    }
}

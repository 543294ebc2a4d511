package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads through PostAction.CREATOR, which takes the type and then has DestinationPostAction read
 * team first.
 */
final class DestinationPostActionCreator implements Parcelable.Creator<DestinationPostAction> {

    public DestinationPostAction createFromParcel(Parcel source) {
        return (DestinationPostAction) PostAction.CREATOR.createFromParcel(source);
    }

    public DestinationPostAction[] newArray(int size) {
        return new DestinationPostAction[size];
    }
}

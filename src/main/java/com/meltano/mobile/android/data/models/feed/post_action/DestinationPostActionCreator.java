package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Hands the Parcel to DestinationPostAction, which reads team first.
 */
final class DestinationPostActionCreator implements Parcelable.Creator<DestinationPostAction> {

    public DestinationPostAction createFromParcel(Parcel source) {
        return new DestinationPostAction(source);
    }

    public DestinationPostAction[] newArray(int size) {
        return new DestinationPostAction[size];
    }
}

package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Hands the Parcel to BasicPostAction, which reads title then id from the current position.
 */
final class BasicPostActionCreator implements Parcelable.Creator<BasicPostAction> {

    public BasicPostAction createFromParcel(Parcel source) {
        return new BasicPostAction(source);
    }

    public BasicPostAction[] newArray(int size) {
        return new BasicPostAction[size];
    }
}

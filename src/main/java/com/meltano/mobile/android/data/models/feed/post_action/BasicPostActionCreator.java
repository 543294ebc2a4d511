package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads through PostAction.CREATOR, which takes the type and then has BasicPostAction read title
 * then id.
 */
final class BasicPostActionCreator implements Parcelable.Creator<BasicPostAction> {

    public BasicPostAction createFromParcel(Parcel source) {
        return (BasicPostAction) PostAction.CREATOR.createFromParcel(source);
    }

    public BasicPostAction[] newArray(int size) {
        return new BasicPostAction[size];
    }
}

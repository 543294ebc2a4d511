package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads through PostAction.CREATOR, which takes the type and then has RivalPostAction read
 * yourTeam first.
 */
final class RivalPostActionCreator implements Parcelable.Creator<RivalPostAction> {

    public RivalPostAction createFromParcel(Parcel source) {
        return (RivalPostAction) PostAction.CREATOR.createFromParcel(source);
    }

    public RivalPostAction[] newArray(int size) {
        return new RivalPostAction[size];
    }
}

package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Hands the Parcel to RivalPostAction, which reads yourTeam first.
 */
final class RivalPostActionCreator implements Parcelable.Creator<RivalPostAction> {

    public RivalPostAction createFromParcel(Parcel source) {
        return new RivalPostAction(source);
    }

    public RivalPostAction[] newArray(int size) {
        return new RivalPostAction[size];
    }
}

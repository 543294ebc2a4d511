/*
 * Rebuilds a WaypointCallout by passing the Parcel to the class's protected Parcel constructor,
 * and makes typed arrays.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

final class WaypointCalloutCreator implements Parcelable.Creator<WaypointCallout> {

    @Override
    public WaypointCallout createFromParcel(Parcel source) {
        return new WaypointCallout(source);
    }

    @Override
    public WaypointCallout[] newArray(int size) {
        return new WaypointCallout[size];
    }
}

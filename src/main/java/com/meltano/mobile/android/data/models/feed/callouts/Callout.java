package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of all callouts. type holds the JSON "type" name that CalloutFactory built the callout
 * from; it is parcelled ahead of each subclass's own fields.
 */
public abstract class Callout implements Parcelable {
    protected String type;

    public Callout() {
    }

    /**
     * Reads type, the value writeToParcel writes.
     */
    protected Callout(Parcel in) {
        type = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}

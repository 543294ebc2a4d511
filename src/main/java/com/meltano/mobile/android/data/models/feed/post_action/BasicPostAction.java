/*
 * Carries a post action with only a title and an id. PostActionCreator and PostActionFactory both
 * choose this class for every type string other than NewTeamRival and ToDestination. Its fields
 * follow the inherited type in the Parcel.
 */
package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

public final class BasicPostAction extends PostAction {

    private String title;

    private long id;

    public BasicPostAction() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type first, for PostActionCreator; then title and id, which the Parcel constructor
        // reads in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeLong(this.id);
    }

    @Override
    public String toString() {
        return "BasicPostAction{" +
                "id=" + id +
                ", title=" + title +
                '}';
    }

    @Override
    public int hashCode() {
        // Starts at 17 and mixes in the id, folded from 64 to 32 bits, then the title, which adds
        // 0 when null. These are exactly the fields equals compares.
        int result = 17;
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (title == null ? 0 : title.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // instanceof is false for null, so a null argument needs no separate check.
        if (!(o instanceof BasicPostAction)) {
            result = false;
        } else if (o == this) {
            result = true;
        } else {
            BasicPostAction other = (BasicPostAction) o;
            result = (id == other.id)
                    && (title == null ? other.title == null : title.equals(other.title));
        }
        return result;
    }

    /**
     * Expects the Parcel to be already past the type string, which PostActionCreator reads first
     * and sets afterwards, so reading starts at title.
     */
    protected BasicPostAction(Parcel in) {
        this.title = in.readString();
        this.id = in.readLong();
    }

    public static final Parcelable.Creator<BasicPostAction> CREATOR = new BasicPostActionCreator();
}

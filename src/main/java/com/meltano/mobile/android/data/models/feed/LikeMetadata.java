/*
 * Holds a like flag, a like count and a list of names, and moves them through an Android Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them. equals
 * and hashCode both use all three fields, so equal instances hash alike.
 */
package com.meltano.mobile.android.data.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LikeMetadata implements Parcelable {
    public static final Creator<LikeMetadata> CREATOR
            = new Creator<LikeMetadata>() {
        @Override
        public LikeMetadata createFromParcel(Parcel source) {
            return new LikeMetadata(source);
        }

        @Override
        public LikeMetadata[] newArray(int size) {
            return new LikeMetadata[size];
        }
    };

    private boolean liked;

    private int numberOfLikes;

    /**
     * Starts as an empty list so the Parcel constructor and addName can fill it without a null
     * check; setNames replaces the reference outright.
     */
    private List<String> names = new ArrayList<>();

    public LikeMetadata() {
    }

    LikeMetadata(Parcel in) {
        liked = in.readByte() != 0;
        numberOfLikes = in.readInt();

        // Fills the list made by the field initializer; this read has to stay last to match the
        // order in writeToParcel.
        in.readStringList(names);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(int numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    public List<String> getNames() {
        // Returns a read-only view, so callers can change names only through setNames or addName.
        return Collections.unmodifiableList(names);
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    /**
     * Appends the name only when no element of the list is equal to it, so adding the same name
     * twice leaves one entry; the search is linear in the list size.
     */
    public void addName(String name) {
        if (!this.names.contains(name))
            this.names.add(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(liked ? (byte) 1 : 0);
        dest.writeInt(numberOfLikes);

        dest.writeStringList(names);
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // Example: liked true, two likes and no names gives 17, then 31*17+1 = 528, then 31*528+2
        // = 16370, then 31*16370+1 = 507471, because an empty list hashes to 1.
        int result = 17;

        result = 31 * result + (liked ? 1 : 0);

        result = 31 * result + numberOfLikes;

        result = 31 * result + ((names == null) ? 0 : names.hashCode());

        return result;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if (o instanceof LikeMetadata) {
            if (o == this) {
                retVal = true;
            } else {
                LikeMetadata other = (LikeMetadata) o;

                retVal = liked == other.liked
                        && numberOfLikes == other.numberOfLikes
                        && (names == null ? other.names == null : names.equals(other.names));
            }
        }
        return retVal;
    }

    @Override
    public String toString() {
        return "LikeMetadata{" +
                "liked=" + liked +
                ", numberOfLikes=" + numberOfLikes +
                ", names=" + Arrays.toString(names.toArray()) +
                '}';
    }
}

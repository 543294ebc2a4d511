/*
 * Holds a post or comment author as a mutable bean filled through setters, and copies its id,
 * names and optional Image through a Parcel. The Image goes by writeParcelable, so it is stored
 * with its class name and a null image reads back as null.
 */
package com.meltano.mobile.android.data.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltano.mobile.android.data.models.Image;

/**
 * Parcelable author of a post or comment, assembled from the flat user_* JSON keys.
 */
public final class User implements Parcelable {
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private long id;
    private String firstName;
    private String lastName;
    private Image image;

    public User() {
    }

    /**
     * Read order must match writeToParcel: id, firstName, lastName, image.
     */
    User(Parcel in) {
        id = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        // Image's class loader lets readParcelable find Image.CREATOR; the result is null when the
        // written image was null.
        image = in.readParcelable(Image.class.getClassLoader());
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // flags pass through to Image.writeToParcel, which ignores them and writes only its URL.
        dest.writeParcelable(image, flags);
    }
}

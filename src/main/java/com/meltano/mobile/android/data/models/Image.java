package com.meltano.mobile.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user or callout image, known by its URL. The server sends one URL, which serves every size
 * the views ask for.
 */
public final class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source.readString());
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    private String url;

    private Image(final String url) {
        this.url = url;
    }

    /**
     * Throws IllegalArgumentException for a null or empty URL.
     */
    public static Image createImageFromUrl(final String url) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("No image url");
        }
        return new Image(url);
    }

    public String getLargeUrl() {
        return url;
    }

    public String getMediumUrl() {
        return url;
    }

    public boolean isGif() {
        return url.toLowerCase().endsWith(".gif");
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof Image && url.equals(((Image) object).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "Image{url = " + url + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * The getUserImage() response: {"url": "<url>"}, the same shape as an Image.
     */
    public static final class Wrapper {
        private String url;

        public Image createImage() {
            return createImageFromUrl(url);
        }
    }
}

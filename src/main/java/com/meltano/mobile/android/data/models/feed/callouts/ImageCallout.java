/*
 * Describes an image post callout: plain post text, its HTML form and a list of images, parceled
 * after the Callout part that the super calls handle. Unlike the other callouts here, equals and
 * hashCode also compare the inherited type field, and equals uses instanceof.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltano.mobile.android.data.models.Image;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImageCallout extends Callout {
    public static final Parcelable.Creator<ImageCallout> CREATOR
            = new Parcelable.Creator<ImageCallout>() {
        @Override
        public ImageCallout createFromParcel(Parcel source) {
            return new ImageCallout(source);
        }

        @Override
        public ImageCallout[] newArray(int size) {
            return new ImageCallout[size];
        }
    };

    private String post;
    private String postHtml;
    /**
     * Starts empty so the Parcel constructor can read into it; setImages replaces it, and
     * getImages returns this same list, so edits by callers change this callout.
     */
    private List<Image> images = new ArrayList<>();

    public ImageCallout() {
    }

    protected ImageCallout(Parcel in) {
        super(in);
        post = in.readString();
        postHtml = in.readString();

        // Reads each element with Image.CREATOR into the existing list; it must follow the two
        // strings to match the write order.
        in.readTypedList(images, Image.CREATOR);
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPostHtml() {
        return postHtml;
    }

    public void setPostHtml(String postHtml) {
        this.postHtml = postHtml;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if (o instanceof ImageCallout) {
            if (o == this) {
                retVal = true;
            } else {
                ImageCallout that = (ImageCallout) o;

                // post, postHtml, images and type may be null; two nulls compare equal, and
                // hashCode counts a null as 0.
                retVal = (post == null ? that.post == null : post.equals(that.post))
                        && (postHtml == null ? that.postHtml == null : postHtml.equals(that.postHtml))
                        && (images == null ? that.images == null : images.equals(that.images))
                        && (type == null ? that.type == null : type.equals(that.type));
            }
        }

        return retVal;
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // For a callout with every field null, each step only multiplies by 31, giving 17*31^4 =
        // 15699857.
        int result = 17;

        result = 31 * result + ((post == null) ? 0 : post.hashCode());

        result = 31 * result + ((postHtml == null) ? 0 : postHtml.hashCode());

        result = 31 * result + ((images == null) ? 0 : images.hashCode());

        result = 31 * result + ((type == null) ? 0 : type.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "ImageCallout{" +
                "post=" + post +
                ", postHtml=" + postHtml +
                ", images=" + Arrays.toString(images.toArray()) +
                ", type=" + type +
                '}';
    }

    /**
     * Returns 0 because nothing here carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(post);
        dest.writeString(postHtml);

        // Writes the list length and then each image; readTypedList in the Parcel constructor
        // reverses this.
        dest.writeTypedList(images);
    }
}
